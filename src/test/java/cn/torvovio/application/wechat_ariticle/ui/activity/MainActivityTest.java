/*
 * Drives MainActivity under Robolectric and checks what a user sees: the toolbar and drawer, the
 * tabs and pages built from the article types, the error view, the drawer's group list and the
 * drawer button. Each test first picks a network setup with noApi or useApi, then builds the
 * activity through start. It then uses waitUntil for work that ends after setup before it asserts.
 * Tests share no state, and each one builds its own activity.
 */
package cn.torvovio.application.wechat_ariticle.ui.activity;

import static cn.torvovio.application.wechat_ariticle.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.model.result.type.ArticleType;
import cn.torvovio.application.wechat_ariticle.ui.fragment.ArticleListFragment;
import cn.torvovio.application.wechat_ariticle.ui.fragment.ArticleTypeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so the
     * returned activity has its views laid out.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startsWithToolbarDrawerAndNoTabsWhenTheApiIsDown() throws Exception {
        noApi();
        MainActivity activity = start();
        assertNotNull(activity.getSupportActionBar());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.navdrawer) instanceof ArticleTypeFragment);
        View error = screenError(activity);
        // The error view appears only once the type request has failed, so the test waits for it
        // instead of asserting right after setup.
        waitUntil(() -> shown(error));
        assertEquals(activity.getString(R.string.network_error), text(error));
        // With no types loaded, the tab bar must stay hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_tablayout).getVisibility());
    }

    @Test
    public void articleTypesBecomeTabsAndPages() throws Exception {
        useApi();
        MainActivity activity = start();
        // The tab bar becoming visible is the sign that the types have arrived and the pager
        // adapter has been filled.
        waitUntil(() -> shown(activity.findViewById(R.id.rl_tablayout)));
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The first child of the sliding tabs view is the strip holding one view per tab. Its 4
        // children must match the pager's 4 pages.
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.sliding_tabs)).getChildAt(0);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, strip.getChildCount());
        assertEquals("热点", text(strip.getChildAt(0)));
        assertEquals("科技", text(strip.getChildAt(3)));
        // instantiateItem asks the adapter for page 0. That page must be an ArticleListFragment
        // whose "type_id" argument is "1".
        Object page = pager.getAdapter().instantiateItem(pager, 0);
        assertTrue(page instanceof ArticleListFragment);
        assertEquals("1", ((ArticleListFragment) page).getArguments().getString("type_id"));

        // Tapping the third tab must move the pager to index 2 and select that tab. Moving the
        // pager to 1 must move the selection back, so tabs and pager stay in step both ways.
        strip.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(strip.getChildAt(2).isSelected());
        pager.setCurrentItem(1);
        assertTrue(strip.getChildAt(1).isSelected());
        assertFalse(strip.getChildAt(2).isSelected());

        // A one-element array lets the anonymous Canvas pass the paint colour out of drawRect.
        // After drawing, it holds the colour of the last rectangle drawn, which must be
        // colorPrimary.
        int[] indicator = {0};
        strip.draw(new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                indicator[0] = paint.getColor();
            }
        });
        assertEquals(activity.getResources().getColor(R.color.colorPrimary), indicator[0]);
    }

    @Test
    public void unsuccessfulTypeAnswerShowsTheErrorView() throws Exception {
        useApi();
        MainActivity activity = start();
        waitUntil(() -> shown(activity.findViewById(R.id.rl_tablayout)));
        View error = screenError(activity);
        assertFalse(shown(error));
        // A reply with ret_code 1, fed straight into onPostExecute, must show the error view while
        // the 4 pages already built stay in place.
        new ArticleTypeTask(activity).onPostExecute("{\"ret_code\":1,\"typeList\":[]}");
        assertTrue(shown(error));
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter().getCount());
    }

    @Test
    public void drawerShowsTheCleanedGroupsAndAChildOpensItsAccounts() throws Exception {
        useApi();
        MainActivity activity = start();
        ListView groups = activity.findViewById(R.id.navdrawer).findViewById(R.id.lv);
        // Waits for both a filled adapter and laid-out rows, because the child grid is read from
        // the first row view below.
        waitUntil(() -> groups.getAdapter().getCount() > 0 && groups.getChildCount() > 0);
        // Two groups are expected in the drawer, the first with two children.
        assertEquals(2, groups.getAdapter().getCount());
        ArticleType first = (ArticleType) groups.getAdapter().getItem(0);
        assertEquals("生活", first.getName());
        assertEquals(2, first.getChildList().size());
        assertEquals("科技", ((ArticleType) groups.getAdapter().getItem(1)).getName());

        // Each group row holds a GridView of its children. getView(1, …) builds the second child's
        // cell so its label can be read.
        GridView children = groups.getChildAt(0).findViewById(R.id.gv);
        assertEquals("旅游", text(children.getAdapter().getView(1, null, children)));
        // Clicking child position 1 must start WechatNumActivity with the group id "10" as
        // type1_id and the child id "102" as type2_id.
        children.performItemClick(null, 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WechatNumActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("10", started.getStringExtra("type1_id"));
        assertEquals("102", started.getStringExtra("type2_id"));
    }

    @Test
    public void drawerButtonOpensTheDrawerAndBackClosesIt() throws Exception {
        noApi();
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The navigation icon is an ImageButton child of the toolbar. Clicking every ImageButton
        // there presses it without needing its id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        // Nothing draws here, so the drawer's slide is moved on by hand, as a frame would.
        waitUntil(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.START);
        });
        // Back with the drawer open must close the drawer and must not finish the activity.
        activity.onBackPressed();
        waitUntil(() -> {
            drawer.computeScroll();
            return !drawer.isDrawerOpen(Gravity.START);
        });
        assertFalse(activity.isFinishing());
    }
}
