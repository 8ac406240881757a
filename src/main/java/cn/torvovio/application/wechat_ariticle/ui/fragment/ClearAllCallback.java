package cn.torvovio.application.wechat_ariticle.ui.fragment;

import cn.torvovio.framework.dialog.ConfirmCallback;

class ClearAllCallback implements ConfirmCallback {
    final ReadHistoryFragment fragment;

    ClearAllCallback(ReadHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int result) {
        // Without cache nothing is cleared, so the database and the list stay in step.
        if (fragment.cache != null) {
            fragment.cache.deleteAll();
            fragment.articles.clear();
            fragment.refreshView();
        }
    }
}
