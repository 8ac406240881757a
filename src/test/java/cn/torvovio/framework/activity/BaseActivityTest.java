/*
 * Tests screen behaviour shared by HistoryActivity and MainActivity. It covers which banner ad the
 * default locale picks, the statistics calls made across the lifecycle, the loading and error
 * frames, and each screen's entry in ActivityStack. Ads and statistics are observed as ShadowLog
 * messages under the tags "AdView", "BannerView" and "StatService". The default locale and
 * StatisticsHelper.enabled are global, so restore puts both back after every test.
 */
package cn.torvovio.framework.activity;

import static cn.torvovio.application.wechat_ariticle.AppTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.ui.activity.HistoryActivity;
import cn.torvovio.application.wechat_ariticle.ui.activity.MainActivity;
import cn.torvovio.framework.Ids;
import cn.torvovio.framework.statistics.StatisticsHelper;

import com.google.android.gms.ads.AdView;
import com.qq.e.ads.banner.BannerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Captured when the test instance is built, before any test changes it, so restore can put it
     * back.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restore() {
        Locale.setDefault(locale);
        StatisticsHelper.enabled = true;
    }

    private static List<String> logged(String tag) {
        List<String> calls = new ArrayList<>();
        // Keeps only each entry's message, in logging order, so tests can compare whole call
        // sequences.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) calls.add(item.msg);
        return calls;
    }

    private static List<String> statistics() {
        return logged("StatService");
    }

    @Test
    public void outsideChinaTheGoogleBannerShowsOnceLoadedFollowsTheScreenAndItsCloseButtonHidesTheFrame() {
        Locale.setDefault(Locale.US);
        ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class).setup();
        HistoryActivity activity = controller.get();
        LinearLayout frame = activity.findViewById(R.id.adview);
        // The ad row appears only after the ad has loaded. It must then hold an AdView, and an
        // onAdLoaded event must have been logged.
        waitUntil(() -> shown(frame.findViewById(Ids.ll_ad)));
        assertTrue(((ViewGroup) frame.findViewById(Ids.ll_ad)).getChildAt(0) instanceof AdView);
        assertTrue(statistics().contains("onEvent onAdLoaded onAdLoaded 1"));
        frame.findViewById(Ids.btn_close).performClick();
        assertEquals(View.GONE, frame.getVisibility());
        // Lifecycle calls reach the AdView: setup resumed it once, then each pause and resume is
        // logged, and destroy at the end. Stop logs nothing, giving five entries.
        controller.pause().resume().pause().stop().destroy();
        assertEquals(List.of("resume", "pause", "resume", "pause", "destroy"), logged("AdView"));
    }

    @Test
    public void inChinaTheTencentBannerShowsOnceAndIsDestroyedWithTheScreen() {
        Locale.setDefault(Locale.CHINA);
        ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class).setup();
        HistoryActivity activity = controller.get();
        LinearLayout frame = activity.findViewById(R.id.adview);
        assertTrue(frame.getChildAt(0) instanceof BannerView);
        waitUntil(() -> statistics().contains("onEvent Guangdantong_onADReceiv Guangdantong_onADReceiv 1"));
        // Calling showAd again must replace the banner, not add one: the frame still has 1 child
        // and the old banner is destroyed once.
        activity.showAd(frame);
        assertEquals(1, frame.getChildCount());
        assertEquals(List.of("destroy"), logged("BannerView"));
        controller.pause().stop().destroy();
        // Destroying the screen destroys the current banner, adding the second "destroy".
        assertEquals(List.of("destroy", "destroy"), logged("BannerView"));
    }

    @Test
    public void statisticsStartWithTheChannelFollowEveryScreenAndStopWhenDisabled() throws Exception {
        noApi();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // "default" is the channel expected in this test setup.
        assertTrue(statistics().contains("setAppChannel default"));
        assertTrue(statistics().contains("onResume MainActivity"));
        main.pause();
        assertTrue(statistics().contains("onPause MainActivity"));
        Robolectric.buildActivity(HistoryActivity.class).setup().pause();
        assertTrue(statistics().contains("onResume HistoryActivity"));
        assertTrue(statistics().contains("onPause HistoryActivity"));

        // With StatisticsHelper disabled and the log cleared, no lifecycle call may log anything.
        // That holds for MainActivity and for a new HistoryActivity in the China locale.
        StatisticsHelper.enabled = false;
        ShadowLog.clear();
        main.resume().pause();
        Locale.setDefault(Locale.CHINA);
        Robolectric.buildActivity(HistoryActivity.class).setup();
        waitUntil(() -> true);
        assertTrue(statistics().isEmpty());
    }

    @Test
    public void frameShowsLoadingAndNetworkErrorAndRegistersTheScreen() throws Exception {
        ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class).setup();
        HistoryActivity activity = controller.get();
        View loading = screenFrame(activity, Ids.view_loading);
        // showLoading(null) sets loadingShown and shows the loading view. showNetworkError clears
        // both and shows the network error text.
        activity.showLoading(null);
        assertTrue(activity.loadingShown);
        assertEquals(View.VISIBLE, loading.getVisibility());
        activity.showNetworkError();
        assertFalse(activity.loadingShown);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(activity.getString(R.string.network_error), text(screenError(activity)));

        // ActivityStack keeps a private map named "activities", read here through reflection. A
        // screen is stored under its simple class name while alive and removed when destroyed.
        java.lang.reflect.Field field = ActivityStack.class.getDeclaredField("activities");
        field.setAccessible(true);
        Map<?, ?> registry = (Map<?, ?>) field.get(ActivityStack.getInstance());
        assertSame(activity, registry.get("HistoryActivity"));
        controller.pause().stop().destroy();
        assertFalse(registry.containsKey("HistoryActivity"));
    }
}
