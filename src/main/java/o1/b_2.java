/*
 * Reads and writes numbered fields in a Parcel. Each field is laid out as an int length, an int
 * field id, then the payload, and the length counts from the start of the length slot to the end
 * of the payload. Writing opens a field with n, which first backfills the previous field's length
 * through w; the typed writers then append the payload. Reading calls h to walk field headers from
 * the cursor j up to the bound g until the wanted id is current, and the typed readers then take
 * the payload. A child made by a shares the parcel and the method and class caches.
 */
package o1;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

import androidx.collection.ArrayMap;

public final class b_2 extends a_2 {
    public final int g;
    /**
     * Maps each field id opened by n to the parcel position of its length slot, which w later
     * fills in.
     */
    public final SparseIntArray d;
    public final Parcel e;
    public final String h;
    public final int f;

    /**
     * Parcel position of the next field header h will read; starts at f.
     */
    public int j;
    /**
     * Id in the header h read most recently; -1 before any header is read.
     */
    public int k;
    /**
     * Id of the field n opened last; -1 until the first, so w does nothing before then.
     */
    public int i;

    @Override
    public final b_2 a() {
        // The child's bound is g while j still equals f (h has read no header yet), and otherwise
        // j, the end of the current field; e.g. after h moves j from 100 to 112, the child stops
        // at 112.
        return new b_2(this.e, this.e.dataPosition(), this.j == this.f ? this.g : this.j, this.h + "  ", this.writeMethods, this.readMethods, this.classCache);
    }

    public b_2(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public b_2(Parcel parcel, int startPosition, int endPosition, String prefix, ArrayMap<String, Method> writeMethods, ArrayMap<String, Method> readMethods, ArrayMap<String, Class> classCache) {
        super(writeMethods, readMethods, classCache);

        this.d = new SparseIntArray();
        this.i = -1;
        this.k = -1;

        this.e = parcel;
        this.f = startPosition;
        this.g = endPosition;
        this.j = startPosition;
        this.h = prefix;
    }

    @Override
    public final boolean e() {
        return this.e.readInt() != 0;
    }

    @Override
    public final byte[] f() {
        int len = this.e.readInt();
        // A negative length, which p writes for null, reads back as null.
        if (len < 0) {
            return null;
        }
        byte[] arr = new byte[len];
        this.e.readByteArray(arr);
        return arr;
    }

    @Override
    public final CharSequence g() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.e);
    }

    // skips length-prefixed fields until the given field id is reached
    @Override
    public final boolean h(int field) {
        while (true) {
            if (this.j >= this.g) {
                // At the bound, the search succeeds only if the last header read carries the
                // wanted id.
                return this.k == field;
            }
            if (this.k == field) {
                return true;
            }
            // Ids are compared as decimal strings, so with k at 9 and field at 10, "9" sorts after
            // "10" and the search returns false.
            if (String.valueOf(this.k).compareTo(String.valueOf(field)) > 0) {
                return false;
            }
            // Seeks to the header at j. After the two reads the parcel sits at the payload of
            // field k, and j moves past that field; e.g. a length of 12 at position 100 puts j at
            // 112.
            this.e.setDataPosition(this.j);
            int fieldLen = this.e.readInt();
            this.k = this.e.readInt();
            this.j += fieldLen;
        }
    }

    @Override
    public final int i() {
        return this.e.readInt();
    }

    @Override
    public final <T extends Parcelable> T k() {
        return this.e.readParcelable(b_2.class.getClassLoader());
    }

    @Override
    public final String l() {
        return this.e.readString();
    }

    @Override
    public final void n(int field) {
        w();
        this.i = field;
        d.put(field, this.e.dataPosition());
        // The 0 reserves the length slot, which w overwrites when the next field opens.
        r(0);
        r(field);
    }

    @Override
    public final void o(boolean val) {
        this.e.writeInt(val ? 1 : 0);
    }

    @Override
    public final void p(byte[] v) {
        if (v != null) {
            this.e.writeInt(v.length);
            // Parcel.writeByteArray writes its own length before the bytes, after the length
            // written here.
            this.e.writeByteArray(v);
        } else {
            this.e.writeInt(-1);
        }
    }

    @Override
    public final void q(CharSequence v) {
        TextUtils.writeToParcel(v, this.e, 0);
    }

    @Override
    public final void r(int val) {
        this.e.writeInt(val);
    }

    @Override
    public final void t(Parcelable val) {
        this.e.writeParcelable(val, 0);
    }

    @Override
    public final void u(String val) {
        this.e.writeString(val);
    }

    // writes the length of the last opened field at its start position
    public final void w() {
        if (this.i >= 0) {
            int lastFieldPosition = d.get(this.i);
            int i = this.e.dataPosition();
            this.e.setDataPosition(lastFieldPosition);
            // The length runs from the slot to the current end; e.g. a field opened at 40 with one
            // int of payload ends at 52 and gets 12. The position is then restored so writing
            // continues at the end.
            this.e.writeInt(i - lastFieldPosition);
            this.e.setDataPosition(i);
        }
    }
}
