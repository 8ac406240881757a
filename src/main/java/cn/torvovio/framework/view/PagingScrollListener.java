/*
 * Forwards each scroll event of a PagingGridView to its checkLoadMore without forcing, so the end
 * check reruns as items move; scroll state changes are ignored.
 */
package cn.torvovio.framework.view;

import android.widget.AbsListView;

class PagingScrollListener implements AbsListView.OnScrollListener {
	final PagingGridView gridView;

	PagingScrollListener(PagingGridView gridView) {
		this.gridView = gridView;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		gridView.checkLoadMore(false);
	}
}
