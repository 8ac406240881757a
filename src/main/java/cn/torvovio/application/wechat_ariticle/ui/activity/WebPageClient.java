/*
 * Reports page load outcomes back to WebActivity. A finished page hides loading. Main-frame
 * network or HTTP errors hide loading and show the network error. Every certificate error cancels
 * the request.
 */
package cn.torvovio.application.wechat_ariticle.ui.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Ends the activity's loading state when a page finishes or fails. Failures of the page itself,
 * not of its images or other parts, also show the error view.
 */
class WebPageClient extends WebViewClient {
    final WebActivity activity;

    WebPageClient(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        activity.hideLoading();
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // Errors for subresources return here, so a broken image leaves the loaded page on screen.
        if (!webResourceRequest.isForMainFrame()) return;
        activity.hideLoading();
        activity.showNetworkError();
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        if (!webResourceRequest.isForMainFrame()) return;
        activity.hideLoading();
        activity.showNetworkError();
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        // The request is cancelled rather than allowed to proceed, and this callback makes no
        // change to the view.
        handler.cancel();
    }
}
