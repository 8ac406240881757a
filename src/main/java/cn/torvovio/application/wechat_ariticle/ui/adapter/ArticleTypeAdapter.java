/*
 * Renders each top-level ArticleType as its name plus a grid of its child types, and starts
 * WechatNumActivity when a child is tapped. Each grid carries its parent type in a view tag. That
 * lets the one click handler, shared by all the grids, recover both the parent and the tapped
 * child and pass their ids on.
 */
package cn.torvovio.application.wechat_ariticle.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.model.result.type.ArticleType;
import cn.torvovio.application.wechat_ariticle.ui.activity.WechatNumActivity;

import java.util.List;

public class ArticleTypeAdapter extends ListAdapter implements
        AdapterView.OnItemClickListener {

    public ArticleTypeAdapter(Context con, List items) {
        super(con, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_type, null);
        }

        // No holder is cached, so both views are looked up on every bind.
        TextView nameView = (TextView) convertView.findViewById(R.id.tv_name);
        GridView gridView = (GridView) convertView.findViewById(R.id.gv);

        Object item = getItem(position);
        // A position without an ArticleType keeps the row's old name and grid.
        if (item instanceof ArticleType) {
            ArticleType itemData = (ArticleType) item;
            nameView.setText(itemData.getName());

            // The grid gets an adapter, click listener and tag only when the type has at least one
            // child. A recycled row's grid is emptied otherwise.
            if (itemData.getChildList() != null
                    && itemData.getChildList().size() > 0) {
                gridView.setAdapter(new TypeGroupAdapter(context, itemData
                        .getChildList()));
                gridView.setOnItemClickListener(this);
                gridView.setTag(R.id.tag_type_group, item);
            } else {
                gridView.setAdapter(null);
                gridView.setTag(R.id.tag_type_group, null);
            }
        }

        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        // The tag is the parent type set in getView. For example, tapping child C in group G's
        // grid starts WechatNumActivity with G's id and C's id. A grid with no children has no
        // click listener, so this method never runs for it.
        Object group = parent.getTag(R.id.tag_type_group);
        Object child = parent.getItemAtPosition(position);

        if (group instanceof ArticleType && child instanceof ArticleType) {
            ArticleType groupItem = (ArticleType) group;
            ArticleType childItem = (ArticleType) child;

            WechatNumActivity.start(context, groupItem.getId(), childItem.getId());
        }
    }


}
