/*
 * Checks under Robolectric how a fragment's loading view works with the loading view of its host
 * screen, HistoryActivity. The fragment keeps its own indicator hidden while the screen already
 * shows one. Otherwise its own indicator appears and replaces a shown error. Its hideLoading hides
 * its own view first, and only a second call reaches the screen's view.
 */
package cn.torvovio.framework.fragment;

import static cn.torvovio.application.wechat_ariticle.AppTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.ui.activity.HistoryActivity;
import cn.torvovio.framework.Ids;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    @Test
    public void fragmentShowsItsOwnLoadingOnlyWhileTheScreenShowsNone() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        BaseFragment fragment = (BaseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        // The steps below assume the fragment's indicator starts hidden, so the test first waits
        // until the load started by setup has finished showing it.
        waitUntil(() -> !fragment.findView(Ids.view_loading).isShown());
        View own = fragment.findView(Ids.view_loading);
        // The screen's loading view, which the last two checks read to see which view each
        // hideLoading call hid.
        View screens = screenFrame(activity, Ids.view_loading);

        // With the screen's indicator showing, the fragment's showLoading must leave its own view
        // GONE, so the two never show at once.
        activity.showLoading(null);
        fragment.showLoading(null);
        assertEquals(View.GONE, own.getVisibility());

        activity.hideLoading();
        fragment.showError("x");
        fragment.showLoading(null);
        assertEquals(View.VISIBLE, own.getVisibility());
        assertEquals(View.GONE, fragment.findView(Ids.tv_error).getVisibility());
        assertTrue(fragment.loadingShown);
        // Flagged itself, the fragment hides only its own loading view, which clears the flag.
        activity.showLoading(null);
        fragment.hideLoading();
        assertEquals(View.GONE, own.getVisibility());
        assertEquals(View.VISIBLE, screens.getVisibility());

        // With the flag already cleared, this second call goes to the screen and hides the
        // screen's indicator.
        fragment.hideLoading();
        assertEquals(View.GONE, screens.getVisibility());
    }
}
