/*
 * Checks by reflection that R's eight nested classes hold ids with top byte 0x7f, one distinct
 * type byte per class, and no repeated id.
 */
package com.ralnerex.science11638;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RTest {

    @Test
    public void eachTypeHasItsOwnByteAndEachIdIsUnique() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        Class<?>[] classes = R.class.getDeclaredClasses();
        assertEquals(8, classes.length);
        for (Class<?> type : classes) {
            Field[] fields = type.getDeclaredFields();
            assertTrue(type.getSimpleName(), fields.length > 0);
            // The first field sets the class's type byte, bits 16 to 23, because >>> binds tighter
            // than &.
            int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
            assertTrue(type.getSimpleName(), types.add(typeByte));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), typeByte, id >>> 16 & 0xff);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                assertTrue(field.getName(), ids.add(id));
            }
        }
        // 2131427356 is 0x7F0B001C, so its type byte is 0x0B.
        assertEquals(2131427356, R.layout.activity_main);
    }
}
