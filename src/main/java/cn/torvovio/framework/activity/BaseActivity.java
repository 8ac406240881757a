/*
 * Base screen for the app's activities. onCreate puts the subclass layout inside a shared frame
 * that holds loading and error views. It then registers the instance in ActivityStack under its
 * simple class name and runs the initViews, initData and initListeners hooks in that order.
 * Subclasses switch the frame's indicators with showLoading, showError and hideLoading, and can
 * place a banner into a layout of their choosing with showAd. The lifecycle overrides pass pause,
 * resume and destroy on to the statistics helper and to whichever banner objects exist.
 */
package cn.torvovio.framework.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.torvovio.framework.Layouts;
import cn.torvovio.framework.Strings;
import cn.torvovio.framework.Ids;
import cn.torvovio.framework.ad.AdBannerManager;
import cn.torvovio.framework.statistics.StatisticsHelper;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.cfg.MultiProcessFlag;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {

	protected int pageIndex = 0;
	protected int pageSize = 10;
	/**
	 * Public so BaseFragment can see whether the activity's loading view is up and avoid showing
	 * its own on top of it.
	 */
	public boolean loadingShown = false;
	/**
	 * Set in onCreate before the instance is registered, because ActivityStack keys its entries by
	 * this value.
	 */
	public String className;
	private LinearLayout rootLayout;
	private View loadingView;
    private TextView errorView;

    private LinearLayout adContainer;

    private Button closeButton;

    private View adLayout;

    /**
     * Package-private so CloseAdListener can hide the banner through it; it is created in
     * onCreate, so it is non-null from then on.
     */
    AdBannerManager adManager;

    private BannerView bannerView;

    protected abstract int getLayoutId();
	protected abstract void initViews();
	protected abstract void initData();
	protected abstract void initListeners();

    /**
     * The multi-process flag is set before the banner is built. The banner is attached to ll,
     * replacing all of ll's children, before loadAD starts the request.
     */
    private void loadBannerAd(LinearLayout ll, String aid, String pid) {
        MultiProcessFlag.setMultiProcess(true);
        // The previous banner is destroyed and replaced, so repeated calls keep one.
        if (bannerView != null) bannerView.destroy();
        BannerView bv = new BannerView(this, ADSize.BANNER, aid, pid);
        bannerView = bv;
        bv.setRefresh(30);
        bv.setADListener(new QqBannerAdListener(this));
        ll.removeAllViews();
        ll.addView(bv);
        bv.loadAD();
    }

    private void loadDefaultBanner(LinearLayout ll) {
        loadBannerAd(ll, "YOUR_GDT_APP_ID", "YOUR_GDT_POSITION_ID");
    }

	public void showAd(LinearLayout ll) {
	    // Chinese locale gets the GDT banner, all others the AdMob banner
	    if (Locale.getDefault().getCountry().toLowerCase().contains("cn")) {
	        loadDefaultBanner(ll);
        } else if (adManager != null && ll != null) {
            // The inflated layout wraps the banner container and a close button. It replaces ll's
            // children after the load starts, and AdBannerManager keeps it hidden until an ad
            // arrives.
            adLayout = LayoutInflater.from(this).inflate(Layouts.ac_common_ad, null);

            closeButton = (Button) adLayout.findViewById(Ids.btn_close);
            adContainer = (LinearLayout) adLayout.findViewById(Ids.ll_ad);

            closeButton.setOnClickListener(new CloseAdListener(this, ll));

            adManager.loadBanner(this, adContainer, adLayout);
            ll.removeAllViews();
            ll.addView(adLayout);
        }
	}
	
	/**
	 * Must run after onCreate, which sets errorView and rootLayout. Any error message shown is
	 * hidden.
	 */
	public void showLoading(String title) {
		if (loadingView!=null){
		    loadingView.setVisibility(View.VISIBLE);
		    this.loadingShown = true;
		}
		errorView.setVisibility(View.GONE);
		rootLayout.setVisibility(View.VISIBLE);		
	}
	
	public void showLoadingById(int id) {
		this.showLoading(this.getString(id));
	}
	
	/**
	 * Because the loading view is hidden afterwards, the error message replaces the indicator
	 * rather than appearing beside it.
	 */
	public void showError(String errorMsg) {
		if (this.errorView != null) {
			errorView.setVisibility(View.VISIBLE);
			errorView.setText(errorMsg);
		}
		this.hideLoading();
	}	
		
	public void hideLoading() {
		if (loadingView!=null){
		    loadingView.setVisibility(View.GONE);
			this.loadingShown = false;
		}
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
        this.className = this.getClass().getSimpleName();
        ActivityStack.getInstance().addActivity(this);		
        setContentView(Layouts.ui_base);
        rootLayout = (LinearLayout) findViewById(Ids.ll_rootView);
    	// A layout id of 0 skips inflation and leaves the frame's content area empty.
    	if (this.getLayoutId()!=0){
    		LayoutInflater inflater = LayoutInflater.from(this);
    		inflater.inflate(this.getLayoutId(), rootLayout);
    	}
		rootLayout.setVisibility(View.VISIBLE);
		
    	// Both indicators start hidden. The hooks below run only after the indicators and
    	// adManager exist, so subclasses may call showLoading or showAd from them.
    	loadingView = findViewById(Ids.view_loading);
    	loadingView.setVisibility(View.GONE);
    	
    	errorView = (TextView) findViewById(Ids.tv_error);
    	errorView.setVisibility(View.GONE);
    	adManager = new AdBannerManager();
    	
    	initViews();
    	initData();
    	initListeners();
	}


	
	@Override
	protected void onDestroy() {
        // Unregisters before super.onDestroy. The ads are destroyed after it.
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
        // Either kind of banner may exist, depending on which branch of showAd ran, so each one is
        // destroyed separately if present.
        if (adManager != null) {
            adManager.destroyAd();
        }
        if (bannerView != null) {
            bannerView.destroy();
        }
	}
	
	@Override
	protected void onPause() {
		super.onPause();
        // Statistics and the Google banner are paused together here and resumed together in
        // onResume.
        StatisticsHelper.pauseStatistics(this);
        if (adManager != null) {
            adManager.pauseAd();
        }
	}
	
	@Override
	protected void onResume() {
		super.onResume();
        StatisticsHelper.resumeStatistics(this);
        if (adManager != null) {
            adManager.resumeAd();
        }
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}
	
	/**
	 * Shows the network_error string through showError, which also hides the loading view.
	 */
	public void showNetworkError() {
		this.showError(this.getString(Strings.network_error));
	}

}
