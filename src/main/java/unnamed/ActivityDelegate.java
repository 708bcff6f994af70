/*
 * Defines the abstract base for an object that receives activity lifecycle callbacks (create,
 * start, resume, stop, destroy, state save) and handles window work such as setting content views,
 * theme and title, inflating menus and finding views. A shared static list of weak references to
 * delegates, guarded by one lock, lets instances be tracked without keeping them alive. Subclasses
 * must implement every abstract method, while the context and night-mode hooks have defaults.
 */
package unnamed;

import android.app.ActionBar;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class ActivityDelegate {
    /**
     * Weak references let delegates be garbage-collected while still listed; unregisterDelegate
     * prunes such cleared entries while it walks the list.
     */
    public static final WeakRefList<WeakReference<ActivityDelegate>> activeDelegates = new WeakRefList<>();
    public static final Object DELEGATES_LOCK = new Object();
	
	/**
	 * Removes every entry that points to this exact instance (identity, not equals) while holding
	 * DELEGATES_LOCK, so other code synchronized on that lock cannot change the list
	 * mid-iteration; passing null removes only cleared references.
	 */
	public static void unregisterDelegate(ActivityDelegate delegate) {
        synchronized (DELEGATES_LOCK) {
            Iterator<WeakReference<ActivityDelegate>> iterator = activeDelegates.iterator();
            while (iterator.hasNext()) {
                ActivityDelegate item = iterator.next().get();
                // also drops references whose delegate has been collected
                if (item == delegate || item == null) {
                    iterator.remove();
                }
            }
        }
    }
	
	public abstract void onCreate(Bundle savedInstanceState);
	
	public abstract ActionBar getActionBar();
	
	public abstract void onStart();
	
	public abstract void onResume();
	
	public abstract void onConfigurationChanged(Configuration newConfig);
	
	public abstract void onStop();
	
	public abstract void onPostCreate(Bundle savedInstanceState);
	
	public abstract void onDestroy();
	
	public abstract void onSaveInstanceState(Bundle outState);
	
	public abstract void onPostResume();
	
	public abstract void invalidateOptionsMenu();
	
	public abstract boolean requestWindowFeature(int featureId);
	
	public abstract void setContentView(View view, ViewGroup.LayoutParams params);
	
	public abstract void setTheme(int theme);
	
	public abstract void setContentView(View view);
	
	public abstract void addContentView(View view, ViewGroup.LayoutParams params);
	
	public abstract void setTitle(CharSequence title);
	
	public abstract MenuInflater getMenuInflater();
	
	public abstract <T extends View> T findViewById(int id);
	
	/**
	 * Default hook hands back the given context unchanged; a subclass can override it to wrap the
	 * context.
	 */
	public Context attachBaseContext(Context base) {
        return base;
    }
	
	/**
	 * Default returns the fixed value -100, and setLocalNightMode ignores its argument, so both do
	 * nothing useful unless a subclass overrides them.
	 */
	public int getLocalNightMode() {
        return -100;
    }
	
	public void setLocalNightMode(int mode) {}
}
