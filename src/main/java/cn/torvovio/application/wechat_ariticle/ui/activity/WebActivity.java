/*
 * Shows one article in a WebView. start stores the ArticleItem in the intent as a Serializable
 * under "ArticleItem". initListeners sets up the toolbar and the WebView, then reads that item
 * back, loads its URL and uses its title as the screen title. The share item, id 1000, hands the
 * URL to ShareHelper, or shows a toast when there is nothing to share. The WebView is paused and
 * resumed alongside the activity.
 */
package cn.torvovio.application.wechat_ariticle.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import cn.torvovio.application.wechat_ariticle.App;
import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.util.ShareHelper;
import cn.torvovio.application.wechat_ariticle.model.result.aiticle.ArticleItem;
import cn.torvovio.framework.activity.BaseActivity;

public class WebActivity extends BaseActivity {

    private Toolbar toolbar;
    private WebView webView;
    private LinearLayout adLayout;


    /**
     * Stays null until initListeners reads it from the intent, and stays null if the extra is
     * missing or reading it fails; the share handler checks for that.
     */
    private ArticleItem article;

    /**
     * Both clients are created with the activity object, before any view exists, and each receives
     * this activity.
     */
    private final WebViewClient webViewClient = new WebPageClient(this);
    private final WebChromeClient webChromeClient = new WebProgressClient(this);

    public static void start(Context context, ArticleItem articleItem) {
        Intent intent = new Intent(context, WebActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable("ArticleItem", articleItem);

        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_web;
    }

    @Override
    protected void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        webView = (WebView) findViewById(R.id.webView);
        adLayout = (LinearLayout) findViewById(R.id.adview);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
            toolbar.setNavigationOnClickListener(new WebCloseListener(this));
        }

        webView.setWebViewClient(webViewClient);

        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        // A wide viewport together with overview mode lays the page out at its own width and
        // scales it to fit the screen; zoom and its controls stay off.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setBlockNetworkImage(false);

        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);


        webView.setVerticalScrollBarEnabled(false);
        webView.setVerticalScrollbarOverlay(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollbarOverlay(false);

        // Any exception here, such as a missing extras bundle, is caught and dropped. The page
        // then stays blank and keeps its default title, and the ad below is still shown.
        try {
            article = (ArticleItem) getIntent().getExtras().getSerializable("ArticleItem");
            if (article != null) {
                webView.loadUrl(article.getUrl());
                setTitle(article.getTitle());
            }
        } catch (Exception e) {

        }
        showAd(adLayout);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Id 1000 is the share item matched in onOptionsItemSelected.
        MenuItem shareItem = menu.add(0, 1000, 0,
                getString(R.string.action_share));
        MenuItemCompat.setShowAsAction(
                shareItem.setIcon(R.drawable.abc_ic_menu_share_mtrl_alpha),
                MenuItem.SHOW_AS_ACTION_IF_ROOM);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
            case 1000:
                // Sharing needs a loaded article with a non-empty URL; without one, only a toast
                // appears.
                if (article == null || TextUtils.isEmpty(article.getUrl())) {
                    App.showToast(getString(R.string.nothing_to_share));
                } else {
                    ShareHelper.share(this, article.getUrl());
                }
                break;
            default:
                break;
        }
        // Every item, including the ones handled above, also goes to the superclass, and its
        // result is returned.
        return super.onOptionsItemSelected(item);
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The WebView's public onPause is looked up by name and invoked through reflection. Any
        // failure is dropped, and the activity still pauses.
        try {
            webView.getClass().getMethod("onPause")
                    .invoke(webView, (Object[]) null);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Mirrors onPause: the WebView's onResume is called through reflection, and any failure is
        // ignored.
        try {
            webView.getClass().getMethod("onResume")
                    .invoke(webView, (Object[]) null);
        } catch (Exception e) {
        }
    }
}
