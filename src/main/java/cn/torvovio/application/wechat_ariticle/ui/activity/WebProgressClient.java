/*
 * Chrome client bound to a web activity whose progress callback ignores each update, so page
 * progress changes nothing on screen.
 */
package cn.torvovio.application.wechat_ariticle.ui.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebProgressClient extends WebChromeClient {
    final WebActivity activity;

    WebProgressClient(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
    }
}
