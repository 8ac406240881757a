/*
 * Adapts a dialog button click to ConfirmCallback. It ignores which button was pressed and always
 * reports 0; with a null callback the click does nothing.
 */
package cn.torvovio.framework.dialog;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {

    final ConfirmCallback callback;

    ConfirmClickListener(ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) callback.onResult(0);
    }
}
