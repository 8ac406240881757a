package cn.torvovio.application.wechat_ariticle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.torvovio.framework.Ids;
import cn.torvovio.stubs.api.ApiServer;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Points the app at the API stand-in (or at nothing) through the JVM's proxy setting, waits for
 * its background tasks, and reads its screen.
 */
public final class AppTestSupport {

    private static HttpServer api;

    private AppTestSupport() {
    }

    public static void useApi() throws IOException {
        if (api == null) api = ApiServer.start(0);
        proxyTo(api.getAddress().getPort());
    }

    /** A local port that nothing listens on: no API is reachable. */
    public static void noApi() throws IOException {
        HttpServer closed = ApiServer.start(0);
        int port = closed.getAddress().getPort();
        closed.stop(0);
        proxyTo(port);
    }

    private static void proxyTo(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Runs the main looper (and its clock) until the condition holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static boolean shown(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    /**
     * One of the screen's own frame views (loading, error). findViewById would find a fragment's
     * first, since the fragments' frames sit inside the screen's content.
     */
    public static View screenFrame(Activity activity, int id) {
        ViewGroup frame = (ViewGroup) activity.findViewById(Ids.ll_rootView).getParent();
        for (int i = 0; ; i++) {
            if (frame.getChildAt(i).getId() == id) return frame.getChildAt(i);
        }
    }

    public static TextView screenError(Activity activity) {
        return (TextView) screenFrame(activity, Ids.tv_error);
    }

    /** The intent that a screen's start method sends, from a plain activity. */
    public static Intent startIntent(Consumer<Activity> start) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(caller);
        return shadowOf(caller).getNextStartedActivity();
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The views that are not gone, one a line: class, id name and text. */
    public static String describe(View view, String indent) {
        if (view.getVisibility() == View.GONE) return "";
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() > 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                // an id made in code has no name
            }
        }
        if (view.getVisibility() == View.INVISIBLE) line.append(" (hidden)");
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        line.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                line.append(describe(((ViewGroup) view).getChildAt(i), indent + "  "));
            }
        }
        return line.toString();
    }
}
