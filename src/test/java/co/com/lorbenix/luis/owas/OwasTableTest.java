/*
 * Unit tests for the OwasTable lookups, run as plain JUnit with no Android runtime. They pin how a
 * four-value answer array becomes a posture index, how it maps to an action category, and which
 * categories have advice text.
 */
package co.com.lorbenix.luis.owas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OwasTableTest {

    @Test
    public void postureIndexCountsLoadLegsArmsAndBackInThatOrder() {
        // The expected values follow a mixed radix: index = (a0-1)*63 + (a1-1)*21 + (a2-1)*3 +
        // (a3-1), so the last element changes fastest. For {4,3,7,3} that is 189 + 42 + 18 + 2 =
        // 251, the highest index of 252.
        assertEquals(0, OwasTable.getPostureIndex(new int[] {1, 1, 1, 1}));
        assertEquals(1, OwasTable.getPostureIndex(new int[] {1, 1, 1, 2}));
        assertEquals(3, OwasTable.getPostureIndex(new int[] {1, 1, 2, 1}));
        assertEquals(21, OwasTable.getPostureIndex(new int[] {1, 2, 1, 1}));
        assertEquals(63, OwasTable.getPostureIndex(new int[] {2, 1, 1, 1}));
        assertEquals(251, OwasTable.getPostureIndex(new int[] {4, 3, 7, 3}));
    }

    @Test
    public void actionCategoryFollowsTheOwasTable() {
        assertEquals(1, OwasTable.getActionCategory(new int[] {1, 1, 1, 1}));
        assertEquals(2, OwasTable.getActionCategory(new int[] {1, 1, 4, 1}));
        assertEquals(3, OwasTable.getActionCategory(new int[] {2, 1, 4, 1}));
        assertEquals(4, OwasTable.getActionCategory(new int[] {4, 3, 7, 3}));
    }

    @Test
    public void adviceExistsOnlyForCategoriesOneToFour() {
        assertTrue(OwasTable.getActionDescription(1).startsWith("Postura Normal"));
        assertTrue(OwasTable.getActionDescription(4).startsWith("Efectos muy dañinos"));
        // Categories outside 1..4 get no fallback text; the lookup fails with
        // ArrayIndexOutOfBoundsException.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> OwasTable.getActionDescription(0));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> OwasTable.getActionDescription(5));
    }
}
