/*
 * One listener is created per AdView in AdBannerManager.loadBanner, and it receives the same
 * container and layout that loadBanner has just hidden. The context is used only for recording
 * statistics events. The closed and left-application callbacks only log and never change
 * visibility.
 */
package cn.torvovio.framework.ad;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

import cn.torvovio.framework.statistics.StatisticsHelper;

/**
 * Shows the banner's container and the inflated ad layout around it once an ad loads, hides them
 * when it fails, and records the events.
 */
class GoogleBannerAdListener extends AdListener {

    final LinearLayout adContainer;

    final Context context;

    final View adLayout;

    final AdBannerManager manager;

    GoogleBannerAdListener(AdBannerManager manager, LinearLayout adContainer, View adLayout, Context context) {
        this.manager = manager;
        this.adContainer = adContainer;
        this.adLayout = adLayout;
        this.context = context;
    }

    @Override
    public void onAdClosed() {
        Log.d("BannerAdListener", "onAdClosed");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The code is shown through AdBannerManager.errorMessage, so an unrecognised code logs an
        // empty description.
        Log.d("BannerAdListener", "onAdFailedToLoad: " + AdBannerManager.errorMessage(errorCode));
        adContainer.setVisibility(View.GONE);
        adLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdLeftApplication() {
        Log.d("BannerAdListener", "onAdLeftApplication");
    }

    @Override
    public void onAdLoaded() {
        // Both views are made visible before the event is recorded, so the banner appears even
        // when statistics are disabled.
        adContainer.setVisibility(View.VISIBLE);
        adLayout.setVisibility(View.VISIBLE);
        Log.d("BannerAdListener", "onAdLoaded");
        StatisticsHelper.recordEvent(context, "onAdLoaded", "onAdLoaded", 1);
    }

    @Override
    public void onAdOpened() {
        Log.d("BannerAdListener", "onAdOpened");
        StatisticsHelper.recordEvent(context, "onAdOpened", "onAdOpened", 1);
    }
}
