// Stand-in for Tencent's ad SDK (GDT), which can't be had here: a plain placeholder banner that
// tells its listener that an ad arrived, and logs its destroy under the tag BannerView.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class BannerView extends TextView {

    private AbstractBannerADListener listener;

    public BannerView(Activity activity, ADSize size, String appId, String positionId) {
        super(activity);
        setText("GDT banner");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
    }

    public void setRefresh(int seconds) {
    }

    public void setADListener(AbstractBannerADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onADReceiv();
            }
        });
    }

    public void destroy() {
        Log.i("BannerView", "destroy");
        listener = null;
    }
}
