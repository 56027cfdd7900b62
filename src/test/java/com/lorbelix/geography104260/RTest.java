/*
 * Walks R's nested classes by reflection and checks each field id: top byte 0x7f, unique within
 * its class, one type byte per class, none shared across classes, eight types in all.
 */
package com.lorbelix.geography104260;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndOneTypePerClass() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            Set<Integer> type = new HashSet<>();
            for (Field f : c.getFields()) {
                int id = f.getInt(null);
                assertEquals(c.getSimpleName() + "." + f.getName(), 0x7f, id >>> 24);
                assertTrue("duplicate " + f.getName(), ids.add(id));
                // Takes the second-highest byte, e.g. 0x7f020001 gives type 2.
                type.add((id >> 16) & 0xff);
            }
            assertEquals(c.getSimpleName(), 1, type.size());
            // addAll returns false when an earlier class already used this type byte.
            assertTrue("shared type " + c.getSimpleName(), types.addAll(type));
        }
        assertEquals(8, types.size());
    }
}
