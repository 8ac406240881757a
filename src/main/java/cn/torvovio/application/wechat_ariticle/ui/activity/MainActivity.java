/*
 * Hosts a navigation drawer holding an ArticleTypeFragment, and a ViewPager of article-type pages
 * with a sliding tab strip. initListeners sets up the toolbar, the drawer toggle and a pager over
 * a still-empty type list, hides the tab strip, and then starts an ArticleTypeTask.
 * showArticleTypes refills that shared list, binds a new TypePagerAdapter and reveals the tabs.
 * The drawer toggle is kept in step in onPostCreate and onConfigurationChanged, and any load task
 * still held is cancelled in onDestroy.
 */
package cn.torvovio.application.wechat_ariticle.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import cn.torvovio.application.wechat_ariticle.R;
import cn.torvovio.application.wechat_ariticle.util.AppSettings;
import cn.torvovio.application.wechat_ariticle.model.result.Result_ArticleType;
import cn.torvovio.application.wechat_ariticle.model.result.type.ArticleType;
import cn.torvovio.application.wechat_ariticle.ui.adapter.TypePagerAdapter;
import cn.torvovio.application.wechat_ariticle.ui.fragment.ArticleTypeFragment;
import cn.torvovio.application.wechat_ariticle.ui.view.SlidingTabLayout;
import cn.torvovio.framework.activity.BaseActivity;
import cn.torvovio.framework.statistics.StatisticsHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private Toolbar toolbar;
    private View tabLayoutContainer;

    private ViewPager viewPager;
    private SlidingTabLayout slidingTabs;

    private ArticleTypeFragment navDrawerFragment;

    /**
     * Only one load task is held at a time; a new one cancels the task held before it.
     */
    private ArticleTypeTask loadTask;
    
    private TypePagerAdapter pagerAdapter;
    
    Gson gson;

    /**
     * Every TypePagerAdapter built here receives this same list object, which showArticleTypes
     * clears and refills in place.
     */
    private List<ArticleType> articleTypes = new ArrayList<ArticleType>();

    private String[] sampleTabTitles = {"Sample Tab 1", "Sample Tab 2",
            "Sample Tab 3", "Sample Tab 4", "Sample Tab 5", "Sample Tab 6",
            "Sample Tab 7", "Sample Tab 8"};

    public MainActivity() {
        super();
        navDrawerFragment = new ArticleTypeFragment();
    }

    /**
     * A null result or a null type list leaves the current pages and the tab strip as they are.
     * For example, a result of 5 types replaces the list's contents with those 5. A new adapter
     * over the list is then bound, the tab strip is re-attached to the pager, and the strip
     * becomes visible.
     */
    void showArticleTypes(Result_ArticleType result) {
        if (result != null && result.getArticleTypeList() != null) {
            articleTypes.clear();
            articleTypes.addAll(result.getArticleTypeList());

            pagerAdapter = new TypePagerAdapter(getSupportFragmentManager(),
                    articleTypes);
            viewPager.setAdapter(pagerAdapter);
            slidingTabs.setViewPager(viewPager);
            pagerAdapter.refreshPages();

            tabLayoutContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_main;
    }

    @Override
    protected void initViews() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        slidingTabs = (SlidingTabLayout) findViewById(R.id.sliding_tabs);
        tabLayoutContainer = findViewById(R.id.rl_tablayout);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        StatisticsHelper.initStatistics(this, AppSettings.getChannel(this));
        
        gson = new Gson();

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_ab_drawer);
        }

        // The tab strip stays hidden until showArticleTypes has types to show.
        tabLayoutContainer.setVisibility(View.GONE);

        // The pager gets an adapter over the empty list now, so the tab strip has a pager to
        // attach to before any data arrives.
        pagerAdapter = new TypePagerAdapter(getSupportFragmentManager(), articleTypes);
        viewPager.setAdapter(pagerAdapter);
        slidingTabs.setViewPager(viewPager);
        // Every tab position gets the same primary-color indicator.
        slidingTabs.setCustomTabColorizer(new MainTabColorizer(this));

        // The toggle draws the drawer icon on the toolbar. It receives drawer open and close
        // events through the listener set next, and both of its description strings are the app
        // name.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.app_name, R.string.app_name);

        drawerLayout.setDrawerListener(drawerToggle);

        String[] navs = {"Index", "Wechat", "BLUE", "MATERIAL GREY"};
        new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                android.R.id.text1, navs);

        getSupportFragmentManager().beginTransaction().add(R.id.navdrawer, navDrawerFragment)
                .commit();

        // A task that has not been cancelled is cancelled before loadTask is overwritten, so only
        // the newest task stays referenced.
        if (loadTask != null && !loadTask.isCancelled()) {
            loadTask.cancel(true);
        }

        loadTask = new ArticleTypeTask(this);
        loadTask.execute();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; the screen is left only when the drawer is already
        // closed.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The toggle is told about configuration changes so its icon matches the new
        // configuration.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.actions_main, menu);
        MenuItem item = menu.findItem(R.id.action_more);
        if (item != null) {
            item.setIcon(R.drawable.abc_ic_menu_moreoverflow_mtrl_alpha);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // A type load still running would touch this screen after it is gone.
        if (loadTask != null) loadTask.cancel(true);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle gets first look at every item, so a tap on the drawer icon toggles the
        // drawer. The home case below runs only when the toggle declines the item.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        switch (item.getItemId()) {
            case android.R.id.home:
                drawerLayout.openDrawer(Gravity.START);
                return true;
            // Opens history with CLEAR_TOP, as set in HistoryActivity.start.
            case R.id.action_history:
                HistoryActivity.start(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncing after restoration lets the toggle icon show whether the drawer came back open or
        // closed.
        drawerToggle.syncState();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

}
