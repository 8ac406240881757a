/*
 * Confirm-dialog callback that deletes one read-history item. It ignores the result code, deletes
 * the row by the item's id through the fragment's ArticleDao, removes the same object from the
 * fragment's list, and refreshes the view.
 */
package cn.torvovio.application.wechat_ariticle.ui.fragment;

import cn.torvovio.application.wechat_ariticle.model.result.aiticle.ArticleItem;
import cn.torvovio.framework.dialog.ConfirmCallback;

class ReadHistoryDeleteCallback implements ConfirmCallback {
    final ReadHistoryFragment fragment;
    final Object item;

    ReadHistoryDeleteCallback(ReadHistoryFragment fragment, Object item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onResult(int result) {
        // The cast holds because onItemLongClick creates this callback only for ArticleItem
        // instances.
        fragment.cache.delete(((ArticleItem) item).getId());
        fragment.articles.remove(item);
        fragment.refreshView();
    }
}
