package cn.torvovio.framework.ad;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

import cn.torvovio.framework.statistics.StatisticsHelper;

/**
 * Here adLayout receives the inner container and adView the outer inflated layout, matching
 * AdBannerManager's call.
 */
class GoogleBannerAdListener extends AdListener {

    final LinearLayout adLayout;

    final Context context;

    final View adView;

    final AdBannerManager manager;

    GoogleBannerAdListener(AdBannerManager manager, LinearLayout adLayout, View adView, Context context) {
        this.manager = manager;
        this.adLayout = adLayout;
        this.adView = adView;
        this.context = context;
    }

    @Override
    public void onAdClosed() {
        Log.d("BannerAdListener", "onAdClosed");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("BannerAdListener", "onAdFailedToLoad: " + AdBannerManager.errorMessage(errorCode));
        // On failure both views are hidden, so the empty ad frame takes no space.
        adLayout.setVisibility(View.GONE);
        adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLeftApplication() {
        Log.d("BannerAdListener", "onAdLeftApplication");
    }

    @Override
    public void onAdLoaded() {
        // Both views are shown only after a successful load, reversing loadBanner's initial
        // hiding.
        adLayout.setVisibility(View.VISIBLE);
        adView.setVisibility(View.VISIBLE);
        Log.d("BannerAdListener", "onAdLoaded");
        StatisticsHelper.recordEvent(context, "onAdLoaded", "onAdLoaded", 1);
    }

    @Override
    public void onAdOpened() {
        Log.d("BannerAdListener", "onAdOpened");
        StatisticsHelper.recordEvent(context, "onAdOpened", "onAdOpened", 1);
    }
}
