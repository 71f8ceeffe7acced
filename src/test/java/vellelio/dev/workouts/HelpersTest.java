/*
 * Exercises small collection helpers, a b_2 round trip over an android Parcel, and
 * CircularImageView's drawing. The run uses native graphics, so drawn pixels can be read back. The
 * tests pin exact identities and classes as well as values: shared empty singletons, a copy rather
 * than the input map, and which of two equal maxima comes back.
 */
package vellelio.dev.workouts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcel;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.collections.CollectionHelpers;
import app.collections.IterableWrapper;
import app.collections.ListUtils;
import o1.b_2;
import vellelio.dev.workouts.utils.CircularImageView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HelpersTest {

    @Test
    public void collectionsGiveWhatTheirCallersExpect() throws Exception {
        // Null prints as "null" and a char as its letter, with ", " between items.
        assertEquals("a, 1, c, null", CollectionHelpers.joinToString(new Object[] {"a", 1, 'c', null}));
        assertEquals(Arrays.asList(3, 2, 1), ListUtils.reversedCopy(Arrays.asList(1, 2, 3)));
        assertEquals(Arrays.asList(1, 2, 5), ListUtils.plusElement(Arrays.asList(1, 2), 5));
        // 3.9 comes back as 3, so the fraction is dropped, not rounded.
        assertArrayEquals(new int[] {3, 4}, ListUtils.toIntArray(new ArrayList<>(Arrays.asList(3.9, 4))));
        assertEquals("z", ListUtils.last(Arrays.asList("a", "z")));
        List<Object> walked = new ArrayList<>();
        IterableWrapper wrapper = new IterableWrapper(Arrays.asList("x", "y"));
        // Each iterator() call starts again from the first element, so walking twice yields the
        // list twice.
        wrapper.iterator().forEachRemaining(walked::add);
        wrapper.iterator().forEachRemaining(walked::add);
        assertEquals(Arrays.asList("x", "y", "x", "y"), walked);
    }

    @Test
    public void collectionRulesAtTheirEdges() {
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
        // An empty map gives back the shared Collections.emptyMap() instance.
        assertSame(Collections.emptyMap(), CollectionHelpers.simplifyMap(map));
        map.put("a", 1);
        Map<?, ?> one = CollectionHelpers.simplifyMap(map);
        assertEquals(map, one);
        // A single entry comes back as the same class Collections.singletonMap produces.
        assertEquals(Collections.singletonMap("a", 1).getClass(), one.getClass());
        map.put("b", 2);
        Map<?, ?> two = CollectionHelpers.simplifyMap(map);
        assertEquals(Arrays.asList("a", "b"), new ArrayList<>(two.keySet()));
        // Two or more entries give a new map that keeps insertion order.
        assertNotSame(map, two);

        // The lambda is an Iterable that is not a Collection, so toList must walk its iterator.
        Iterable<String> notACollection = () -> Arrays.asList("p", "q").iterator();
        assertEquals(Arrays.asList("p", "q"), ListUtils.toList(notACollection));
        assertEquals(Collections.singletonList("p"), ListUtils.toList(() -> Collections.singletonList("p").iterator()));
        // Empty input gives the shared emptyList instance whether or not it is a Collection.
        assertSame(Collections.emptyList(), ListUtils.toList(() -> Collections.<String>emptyList().iterator()));
        assertSame(Collections.emptyList(), ListUtils.toList(new ArrayList<String>()));

        String first = new String("b");
        // The two "b" strings are distinct objects; the first of the equal maxima must be
        // returned.
        assertSame(first, ListUtils.maxComparable(new ArrayList<>(Arrays.asList("a", first, new String("b")))));
        // An empty list has no maximum and yields null.
        assertNull(ListUtils.maxComparable(new ArrayList<>()));

        Object[] source = {1, 2, 3, 4};
        Object[] target = new Object[5];
        CollectionHelpers.copyRangeWithDefaults(source, target, 1, 2, 3, 2 | 4);
        assertArrayEquals(new Object[] {1, 2, 3, null, null}, target);
        // The second call reuses the target array filled by the first call.
        CollectionHelpers.copyRangeWithDefaults(source, target, 1, 2, 0, 8);
        assertArrayEquals(new Object[] {1, 3, 4, null, null}, target);
    }

    @Test
    public void parcelReadsFieldsByIdWithinTheirSubParcel() {
        // The parcel comes from the pool and is recycled at the end.
        Parcel parcel = Parcel.obtain();
        b_2 writer = new b_2(parcel);
        writer.n(1);
        writer.u("first");
        writer.n(2);
        b_2 nested = writer.a();
        nested.n(1);
        nested.r(42);
        nested.w();
        writer.n(3);
        writer.r(7);
        writer.w();

        // Rewinding to position 0 lets a fresh b_2 read what the writer put into the same parcel.
        parcel.setDataPosition(0);
        b_2 reader = new b_2(parcel);
        assertTrue(reader.h(2));
        b_2 inner = reader.a();
        assertTrue(inner.h(1));
        assertEquals(42, inner.i());
        assertFalse(inner.h(3));
        assertTrue(reader.h(3));
        assertEquals(7, reader.i());
        assertFalse(reader.h(4));

        // A second pass from the start reaches the value "first", which the earlier reader never
        // consumed.
        parcel.setDataPosition(0);
        b_2 again = new b_2(parcel);
        assertTrue(again.h(1));
        assertEquals("first", again.l());
        parcel.recycle();
    }

    @Test
    public void circularImageViewClipsItsPictureToACircle() {
        CircularImageView view = new CircularImageView(RuntimeEnvironment.getApplication(), null);
        view.setImageDrawable(new ColorDrawable(Color.BLUE));
        // Measures the view at exactly 40 × 40, so the circle has radius 20 around (20, 20).
        view.measure(MeasureSpec.makeMeasureSpec(40, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(40, MeasureSpec.EXACTLY));
        view.layout(0, 0, 40, 40);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        assertEquals(Color.BLUE, bitmap.getPixel(20, 20));
        // (20, 1) is 19 px from the centre, inside the circle.
        assertEquals(Color.BLUE, bitmap.getPixel(20, 1));
        // (1, 1) is about 26.9 px from the centre, outside the radius of 20, so the corner stays
        // transparent; likewise (38, 38).
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(1, 1));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(38, 38));
    }
}
