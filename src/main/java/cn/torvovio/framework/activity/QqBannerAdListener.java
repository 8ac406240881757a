/*
 * Callback for the com.qq.e banner created in BaseActivity.loadBannerAd. It logs the no-ad,
 * received and clicked outcomes and records each one as a statistics event, using the activity as
 * context. Every event passes the same string as both its id and its label, with a count of 1, so
 * each callback adds exactly one occurrence.
 */
package cn.torvovio.framework.activity;

import android.util.Log;

import com.qq.e.ads.banner.AbstractBannerADListener;

import cn.torvovio.framework.statistics.StatisticsHelper;

class QqBannerAdListener extends AbstractBannerADListener {

    final BaseActivity activity;
    QqBannerAdListener(BaseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onNoAD(int errorCode) {
        Log.i("AD_DEMO", "BannerNoAD，eCode=" + errorCode);
        StatisticsHelper.recordEvent(
                activity,
                "Guangdantong_onNoAD",
                "Guangdantong_onNoAD",1);
    }

    @Override
    public void onADReceiv() {
        Log.i("AD_DEMO", "ONBannerReceive");
        StatisticsHelper.recordEvent(
                activity,
                "Guangdantong_onADReceiv",
                "Guangdantong_onADReceiv",1);
    }

    @Override
    public void onADClicked() {
        // The superclass handling runs before the click is recorded.
        super.onADClicked();
        StatisticsHelper.recordEvent(
                activity,
                "Guangdantong_onADClicked",
                "Guangdantong_onADClicked",1);
    }
}
