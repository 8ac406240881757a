/*
 * Click listener that finishes the web activity it was built with, so the view it is set on acts
 * as a close button.
 */
package cn.torvovio.application.wechat_ariticle.ui.activity;

import android.view.View;

class WebCloseListener implements View.OnClickListener {
    final WebActivity activity;

    WebCloseListener(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
