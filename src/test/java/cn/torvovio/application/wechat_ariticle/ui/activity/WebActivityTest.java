/*
 * Checks WebActivity in four cases. An article passed through WebActivity.start is loaded into the
 * WebView and its title is set. The share item wraps the article's URL in a chooser. Only a failed
 * main-frame load shows the error view. Sharing with no article shows a toast instead of starting
 * anything.
 */
package cn.torvovio.application.wechat_ariticle.ui.activity;

import static cn.torvovio.application.wechat_ariticle.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.model.result.aiticle.ArticleItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void showsTheArticleAndSharesItsUrl() {
        // The Intent is built through WebActivity.start, not by hand, so the activity receives the
        // extras that method puts in.
        Intent intent = startIntent(caller -> WebActivity.start(caller,
                new ArticleItem("a1", "标题", "http://mp.weixin.qq.com/s/a1", "号", "2016-03-01", "")));
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("http://mp.weixin.qq.com/s/a1", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("标题", activity.getTitle().toString());

        // Item id 1000 is the share action. The chooser's EXTRA_INTENT must be a text/plain send
        // carrying the article URL.
        activity.onOptionsItemSelected(new RoboMenuItem(1000));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("http://mp.weixin.qq.com/s/a1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void onlyAFailedPageNotAFailedImageShowsTheErrorView() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // One 404 response serves both calls; only the request's main-frame flag differs between
        // them.
        WebResourceResponse notFound = new WebResourceResponse("text/html", "UTF-8", 404, "Not Found", null, null);
        // A failed sub-resource load must leave the error view hidden.
        client.onReceivedHttpError(web, request(false), notFound);
        assertFalse(shown(screenError(activity)));
        client.onReceivedHttpError(web, request(true), notFound);
        assertEquals(activity.getString(R.string.network_error), text(screenError(activity)));
    }

    /**
     * A dynamic proxy stands in for WebResourceRequest. Every method call on it returns mainFrame,
     * which is what isForMainFrame reports.
     */
    private static WebResourceRequest request(boolean mainFrame) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> mainFrame);
    }

    @Test
    public void withoutAnArticleSharingSaysThereIsNothingToShare() {
        // Built without an Intent, so no article is present. Sharing must show the
        // nothing_to_share toast and start no activity.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        activity.onOptionsItemSelected(new RoboMenuItem(1000));
        assertEquals(activity.getString(R.string.nothing_to_share), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
