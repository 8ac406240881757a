/*
 * Tests ArticleListFragment as paged inside MainActivity. It covers loading page one, appending
 * the next page near the end, starting over on refresh or the floating button, and the no-data
 * text for an empty type. It also covers opening an article with its history entry, and ignoring
 * failed replies. startMainScreen waits for the tab bar so the pager exists; page finds a fragment
 * by typeId and grid reaches its PagingGridView. Some tests feed replies straight into
 * ArticleListTask.onPostExecute to see what one answer changes, including the fragment's state
 * field.
 */
package cn.torvovio.application.wechat_ariticle.ui.fragment;

import static cn.torvovio.application.wechat_ariticle.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.db.ArticleDao;
import cn.torvovio.application.wechat_ariticle.model.result.aiticle.ArticleItem;
import cn.torvovio.application.wechat_ariticle.ui.activity.MainActivity;
import cn.torvovio.application.wechat_ariticle.ui.activity.WebActivity;
import cn.torvovio.framework.Ids;
import cn.torvovio.framework.view.PagingGridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticleListFragmentTest {

    private MainActivity activity;

    @Before
    public void startMainScreen() throws Exception {
        useApi();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> shown(activity.findViewById(R.id.rl_tablayout)));
    }

    /** The page of the given type, once the pager has made it. */
    private ArticleListFragment page(String typeId) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The manager also holds other fragments, so the match needs both the type and typeId.
            // This returns null until the pager has made the page, which is why callers wait on
            // it.
            if (fragment instanceof ArticleListFragment && typeId.equals(((ArticleListFragment) fragment).typeId)) {
                return (ArticleListFragment) fragment;
            }
        }
        return null;
    }

    private PagingGridView grid(ArticleListFragment page) {
        return (PagingGridView) page.findView(R.id.lv);
    }

    private void waitForCount(PagingGridView grid, int count) {
        // The count alone could match before any rows are laid out, and setSelection and item
        // clicks need real children.
        waitUntil(() -> grid.getAdapter().getCount() == count && grid.getChildCount() > 0);
    }

    /** Back at the top, so that a first page alone does not reach the trigger distance. */
    private void toTop(PagingGridView grid) {
        grid.setSelection(0);
        waitUntil(() -> grid.getFirstVisiblePosition() == 0);
    }

    @Test
    public void loadsPageOneAppendsTheNextNearTheEndAndStartsAgainOnRefresh() {
        waitUntil(() -> page("1") != null);
        ArticleListFragment page = page("1");
        PagingGridView grid = grid(page);
        waitForCount(grid, 10);
        assertEquals("春运返程高峰到来", ((ArticleItem) grid.getItemAtPosition(0)).getTitle());

        // With 10 loaded, selecting position 9 reaches the end and loads page two. That gives 20
        // items, the 11th with id "a111".
        grid.setSelection(9);
        waitForCount(grid, 20);
        assertEquals("a111", ((ArticleItem) grid.getItemAtPosition(10)).getId());

        toTop(grid);
        // Refresh drops the loaded items and reloads page one, leaving 10, after which state is
        // expected to be 2.
        page.onRefresh();
        waitForCount(grid, 10);
        assertEquals(2, page.state);

        grid.setSelection(9);
        waitForCount(grid, 20);
        toTop(grid);
        // The floating button starts over like a refresh, taking the list from 20 items back to
        // 10.
        page.findView(R.id.fabButton).performClick();
        waitForCount(grid, 10);
    }

    @Test
    public void typeWithoutArticlesShowsTheNoDataText() {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(3);
        waitUntil(() -> page("4") != null && shown(page("4").findView(Ids.tv_error)));
        assertEquals(activity.getString(R.string.no_data), text(page("4").findView(Ids.tv_error)));
        assertEquals(0, grid(page("4")).getAdapter().getCount());
    }

    @Test
    public void tapOpensTheArticleAndRecordsItInTheHistory() {
        waitUntil(() -> page("1") != null);
        PagingGridView grid = grid(page("1"));
        waitForCount(grid, 10);
        // Tapping the second row must open WebActivity with that article under "ArticleItem" and
        // put it first in ArticleDao's queryAll.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("a102", ((ArticleItem) started.getSerializableExtra("ArticleItem")).getId());
        assertEquals("a102", new ArticleDao(activity).queryAll().get(0).getId());
    }

    @Test
    public void onlySuccessfulPagesChangeTheListAndThePageNumber() {
        waitUntil(() -> page("1") != null);
        ArticleListFragment page = page("1");
        PagingGridView grid = grid(page);
        waitForCount(grid, 10);
        String one = "{\"ret_code\":0,\"articleList\":[{\"id\":\"x\"}],\"hasMore\":false}";

        // A successful page with one article and hasMore false appends it, taking 10 items to 11,
        // and state becomes 3.
        new ArticleListTask(page).onPostExecute(one);
        assertEquals(11, grid.getAdapter().getCount());
        assertEquals(3, page.state);

        // A ret_code of 1, a truncated JSON body and a null reply must each leave 11 items and
        // state 3.
        new ArticleListTask(page).onPostExecute("{\"ret_code\":1,\"articleList\":[{\"id\":\"y\"}]}");
        new ArticleListTask(page).onPostExecute("{\"ret_code\":0,\"articleList\":[");
        new ArticleListTask(page).onPostExecute(null);
        assertEquals(11, grid.getAdapter().getCount());
        assertEquals(3, page.state);

        // A refresh starts again from page 1, showing loading in place of the error.
        page.state = 1;
        // With state set to 1 first, this one successful answer replaces the 11 items instead of
        // adding to them, leaving 1 item and state 2.
        ArticleListTask refresh = new ArticleListTask(page);
        refresh.onPreExecute();
        refresh.onPostExecute(one);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(2, page.state);
        assertFalse(shown(page.findView(Ids.tv_error)));
    }
}
