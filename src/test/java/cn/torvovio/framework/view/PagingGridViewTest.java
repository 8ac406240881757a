/*
 * Checks when PagingGridView calls its next-page listener. Each test starts with 30 rows laid out
 * in a 300x600 frame, with paging enabled and more data flagged. The requests field counts the
 * listener's calls. One test checks that a request comes only once the last row is on screen. The
 * other checks that disabled paging or no more data blocks even a forced check, and that one
 * request blocks the next until setmLoading(false).
 */
package cn.torvovio.framework.view;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.ArrayAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PagingGridViewTest {

    private PagingGridView grid;
    /**
     * Calls of the next-page listener. JUnit builds a new test instance for each method, so every
     * test starts from 0.
     */
    private int requests;

    @Before
    public void thirtyItemsAtTheTop() {
        grid = new PagingGridView(RuntimeEnvironment.getApplication());
        grid.setAdapter(new ArrayAdapter<>(RuntimeEnvironment.getApplication(),
                android.R.layout.simple_list_item_1, Collections.nCopies(30, "item")));
        grid.setOnNextPageListener(() -> requests++);
        grid.setmPagingEnabled(true);
        grid.setmMore(true);
        // Without a layout pass the grid has no child views, so neither the position checks nor
        // the trigger distance would have anything to read.
        layout();
    }

    private void layout() {
        // Both specs are EXACTLY, so the grid is always 300 by 600, whatever its rows ask for.
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 300, 600);
    }

    @Test
    public void asksForTheNextPageOnlyWithinTheTriggerDistanceOfTheEnd() {
        // At the top of the list, an unforced check is expected to ask for nothing.
        grid.checkLoadMore(false);
        assertEquals(0, requests);
        // setSelection takes effect on the next layout pass, so the grid is laid out again before
        // reading its children. The assert confirms that the last child is now row 29, the final
        // one.
        grid.setSelection(29);
        layout();
        assertEquals(29, grid.getPositionForView(grid.getChildAt(grid.getChildCount() - 1)));
        grid.checkLoadMore(false);
        assertEquals(1, requests);
    }

    @Test
    public void disabledNoMoreAndAPendingLoadEachBlockEvenAForcedRequest() {
        // Both forced checks in this block are blocked: the first by disabled paging, the second
        // by no more data.
        grid.setmPagingEnabled(false);
        grid.checkLoadMore(true);
        grid.setmPagingEnabled(true);
        grid.setmMore(false);
        grid.checkLoadMore(true);
        assertEquals(0, requests);

        grid.setmMore(true);
        // The first forced request goes through and leaves the grid loading, so the second call
        // adds nothing. The count then stays at 1.
        grid.checkLoadMore(true);
        grid.checkLoadMore(true);
        assertEquals(1, requests);
        // Clearing the loading state lets the next forced check ask again, which brings the count
        // to 2.
        grid.setmLoading(false);
        grid.checkLoadMore(true);
        assertEquals(2, requests);
    }
}
