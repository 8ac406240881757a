/*
 * Checks that ListAdapter treats a null list as empty and returns null for positions below 0 or at
 * or past the end.
 */
package cn.torvovio.application.wechat_ariticle.ui.adapter;

import static org.junit.Assert.*;

import org.junit.Test;

import java.util.Arrays;

public class ListAdapterTest {

    @Test
    public void aNullListIsEmptyAndOutOfRangePositionsGiveNull() {
        ListAdapter<String> none = new ListAdapter<>(null, null);
        assertEquals(0, none.getCount());
        assertNull(none.getItem(0));

        ListAdapter<String> two = new ListAdapter<>(null, Arrays.asList("a", "b"));
        assertEquals(2, two.getCount());
        assertEquals("b", two.getItem(1));
        assertNull(two.getItem(-1));
        assertNull(two.getItem(2));
    }
}
