/*
 * Base adapter over a List it holds by reference. The count and item lookups read that list on
 * every call, so they always reflect its current contents.
 */
package cn.torvovio.application.wechat_ariticle.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class ListAdapter<T> extends BaseAdapter {

	protected Context context;
	protected List<T> items;

	public ListAdapter(Context con, List<T> items) {
		this.context = con;
		this.items = items;
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Positions out of range, and a null list, return null instead of throwing; for example,
		// position 5 in a 5-item list gives null.
		if (items != null && position >= 0 && position < items.size()) {
			return items.get(position);
		} else {
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id follows the position, not the item, when the
		// list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return null;
	}

}
