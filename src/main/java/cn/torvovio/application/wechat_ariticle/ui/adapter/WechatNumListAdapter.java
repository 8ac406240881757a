/*
 * Fills list rows from NumItem entries, caching a WechatNumViewHolder in the tag of each inflated
 * row.
 */
package cn.torvovio.application.wechat_ariticle.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.model.result.wechatnum.NumItem;

import java.util.List;

public class WechatNumListAdapter extends ListAdapter {

	public WechatNumListAdapter(Context con, List items) {
		super(con, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WechatNumViewHolder holder;
		// A row is inflated only when there is none to recycle; a recycled row gets its holder
		// back from the tag without repeating the view lookups.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_weixin_num_list, null);
			holder = new WechatNumViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (WechatNumViewHolder) convertView.getTag();
		}

		Object item = getItem(position);
		// A position out of range, or an item of another type, leaves the row's earlier contents
		// in place.
		if (item instanceof NumItem) {
			holder.bind(context, (NumItem) item);
		}

		return convertView;
	}
}
