/*
 * Fragment counterpart of BaseActivity. onCreateView inflates the shared frame with its loading
 * and error views and places the subclass layout inside it. onActivityCreated then runs initViews,
 * initData and initListeners in that order. Its loading indicator is coordinated with a host
 * BaseActivity through the host's public loadingShown flag, so the two indicators are not both
 * shown. The state field marks readiness, with 1 meaning ready.
 */
package cn.torvovio.framework.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.torvovio.framework.Layouts;
import cn.torvovio.framework.Ids;
import cn.torvovio.framework.activity.BaseActivity;

public abstract class BaseFragment extends Fragment {

	public String className = "";

    /** 1 means ready */
    public int state = 1;

    protected int pageSize = 10;
    public boolean loadingShown = false;
	
	private View rootView;
	private LinearLayout contentLayout;
	private View loadingView;
    private TextView errorView;

    protected abstract int getLayoutId();
	
	/**
	 * Returns null until onCreateView has set rootView.
	 */
	public View findView(int id) {
		return rootView!=null?rootView.findViewById(id):null;
	}
	
	protected abstract void initViews();
	
	public void showLoadingById(int id) {
		showLoading(this.getString(id));
	}
	
	/**
	 * Example: if the host BaseActivity has loadingShown true, parentNotLoading becomes false. The
	 * fragment's view then stays hidden and its flag stays false, so a later hideLoading will also
	 * hide the activity's view. A host that is not a BaseActivity counts as not loading.
	 */
	public void showLoading(String title) {
		boolean parentNotLoading = true;
		if (getActivity() instanceof BaseActivity){
			BaseActivity act = (BaseActivity) getActivity();
			parentNotLoading = !act.loadingShown;
		}
		if (parentNotLoading&&loadingView!=null){
		    loadingView.setVisibility(View.VISIBLE);
            loadingShown = true;
            // The error view is hidden only when this fragment actually shows its own indicator.
            errorView.setVisibility(View.GONE);
		}
	}
	
	protected abstract void initData();
	
	/**
	 * Because this calls hideLoading, showing an error can also hide the host activity's loading
	 * view.
	 */
	public void showError(String errorMsg) {
		if (this.errorView != null) {
			errorView.setVisibility(View.VISIBLE);
			errorView.setText(errorMsg);
		}
		this.hideLoading();
	}	
	
	protected abstract void initListeners();
	
	protected void resetState() {
		state = 1;
	}
	
	public boolean isReady() {
		return state == 1;
	}
	
	/**
	 * The activity's loading view is hidden only while this fragment has not flagged its own. The
	 * fragment's own view is always hidden, which clears that flag.
	 */
	public void hideLoading() {
		if (getActivity() instanceof BaseActivity){
			BaseActivity act = (BaseActivity) getActivity();
			if (!this.loadingShown)
			    act.hideLoading();
		}
		if (loadingView!=null){
		    loadingView.setVisibility(View.GONE);
		    loadingShown = false;
		}
	}	
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
    	
    	// The hooks run after onCreateView has built the frame, so findView and the indicator
    	// methods work inside them.
    	initViews();
    	initData();
    	initListeners();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The name is reassigned each time the view is recreated.
		this.className = this.getClass().getSimpleName();	
		rootView = inflater.inflate(Layouts.ui_base, null);
		contentLayout = (LinearLayout) rootView.findViewById(Ids.ll_rootView);
		inflater.inflate(this.getLayoutId(), contentLayout);
		loadingView = rootView.findViewById(Ids.view_loading);
    	errorView = (TextView) this.findView(Ids.tv_error);
    	errorView.setVisibility(View.GONE);
		// loadingShown is still false here, so when the host is a BaseActivity its loading view is
		// hidden as well while this fragment's view is created.
		hideLoading();
		return rootView;
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}

}
