/*
 * Pins down how AttributeMap is built and compared. A toBuilder copy starts from the source
 * values, and build returns an existing map when nothing changed. Keys match by instance, not by
 * name. Equal contents, null values included, give equal maps with equal hashes.
 */
package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class AttributeMapTest {

    /**
     * The keys are shared because lookups match the key object; a new Key with the same name finds
     * nothing.
     */
    private static final AttributeMap.Key<String> NAME = new AttributeMap.Key<>("name");
    private static final AttributeMap.Key<Integer> SIZE = new AttributeMap.Key<>("size");

    @Test
    public void aPutWinsOverTheSeededValueAndABuildWithoutPutsKeepsTheMap() {
        AttributeMap seeded = AttributeMap.newBuilder().put(NAME, "a").put(SIZE, 1).build();
        AttributeMap changed = seeded.toBuilder().put(NAME, "b").build();
        assertEquals("b", changed.get(NAME));
        assertEquals(Integer.valueOf(1), changed.get(SIZE));
        // The source map keeps its value after a map derived from it overrides that key.
        assertEquals("a", seeded.get(NAME));

        assertSame(AttributeMap.EMPTY, AttributeMap.newBuilder().build());
        assertSame(seeded, seeded.toBuilder().build());
        AttributeMap.Builder builder = seeded.toBuilder().put(SIZE, 2);
        AttributeMap built = builder.build();
        // Building twice with no put in between returns the same map, and a put made after a build
        // still takes effect on the next build.
        assertSame(built, builder.build());
        assertEquals("b", builder.put(NAME, "b").build().get(NAME));
        assertEquals(Integer.valueOf(2), builder.build().get(SIZE));
    }

    @Test
    public void valuesAreLookedUpByKeyInstance() {
        AttributeMap map = AttributeMap.newBuilder().put(NAME, "a").build();
        assertNull(map.get(new AttributeMap.Key<String>("name")));
    }

    @Test
    public void mapsWithTheSameKeysAndValuesAreEqualWithEqualHashes() {
        AttributeMap one = AttributeMap.newBuilder().put(NAME, "a").put(SIZE, null).build();
        AttributeMap two = AttributeMap.newBuilder().put(SIZE, null).put(NAME, "a").build();
        assertEquals(one, two);
        assertEquals(one.hashCode(), two.hashCode());

        // A missing key counts as different from a key mapped to null, and so does a same-named
        // key that is another instance.
        assertNotEquals(one, AttributeMap.newBuilder().put(NAME, "a").build());
        assertNotEquals(one, AttributeMap.newBuilder().put(NAME, "a").put(SIZE, 1).build());
        assertNotEquals(one, AttributeMap.newBuilder().put(NAME, "a").put(new AttributeMap.Key<Integer>("size"), null).build());
        assertNotEquals(one, "a");
    }
}
