/*
 * Builds a Google Mobile Ads banner inside a given container. It keeps both the container and the
 * surrounding layout hidden until GoogleBannerAdListener reports a result. pauseAd, resumeAd,
 * destroyAd and hideAd act on the most recently created AdView and do nothing before the first
 * load. The static enabled flag turns loading off for every instance at once.
 */
package cn.torvovio.framework.ad;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdBannerManager {

    public static boolean enabled = true;

    private AdView adView;

    /**
     * Translates a load failure code for logging; any code outside the four listed yields an empty
     * string.
     */
    static String errorMessage(int errorCode) {
        String errorDescription = "";
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                errorDescription = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                errorDescription = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                errorDescription = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                errorDescription = "No fill";
                break;
        }
        return errorDescription;
    }

    public void resumeAd() {
        if (adView != null) adView.resume();
    }

    public void loadBanner(Context context, LinearLayout adContainer, View adLayout) {
        if (!enabled) return;

        if (adContainer == null) return;

       // Both views are hidden before the request so that no empty frame appears; onAdLoaded makes
       // them visible again.
       adContainer.setVisibility(View.GONE);
       adLayout.setVisibility(View.GONE);

        // A new AdView is created and added to the container on every call, and the field then
        // refers to that newest view.
        adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_ADMOB_AD_UNIT_ID");
        adView.setAdListener(new GoogleBannerAdListener(this, adContainer, adLayout, context));
        adContainer.addView(adView);

        AdRequest request = new AdRequest.Builder()
                .build();

        adView.loadAd(request);
    }

    public void pauseAd() {
        if (adView != null) adView.pause();
    }

    public void destroyAd() {
        if (adView != null) adView.destroy();
    }

    public void hideAd() {
        if (adView != null) {
            adView.clearAnimation();
            adView.setVisibility(View.GONE);
        }
    }
}
