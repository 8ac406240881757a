// Stand-in for Google's ad SDK, which can't be had here: the banner sizes (only the height, in
// dp, is read).
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
