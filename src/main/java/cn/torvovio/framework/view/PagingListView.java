/*
 * Scroll-driven paging for a ListView: checkNextPage asks the NextPageListener for another page
 * when the last visible row nears the adapter's end, or at once when forced. A request fires only
 * while paging is enabled, more data is flagged and no load is running. It then sets loading, so
 * the caller must clear it with setmLoading(false) before another request can fire.
 */
package cn.torvovio.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Adapter;
import android.widget.ListView;

public class PagingListView extends ListView {

    private boolean pagingEnabled;
    private boolean hasMore;
    private boolean loading;
    private NextPageListener nextPageListener;
    /**
     * Distance in rows from the end at which a request fires; 3 by default.
     */
    private int trigger = 3;

    public PagingListView(Context context) {
        this(context, null);
    }

    public PagingListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagingListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initListener();
    }

    private void initListener() {
        setOnScrollListener(new PagingScrollListener(this));
    }

    final void checkNextPage(boolean force) {
        if (pagingEnabled && hasMore && !loading) {
            if (!force) {
                Adapter adapter = getAdapter();
                if (adapter != null) {
                    int total = adapter.getCount();
                    int childCount = getChildCount();
                    if ((total != 0) && (childCount != 0)) {
                        // The last visible child sits at index childCount - 1.
                        childCount--;
                        // Request the next page once the last visible row is within the trigger distance of the end
                        if (total - getPositionForView(getChildAt(childCount)) <= trigger) {
                            // Example: 20 items with the last visible row at position 17 gives 20
                            // - 17 = 3, which meets the default trigger.
                            force = true;
                        }
                    }
                }
            }
            if (force) {
                // Set even without a listener, so no further request fires until loading is
                // cleared.
                loading = true;
                if (nextPageListener != null) nextPageListener.onNextPage();
            }
        }
    }

    public NextPageListener getOnNextPageListener() {
        return nextPageListener;
    }

    public int getmTrigger() {
        return trigger;
    }

    public void setOnNextPageListener(NextPageListener nextPageListener) {
        this.nextPageListener = nextPageListener;
    }

    public void setmLoading(boolean loading) {
        this.loading = loading;
    }

    public void setmMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setmPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    public void setmTrigger(int trigger) {
        this.trigger = trigger;
    }
}
