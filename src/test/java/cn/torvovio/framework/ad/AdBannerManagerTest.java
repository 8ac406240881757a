/*
 * Checks four things about AdBannerManager. It gives texts for error codes. loadBanner adds one
 * banner but keeps the container and layout hidden until the ad loads. A GoogleBannerAdListener
 * failure hides both again. With enabled false it adds nothing and leaves the layout as it was.
 * restore turns the static switch back on after each test.
 */
package cn.torvovio.framework.ad;

import static cn.torvovio.application.wechat_ariticle.AppTestSupport.waitUntil;
import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdBannerManagerTest {

    /**
     * JUnit builds a new test instance per method, so every test starts with fresh, empty views.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final LinearLayout container = new LinearLayout(context);
    private final LinearLayout layout = new LinearLayout(context);

    @After
    public void restore() {
        AdBannerManager.enabled = true;
    }

    @Test
    public void errorCodesHaveTextsAndOthersNone() {
        assertEquals("Internal error", AdBannerManager.errorMessage(0));
        assertEquals("Invalid request", AdBannerManager.errorMessage(1));
        assertEquals("Network Error", AdBannerManager.errorMessage(2));
        assertEquals("No fill", AdBannerManager.errorMessage(3));
        // Codes outside 0 to 3 give an empty string.
        assertEquals("", AdBannerManager.errorMessage(42));
    }

    @Test
    public void bannerStaysHiddenUntilLoadedAndAFailureHidesItAgain() {
        new AdBannerManager().loadBanner(context, container, layout);
        assertEquals(1, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(View.GONE, layout.getVisibility());
        waitUntil(() -> container.getVisibility() == View.VISIBLE && layout.getVisibility() == View.VISIBLE);

        // Error code 3 is the "No fill" case. A listener built directly, with null as its first
        // argument, is enough to hide both views.
        new GoogleBannerAdListener(null, container, layout, context).onAdFailedToLoad(3);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(View.GONE, layout.getVisibility());
    }

    @Test
    public void switchedOffItLoadsNothing() {
        AdBannerManager.enabled = false;
        AdBannerManager manager = new AdBannerManager();
        manager.loadBanner(context, container, layout);
        // With ads off, hideAd must not touch the layout, which keeps the VISIBLE a new view
        // starts with.
        manager.hideAd();
        assertEquals(0, container.getChildCount());
        assertEquals(View.VISIBLE, layout.getVisibility());
    }
}
