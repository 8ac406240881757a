package cn.torvovio.application.wechat_ariticle.ui.activity;

import static cn.torvovio.application.wechat_ariticle.AppTestSupport.startIntent;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.model.result.aiticle.ArticleItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void showsTheArticleAndSharesItsUrl() {
        Intent intent = startIntent(caller -> WebActivity.start(caller,
                new ArticleItem("a1", "标题", "http://mp.weixin.qq.com/s/a1", "号", "2016-03-01", "")));
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("http://mp.weixin.qq.com/s/a1", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("标题", activity.getTitle().toString());

        activity.onOptionsItemSelected(new RoboMenuItem(1000));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("http://mp.weixin.qq.com/s/a1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withoutAnArticleSharingSaysThereIsNothingToShare() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        activity.onOptionsItemSelected(new RoboMenuItem(1000));
        assertEquals(activity.getString(R.string.nothing_to_share), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
