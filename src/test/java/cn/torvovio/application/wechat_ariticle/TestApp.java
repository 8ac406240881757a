package cn.torvovio.application.wechat_ariticle;

import java.io.File;

/**
 * Robolectric starts this in place of App (its Test-prefix rule). Android's installer gives every
 * app a native library folder, which Fresco's SoLoader reads; Robolectric gives none, so this
 * gives an empty one before App starts.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        File libs = new File(getApplicationInfo().dataDir, "lib");
        libs.mkdirs();
        getApplicationInfo().nativeLibraryDir = libs.getPath();
        super.onCreate();
    }
}
