/*
 * Drives the read-history screen from end to end. Two articles are recorded before each test, and
 * the screen is reached through MainActivity's history menu item with no API reachable. The tests
 * check list order and opening an article, the empty-history text, deleting one entry after a long
 * press, and clearing everything after confirming. open waits until the grid's count matches the
 * table's row count, because the grid fills only as the main looper runs.
 */
package cn.torvovio.application.wechat_ariticle.ui.activity;

import static cn.torvovio.application.wechat_ariticle.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.db.ArticleDao;
import cn.torvovio.application.wechat_ariticle.model.result.aiticle.ArticleItem;
import cn.torvovio.application.wechat_ariticle.ui.fragment.ReadHistoryFragment;
import cn.torvovio.framework.Ids;
import cn.torvovio.framework.view.PagingGridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    private ArticleDao dao;
    private HistoryActivity activity;
    private ReadHistoryFragment history;

    @Before
    public void recordTwoArticles() {
        dao = new ArticleDao(RuntimeEnvironment.getApplication());
        dao.record(new ArticleItem("a1", "第一篇", "http://mp.weixin.qq.com/s/a1", "号", "2016-03-01", ""));
        dao.record(new ArticleItem("a2", "第二篇", "http://mp.weixin.qq.com/s/a2", "号", "2016-03-02", ""));
    }

    private PagingGridView open() throws Exception {
        // With no API reachable, MainActivity's own loads fail, and the history list depends on
        // the database alone.
        noApi();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.onOptionsItemSelected(new RoboMenuItem(R.id.action_history)));
        // Robolectric records the started intent instead of launching it, so the intent is used to
        // build HistoryActivity directly.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), started.getComponent().getClassName());
        activity = Robolectric.buildActivity(HistoryActivity.class, started).setup().get();
        history = (ReadHistoryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        PagingGridView grid = (PagingGridView) history.findView(R.id.lv);
        // waitUntil keeps running the main looper until the grid holds every recorded row.
        waitUntil(() -> grid.getAdapter().getCount() == dao.queryAll().size());
        return grid;
    }

    private void answer(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Clicks a button on the latest dialog and waits for it to close, so the caller's database
        // checks see the result.
        dialog.getButton(button).performClick();
        waitUntil(() -> !dialog.isShowing());
    }

    @Test
    public void historyListsTheRecordedArticlesNewestFirstAndReopensThem() throws Exception {
        PagingGridView grid = open();
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("第二篇", ((ArticleItem) grid.getItemAtPosition(0)).getTitle());
        // Position 1 is a1, the older entry. Tapping it must start WebActivity with that item as
        // the ArticleItem extra.
        grid.performItemClick(null, 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("a1", ((ArticleItem) started.getSerializableExtra("ArticleItem")).getId());

        history.onRefresh();
        // Opening a1 is expected to record it again, so after a refresh a1 leads the list and the
        // count stays 2.
        waitUntil(() -> grid.getAdapter().getCount() == 2 && "a1".equals(((ArticleItem) grid.getItemAtPosition(0)).getId()));
    }

    @Test
    public void noHistoryShowsTheNoHistoryText() throws Exception {
        // With the table emptied, open's wait ends at zero rows.
        dao.deleteAll();
        open();
        waitUntil(() -> shown(history.findView(Ids.tv_error)));
        assertEquals(activity.getString(R.string.no_read_history), text(history.findView(Ids.tv_error)));
    }

    @Test
    public void longPressDeletesOneEntryAfterConfirming() throws Exception {
        PagingGridView grid = open();
        // Consumed, so the press does not also open the article.
        assertTrue(grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0));
        assertEquals(activity.getString(R.string.alert_delete_confirm),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The OK label sits on the negative button.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, dao.queryAll().size());
        assertEquals("a1", dao.queryAll().get(0).getId());
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void clearingAsksFirstThenEmptiesDatabaseAndList() throws Exception {
        PagingGridView grid = open();
        // Selecting item 1000 opens the confirmation dialog for clearing the history.
        activity.onOptionsItemSelected(new RoboMenuItem(1000));
        // The positive button carries the cancel label, so pressing it must leave both rows in
        // place.
        assertEquals(activity.getString(R.string.txt_cancel),
                ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, dao.queryAll().size());

        activity.onOptionsItemSelected(new RoboMenuItem(1000));
        // The negative button confirms. The table and the grid must both end up empty, and the
        // no-history text must show.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(dao.queryAll().isEmpty());
        assertEquals(0, grid.getAdapter().getCount());
        assertEquals(activity.getString(R.string.no_read_history), text(history.findView(Ids.tv_error)));
    }
}
