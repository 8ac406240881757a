// Stand-in for Tencent's ad SDK (GDT), which can't be had here: its process setting.
package com.qq.e.ads.cfg;

public class MultiProcessFlag {

    public static void setMultiProcess(boolean multiProcess) {
    }
}
