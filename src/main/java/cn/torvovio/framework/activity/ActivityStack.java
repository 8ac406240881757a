package cn.torvovio.framework.activity;

import android.app.Activity;

import java.util.HashMap;

/**
 * Process-wide registry of live BaseActivity instances.
 */
public class ActivityStack {
    private static ActivityStack instance = null;

	/**
	 * Keyed by className, so a second instance of the same class replaces the first entry, and only
	 * the instance an entry holds removes it.
	 */
	private HashMap<String, Activity> activities = new HashMap<String, Activity>();

	public ActivityStack() {
		activities.clear();
	}

    public static ActivityStack getInstance() {
	    if (instance == null) {
	        instance = new ActivityStack();
        }
        return instance;
    }
	
    
	public void addActivity(BaseActivity activity){
		if (activity == null){
			return;
		}
		try {
            activities.put(activity.className, activity);
		} catch (Exception e){
			e.printStackTrace();
		}
	}
	
	public void removeActivity(BaseActivity activity){
		if (activity == null){
			return;
		}
		try {
		    if (activities.get(activity.className) == activity) activities.remove(activity.className);
		} catch (Exception e){
			e.printStackTrace();
		}
	}
}
