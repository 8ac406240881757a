/*
 * Fills each cell of a parent type's grid with the name of one child ArticleType, using the
 * item_type_group layout.
 */
package cn.torvovio.application.wechat_ariticle.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.model.result.type.ArticleType;

import java.util.List;

public class TypeGroupAdapter extends ListAdapter {

	public TypeGroupAdapter(Context con, List items) {
		super(con, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell keeps its view, but the name view is looked up again on every bind.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_type_group, null);
		}

		TextView nameView = (TextView) convertView.findViewById(R.id.tv_name);

		Object item = getItem(position);
		// A cell whose item is not an ArticleType keeps its previous text.
		if (item instanceof ArticleType) {
			ArticleType itemData = (ArticleType) item;
			nameView.setText(itemData.getName());
		}
		return convertView;
	}
}
