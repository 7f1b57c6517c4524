/*
 * Checks how Descriptor numbers its instances, the toString form with and without a description,
 * the type name forClass derives, and the exceptions and messages for a null or empty type.
 */
package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class DescriptorTest {

    @Test
    public void idsRiseAndToStringShowsTheDescriptionWhenThereIsOne() {
        Descriptor described = Descriptor.create("Foo", "bar");
        Descriptor plain = Descriptor.create("Foo", null);
        // Two creates in a row get consecutive ids, for example 7 and then 8.
        assertEquals(described.id + 1, plain.id);
        assertEquals("Foo<" + described.id + ">: (bar)", described.toString());
        assertEquals("Foo<" + plain.id + ">", plain.toString());
    }

    @Test
    public void forClassNamesAClassByItsSimpleNameAndAnAnonymousOneByItsNestedName() {
        assertEquals("DescriptorTest", Descriptor.forClass(DescriptorTest.class, null).typeName);
        Object anonymous = new Object() {
        };
        // An anonymous class has an empty simple name, so forClass is expected to fall back to the
        // name after the package, DescriptorTest$1.
        assertEquals("DescriptorTest$1", Descriptor.forClass(anonymous.getClass(), "x").typeName);
    }

    @Test
    public void aNullOrEmptyTypeIsRefused() {
        assertEquals("type", assertThrows(NullPointerException.class, () -> Descriptor.forClass(null, null)).getMessage());
        assertEquals("typeName", assertThrows(NullPointerException.class, () -> Descriptor.create(null, null)).getMessage());
        assertEquals("empty type", assertThrows(IllegalArgumentException.class, () -> Descriptor.create("", null)).getMessage());
    }
}
