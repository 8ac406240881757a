/*
 * Sends the text with an ACTION_SEND intent of type text/plain. The intent is wrapped in a chooser
 * titled with action_share, so the user picks the receiving app each time.
 */
package cn.torvovio.application.wechat_ariticle.util;

import android.content.Context;
import android.content.Intent;

import cn.torvovio.application.wechat_ariticle.R;

public class ShareHelper {

    /**
     * Offers the text to the apps that take plain text.
     */
    public static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.action_share)));
    }
}
