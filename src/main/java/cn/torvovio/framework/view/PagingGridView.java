/*
 * A GridView that asks an OnNextPageListener for more items as the user scrolls near the end of
 * the adapter. Its scroll listener calls checkLoadMore on every scroll. A request fires only when
 * paging is enabled, more items exist and no load is running; the first two flags are false by
 * default.
 */
package cn.torvovio.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Adapter;
import android.widget.GridView;

public class PagingGridView extends GridView {
	private boolean pagingEnabled, hasMore, loading;
	private OnNextPageListener nextPageListener;
	private int trigger = 3;

	public PagingGridView(Context context) {
		this(context, null);
	}

	public PagingGridView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PagingGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		attachScrollListener();
	}

	private void attachScrollListener() {
		setOnScrollListener(new PagingScrollListener(this));
	}

	// requests the next page once the last visible item is within "trigger" items of the end
	final void checkLoadMore(boolean force) {
		if (!pagingEnabled || !hasMore || loading) {
			return;
		}
		boolean atTheEnd = force;
		if (!atTheEnd) {
			final Adapter adapter = getAdapter();
			if (adapter != null) {
				final int count = adapter.getCount();
				final int last = getChildCount();
				// Example: with 50 items and the last visible child at position 47, 50 - 47 = 3 ≤
				// trigger 3, so it loads. An empty adapter or a grid with no children never loads.
				atTheEnd = count != 0
						&& last != 0
						&& count - getPositionForView(getChildAt(last - 1)) <= trigger;
			}
		}
		if (atTheEnd) {
			// This is set before the callback so that later scroll events do not request the same
			// page again. The owner must call setmLoading(false) once the page arrives.
			loading = true;
			if (nextPageListener != null) {
				nextPageListener.onNextPage();
			}
		}
	}

	public OnNextPageListener getOnNextPageListener() {
		return nextPageListener;
	}

	public int getmTrigger() {
		return trigger;
	}

	public void setOnNextPageListener(OnNextPageListener listener) {
		this.nextPageListener = listener;
	}

	public void setmLoading(boolean loading) {
		this.loading = loading;
	}

	public void setmMore(boolean more) {
		this.hasMore = more;
	}

	public void setmPagingEnabled(boolean pagingEnabled) {
		this.pagingEnabled = pagingEnabled;
	}

	public void setmTrigger(int trigger) {
		this.trigger = trigger;
	}
}
