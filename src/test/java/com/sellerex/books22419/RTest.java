/*
 * Uses reflection to check that the int fields of each class nested in R start with byte 0x7f,
 * that the classes differ in the bits above 16, and that no value repeats.
 */
package com.sellerex.books22419;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsKeepPackageOneTypePerClassAndNeverRepeat() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Field[] fields = kind.getDeclaredFields();
            // The top 16 bits hold both the package byte and the type; this needs at least one
            // field per class.
            int type = fields[0].getInt(null) >>> 16;
            assertTrue(kind.getName() + " shares a type", types.add(type));
            for (Field field : fields) {
                int id = field.getInt(null);
                // For example, 0x7f020001 gives 0x7f02.
                assertTrue(field.toString(), id >>> 24 == 0x7f && id >>> 16 == type && ids.add(id));
            }
        }
    }
}
