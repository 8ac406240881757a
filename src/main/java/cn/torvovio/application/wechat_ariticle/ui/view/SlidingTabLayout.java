/*
 * Builds a scrollable row of text tabs from a ViewPager adapter's page titles and keeps one tab
 * marked as selected. setViewPager rebuilds the tabs and registers a page listener. Tab clicks and
 * page changes both end in selectTab. selectTab sets the selected state, stores the index in
 * TabStrip and scrolls to the tab, and TabStrip draws the underline from that index and the
 * colorizer.
 */
package cn.torvovio.application.wechat_ariticle.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The tab strip over a ViewPager: one tab per page title. A tap on a tab selects its page, and the
 * selected tab follows paging, underlined in the colorizer's colour.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final TabStrip tabStrip;
    private ViewPager viewPager;
    /**
     * A single listener instance, so setViewPager can remove it before adding it and never
     * registers it twice on the same pager.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // fillViewport stretches the strip to the view's full width when the tabs together are
        // narrower.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setCustomTabColorizer(TabColorizer colorizer) {
        tabStrip.colorizer = colorizer;
        tabStrip.invalidate();
    }

    public void setViewPager(ViewPager pager) {
        // The old tabs are removed first, so a second call does not stack a new set of tabs after
        // them.
        tabStrip.removeAllViews();
        viewPager = pager;
        pager.removeOnPageChangeListener(pageListener);
        pager.addOnPageChangeListener(pageListener);
        PagerAdapter adapter = pager.getAdapter();
        // With no adapter the loop adds no tabs, and selectTab then finds no child to scroll to.
        int count = adapter != null ? adapter.getCount() : 0;
        // 12dp converted to pixels for the screen density, for example 24 px at density 2.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            // The loop variable changes on each pass, so it is copied into a final local that the
            // anonymous listener can capture.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the page actually changes, the pager calls onPageSelected, which routes
                    // back to selectTab. The click therefore needs no selectTab call of its own.
                    viewPager.setCurrentItem(position);
                }
            });
            tabStrip.addView(tab);
        }
        // Marks the current page straight away, because onPageSelected fires only on later
        // changes.
        selectTab(pager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            // At most one child ends up selected. A position outside the tabs selects none.
            tabStrip.getChildAt(i).setSelected(i == position);
        }
        tabStrip.selected = position;
        tabStrip.invalidate();
        View tab = tabStrip.getChildAt(position);
        // getChildAt gives null for a position outside the tabs, and then there is no scroll.
        if (tab != null) smoothScrollTo(tab.getLeft(), 0);
    }

    static class TabStrip extends LinearLayout {
        TabColorizer colorizer;
        int selected;
        private final Paint paint = new Paint();
        private final int thickness;

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default, so this turns drawing on for the underline.
            setWillNotDraw(false);
            // An underline 3dp high, for example 6 px at density 2.0.
            thickness = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                    getResources().getDisplayMetrics());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View tab = getChildAt(selected);
            // Nothing is drawn before a colorizer is set or while selected points past the last
            // tab.
            if (tab == null || colorizer == null) return;
            paint.setColor(colorizer.getIndicatorColor(selected));
            // Spans the selected tab's width along the strip's bottom edge.
            canvas.drawRect(tab.getLeft(), getHeight() - thickness, tab.getRight(), getHeight(), paint);
        }
    }
}
