// Stand-in for Tencent's ad SDK (GDT), which can't be had here: the banner sizes.
package com.qq.e.ads.banner;

public enum ADSize {
    BANNER
}
