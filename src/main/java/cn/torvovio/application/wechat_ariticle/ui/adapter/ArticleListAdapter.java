/*
 * Fills list rows from ArticleItem entries in the list held by ListAdapter, handing each row to an
 * ArticleViewHolder.
 */
package cn.torvovio.application.wechat_ariticle.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.model.result.aiticle.ArticleItem;

import java.util.List;

public class ArticleListAdapter extends ListAdapter {

    public ArticleListAdapter(Context con, List items) {
        super(con, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ArticleViewHolder holder;
        // A row is inflated only when there is no view to recycle. Its holder is stored in the
        // view's tag, so a recycled row skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_weixin_article_list, null);
            holder = new ArticleViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ArticleViewHolder) convertView.getTag();
        }

        Object item = getItem(position);
        // A position out of range, or an item of another type, leaves the row showing whatever it
        // held before.
        if (item instanceof ArticleItem) {
            holder.bind(context, (ArticleItem) item);
        }

        return convertView;
    }
}
