/*
 * Callback that PagingGridView invokes when the grid needs another page of items.
 */
package cn.torvovio.framework.view;

public interface OnNextPageListener {
	void onNextPage();
}
