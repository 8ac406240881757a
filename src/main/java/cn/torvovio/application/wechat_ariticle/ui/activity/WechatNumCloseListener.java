/*
 * Click listener that finishes its WechatNumActivity, so the view it is set on closes that screen
 * when clicked.
 */
package cn.torvovio.application.wechat_ariticle.ui.activity;

import android.view.View;

class WechatNumCloseListener implements View.OnClickListener {
    final WechatNumActivity activity;

    WechatNumCloseListener(WechatNumActivity wechatNumActivity) {
        this.activity = wechatNumActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
