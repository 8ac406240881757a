/*
 * Receives a confirm dialog's result; ConfirmClickListener always passes 0.
 */
package cn.torvovio.framework.dialog;

public interface ConfirmCallback {
    public void onResult(int btn);
}
