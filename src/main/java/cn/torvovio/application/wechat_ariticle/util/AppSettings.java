/*
 * Reads a string from the app's own manifest meta-data through PackageManager. It returns null
 * when the package or the key is absent.
 */
package cn.torvovio.application.wechat_ariticle.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppSettings {

    /**
     * The statistics channel, from the manifest's BaiduMobAd_CHANNEL meta-data; null when it is
     * missing.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data, hence the check before
            // getString.
            return info.metaData != null ? info.metaData.getString("BaiduMobAd_CHANNEL") : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
