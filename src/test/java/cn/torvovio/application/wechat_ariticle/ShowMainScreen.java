package cn.torvovio.application.wechat_ariticle;

import static cn.torvovio.application.wechat_ariticle.AppTestSupport.*;

import android.support.v4.app.Fragment;
import android.view.View;

import cn.torvovio.application.wechat_ariticle.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: runs MainActivity in its host (Robolectric) against the API
 * stand-in, or against no API with -Dapi=off, and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowMainScreen {

    @Test
    public void show() throws Exception {
        boolean apiOn = !"off".equals(System.getProperty("api"));
        if (apiOn) useApi(); else noApi();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        View tabs = activity.findViewById(R.id.rl_tablayout);
        View error = screenError(activity);
        waitUntil(() -> shown(tabs) || shown(error));
        if (apiOn) {
            // let the drawer's groups and the first tab's articles arrive too
            long end = System.currentTimeMillis() + 3000;
            waitUntil(() -> System.currentTimeMillis() > end);
        }
        StringBuilder fragments = new StringBuilder();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            fragments.append(' ').append(fragment.getClass().getSimpleName());
        }
        System.out.println("Fragments:" + fragments);
        System.out.println(describe(screen, ""));
    }
}
