/*
 * Shows a two-button alert. The negative button, labelled with Strings.txt_ok, reports 0 to the
 * callback. The positive button, labelled txt_cancel, has no listener and only dismisses the
 * dialog.
 */
package cn.torvovio.framework.dialog;

import android.app.AlertDialog;
import android.content.Context;

import cn.torvovio.framework.Strings;

public class DialogHelper {
    public static void showConfirmDialog(Context context, String message, final ConfirmCallback callback) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(Strings.txt_cancel, null)
                .setNegativeButton(Strings.txt_ok, new ConfirmClickListener(callback)).show();
    }
}
