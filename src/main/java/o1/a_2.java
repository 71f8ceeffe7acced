package o1;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Base of a versioned parcel that writes and reads fields, each behind its length and id. The
 * three maps are caches shared with the sub-parcels.
 */
public abstract class a_2 {
    public final ArrayMap<String, Method> writeMethods;
    public final ArrayMap<String, Method> readMethods;
    public final ArrayMap<String, Class> classCache;

    public a_2(ArrayMap<String, Method> writeMethods, ArrayMap<String, Method> readMethods, ArrayMap<String, Class> classCache) {
        this.writeMethods = writeMethods;
        this.readMethods = readMethods;
        this.classCache = classCache;
    }

    /** A sub-parcel starting at the current position. */
    public abstract a_2 a();

    public abstract boolean e();

    public abstract byte[] f();

    public abstract CharSequence g();

    /** Moves to the field with this id; false if it is absent. */
    public abstract boolean h(int field);

    public abstract int i();

    public abstract <T extends Parcelable> T k();

    public abstract String l();

    /** Opens the field with this id for writing. */
    public abstract void n(int field);

    public abstract void o(boolean val);

    public abstract void p(byte[] v);

    public abstract void q(CharSequence v);

    public abstract void r(int val);

    public abstract void t(Parcelable val);

    public abstract void u(String val);
}
