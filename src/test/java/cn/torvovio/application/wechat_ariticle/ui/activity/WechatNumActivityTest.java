/*
 * Opens WechatNumActivity for group "10" and child "101" with useApi. It checks that the
 * WeixinNumListFragment fills a PagingGridView page by page and that tapping an account opens
 * WechatNumDetailActivity for it. accounts prepares the list screen and details follows a tap into
 * a fresh detail screen, so each test builds both screens itself.
 */
package cn.torvovio.application.wechat_ariticle.ui.activity;

import static cn.torvovio.application.wechat_ariticle.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.model.result.wechatnum.NumItem;
import cn.torvovio.application.wechat_ariticle.ui.fragment.WeixinNumListFragment;
import cn.torvovio.framework.view.PagingGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WechatNumActivityTest {

    /** The account list of group 10, child 101, with its first page loaded. */
    private PagingGridView accounts() throws Exception {
        useApi();
        WechatNumActivity activity = Robolectric.buildActivity(WechatNumActivity.class,
                startIntent(caller -> WechatNumActivity.start(caller, "10", "101"))).setup().get();
        WeixinNumListFragment list = (WeixinNumListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        PagingGridView grid = (PagingGridView) list.findView(R.id.lv);
        // The first page holds 10 accounts. Rows must also be laid out before their child views
        // are read.
        waitUntil(() -> grid.getAdapter().getCount() == 10 && grid.getChildCount() > 0);
        return grid;
    }

    /** Opens the details of the account at the position, as a tap does. */
    private View details(PagingGridView grid, int position) {
        grid.performItemClick(null, position, position);
        // Reads the Intent the tap started from the application's shadow, then builds the detail
        // activity from that same Intent so it gets the extras the list put in.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WechatNumDetailActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(WechatNumDetailActivity.class, started).setup().get()
                .getWindow().getDecorView();
    }

    @Test
    public void listsTheAccountsOfTheChildTypeInPagesAndATapOpensDetails() throws Exception {
        PagingGridView grid = accounts();
        assertEquals("美食天下", text(grid.getChildAt(0).findViewById(R.id.tv_name)));
        assertEquals("微信号:meishitianxia", text(grid.getChildAt(0).findViewById(R.id.tv_num)));
        // Selecting position 9, the last loaded row, brings the list to its end and loads the next
        // page. Two more accounts raise the count from 10 to 12, and the first item stays the
        // same.
        grid.setSelection(9);
        waitUntil(() -> grid.getAdapter().getCount() == 12);
        assertEquals("美食天下", ((NumItem) grid.getItemAtPosition(0)).getPubNum());
        details(grid, 0);
    }

    @Test
    public void detailsShowTheAccountAndHideAMissingQrCode() throws Exception {
        PagingGridView grid = accounts();
        View screen = details(grid, 0);
        assertEquals("美食天下", text(screen.findViewById(R.id.tv_name)));
        assertEquals("微信号:meishitianxia", text(screen.findViewById(R.id.tv_num)));
        // The type line joins the group and child names with a single space.
        assertEquals("生活 美食", text(screen.findViewById(R.id.tv_type)));
        assertFalse(text(screen.findViewById(R.id.tv_tag)).isEmpty());
        // The first account shows its QR image; the account at position 4 must have it hidden with
        // GONE.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_qrcode).getVisibility());

        screen = details(grid, 4);
        assertEquals("川菜馆", text(screen.findViewById(R.id.tv_name)));
        assertEquals(View.GONE, screen.findViewById(R.id.iv_qrcode).getVisibility());
    }
}
