package cn.torvovio.application.wechat_ariticle;

import android.app.Application;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * The application: sets up image loading and shows short messages from anywhere.
 */
public class App extends Application {

    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Fresco.initialize(this);
    }

    public static void showToast(String text) {
        Toast.makeText(instance, text, Toast.LENGTH_SHORT).show();
    }
}
