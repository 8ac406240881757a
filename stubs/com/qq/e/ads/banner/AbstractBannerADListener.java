// Stand-in for Tencent's ad SDK (GDT), which can't be had here: the banner's callbacks.
package com.qq.e.ads.banner;

public abstract class AbstractBannerADListener {

    public abstract void onNoAD(int errorCode);

    public abstract void onADReceiv();

    public void onADClicked() {
    }
}
