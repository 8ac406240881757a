/*
 * Click listener that finishes its WechatNumDetailActivity, so the view it is set on closes that
 * detail screen when tapped.
 */
package cn.torvovio.application.wechat_ariticle.ui.activity;

import android.view.View;

class WechatNumDetailCloseListener implements View.OnClickListener {
    final WechatNumDetailActivity activity;

    WechatNumDetailCloseListener(WechatNumDetailActivity wechatNumDetailActivity) {
        this.activity = wechatNumDetailActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
