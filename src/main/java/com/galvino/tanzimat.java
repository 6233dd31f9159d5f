/*
 * Runs one settings screen of the app on the B4A runtime, tying Android activity callbacks to
 * runtime events and hooks raised through the shared processBA. onCreate builds the layout and
 * polls with WaitForLayout until it has a size. afterFirstLayout then creates the wrappers in
 * _globals, raises activity_create and then activity_resume. The screen reads a four-line list
 * from txtm3.far in internal storage, which is copied from the assets if it is missing. It shows
 * those values in the controls and previews them on _ltest. _ok_click or _pishfarz_click write the
 * list back. The static fields mostCurrent, processBA, isFirst and afterFirstLayout are shared by
 * every instance of the class.
 */
package com.galvino;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Every instance shares the static state, so only the instance held in mostCurrent is acted on by
 * posted runnables and by the static event subs below.
 */
public class tanzimat extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static subs reach every control
	 * through it, so they need it to be non-null.
	 */
	public static tanzimat mostCurrent;
	/**
	 * Set to false in onCreate and to true once WaitForLayout has seen a measured layout. This
	 * keeps afterFirstLayout from being started twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised. Until then each onCreate builds
	 * processBA, and the value is passed to the create sub as firstRun.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing. The next onCreate finishes it if it is a
     * different object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null means the sub has not been looked up yet. After the first key press the lookup result
     * is cached for this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first creation builds the process-wide BA and loads its sub table. Later
        // creations reuse processBA.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.galvino", "com.galvino.tanzimat");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		
		}
        else if (previousOne != null) {
			// The weak reference may already be cleared. The p != this test keeps an instance from
			// finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (tanzimat).");
				p.finish();
			}
		}        
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	// Window features must be requested before setContentView adds content, so this has to
        	// come before the layout is set.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        mostCurrent = this;
        // Clears the shared reference so no code uses an older activity's BA until
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size yet, so the rest of creation waits for WaitForLayout. It checks
        // again every 5 ms.
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout is not measured yet, so the check is posted again in 5
			// ms and nothing else runs.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size before the create event loads views
			// into the layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current between the post and this call. In that case
        // this instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.galvino", "com.galvino.tanzimat");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the id counter so the views created for this activity get their ids from the
        // start.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode are SHELL (on the first run) and CREATE raised, and the wrapper
        // reinitialised for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.galvino.tanzimat", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must exist before activity_create, because _activity_create reaches its controls
        // through the wrappers that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (tanzimat) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the event, so the create sub receives true on the first run and false
		// after that.
		isFirst = false;
		// The create sub may have finished this activity or another may have replaced it. In that
		// case the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (tanzimat) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on, so it is called through reflection. Any
        // failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
		       try {
		    	    Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);		       	
		       } catch (Exception e) {
		    	   e.printStackTrace();
		       }
	    }
	}
	/**
	 * Collects items until the menu is built. The list is created lazily on the first add.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	    try {
            // The home button is enabled only when a sub exists to handle it. The call goes
            // through reflection, so a missing ActionBar only prints a stack trace.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                		getClass().getMethod("getActionBar").invoke(this), true);
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When a hook returns true, it has built the menu itself and the item loop below is
        // skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        
		// With no items added, returning false tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
					e.printStackTrace();
				}
            }
            // The event name is lowercased with BA.cul. A click then raises that name plus
            // "_click", for example "save" becomes save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}  
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action-bar home button is reported as activity_actionbarhomeclick. Any other item goes
    // to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender. Returning true marks the click as
			// handled.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object for this screen, in the same way _ok_click uses main.getObject() to
     * start main.
     */
    public static Class<?> getObject() {
		return tanzimat.class;
	}
    
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // With a keypress sub, a back press on API 18 or later is consumed at once. The sub
            // then runs later on the handler, and its answer is applied in run.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                // Other keys run the sub at once. A false result hands the key to the default
                // handling.
                if (hk.runDirectly(keyCode))
                    return true;
            }                
        }
        return super.onKeyDown(keyCode, event);			
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // A null or true result consumes the key. A false result for the back key finishes the
            // activity, and a false result for any other key returns false. For example, a sub
            // returning false for KEYCODE_BACK leads to finish() and true.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                // The sub declined the back key, so close the activity.
                finish();
                return true;
            }
            return false;
        }
    }
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as the keypress handling but with no finish: a null or true result
			// consumes the key, and false falls through to super.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls return this new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran for this instance, so no pause event
        // is raised for an activity that was never created.
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (tanzimat) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The userClosed argument is isFinishing(), so it is true when the activity is ending and
        // not only moving to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes WaitForLayout, ResumeMessage and the static subs stop acting
        // on this instance.
        mostCurrent = null;
        // Kept only when the activity is not finishing, so a later onCreate can finish this
        // leftover instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on destroy so a later onCreate has no instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted, not raised here. It runs after onResume returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}

		public void run() {
			// Dropped if the activity paused or another instance became current after the post.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (tanzimat) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
			
		}
    }
	 @Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	      // processBA gets the result first, then the hook receives only the request and result
	      // codes, without the data.
	      processBA.onActivityResult(requestCode, resultCode, data);
          processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	 }
     private static void initializeGlobals() {
		 // Raising "globals" runs _globals, which creates a new wrapper for each control field.
		 processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    // Process globals live in the main module, which is looked up by name.
    public static void initializeProcessGlobals() {
        try {
            // Looks up the main module by package name. Any reflection failure is rethrown as an
            // unchecked RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Each wrapper starts as null. _globals creates them anew for each activity, and the subs reach
 * them through mostCurrent.
 */
public anywheresoftware.b4a.objects.SpinnerWrapper _nfont = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtnf = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _sfont = null;
public anywheresoftware.b4a.objects.ButtonWrapper _br1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bp1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bp2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bp3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bp4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bp5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _br2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _br3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _br4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _br5 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _bptxt = null;
public anywheresoftware.b4a.objects.EditTextWrapper _brtxt = null;
public anywheresoftware.b4a.objects.LabelWrapper _ltest = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _pishfarz = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _f1 = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _f2 = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _f3 = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _f4 = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _f5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.StringUtils _stu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lnf = null;
public anywheresoftware.b4a.objects.LabelWrapper _lns = null;
public anywheresoftware.b4a.objects.LabelWrapper _lrp = null;
public anywheresoftware.b4a.objects.LabelWrapper _lrf = null;
/**
 * These module references are declared here, but in this file only main.getObject() is used, in
 * _ok_click.
 */
public com.galvino.main _main = null;
public com.galvino.acfehrest _acfehrest = null;
public com.galvino.acsearch _acsearch = null;
public com.galvino.txtv _txtv = null;
public com.galvino.alaqe _alaqe = null;
public com.galvino.notification _notification = null;
/**
 * Clears the views, attaches the banner, loads the "tanzim" layout, seeds the settings file and
 * fills the spinner. It then copies the four settings into the controls and applies them to
 * _ltest.
 */
public static String  _activity_create(boolean _firstrun) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflectionclass = null;
anywheresoftware.b4a.objects.collections.List _commands = null;
mostCurrent._activity.RemoveAllViews();
 // Ask the ad plugin to attach a banner at the bottom center.
_reflectionclass = new anywheresoftware.b4a.agraham.reflection.Reflection();
// The type-name array gives the parameter types, in order, for the Activity and the two position
// strings.
_reflectionclass.RunStaticMethod("ir.adad.AdadB4APlugin","createAdView",new Object[]{(Object)(_reflectionclass.GetActivity(processBA)),(Object)("bottom"),(Object)("center")},new String[]{"android.app.Activity","java.lang.String","java.lang.String"});
mostCurrent._activity.LoadLayout("tanzim",mostCurrent.activityBA);
 // Seed the settings file from the assets on first run.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"txtm3.far")==anywheresoftware.b4a.keywords.Common.False) { 
// The file is copied only when it is missing, so saved settings are never overwritten by the asset
// copy.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"txtm3.far",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"txtm3.far");
 };
// Cleared before adding, so there are exactly five entries. Their positions 0 to 4 match the cases
// in _nfont_itemclick.
mostCurrent._nfont.Clear();
mostCurrent._nfont.Add("فونت شماره 1");
mostCurrent._nfont.Add("فونت شماره 2");
mostCurrent._nfont.Add("فونت شماره 3");
mostCurrent._nfont.Add("فونت شماره 4");
mostCurrent._nfont.Add("فونت شماره 5");
_commands = new anywheresoftware.b4a.objects.collections.List();
// The list is replaced by the file contents. The file needs at least four lines for the Get calls
// below.
_commands = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"txtm3.far");
mostCurrent._f1.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("f1.ttf"));
mostCurrent._f2.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("f2.ttf"));
mostCurrent._f3.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("f3.ttf"));
mostCurrent._f4.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("f4.ttf"));
mostCurrent._f5.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("f5.ttf"));
 // Settings lines: font name, text size, text color index, background color index.
mostCurrent._txtnf.setText(_commands.Get((int) (0)));
mostCurrent._sfont.setValue((int) (BA.ObjectToNumber(_commands.Get((int) (1)))));
mostCurrent._brtxt.setText(_commands.Get((int) (2)));
mostCurrent._bptxt.setText(_commands.Get((int) (3)));
// Applies the saved values to the preview label. The controls were filled only with text.
_emal_tn();
mostCurrent._nfont.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"aa.png").getObject()));
// Sets the dropdown colour from RGB components 204, 102, 102.
mostCurrent._nfont.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (204),(int) (102),(int) (102)));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Each bp button stores its number as the background index and then rebuilds the preview. For
 * example, bp3 stores "3", which gives a red background.
 */
public static String  _bp1_click() throws Exception{
mostCurrent._bptxt.setText(BA.NumberToString(1));
_button1_click();
return "";
}
public static String  _bp2_click() throws Exception{
mostCurrent._bptxt.setText(BA.NumberToString(2));
_button1_click();
return "";
}
public static String  _bp3_click() throws Exception{
mostCurrent._bptxt.setText(BA.NumberToString(3));
_button1_click();
return "";
}
public static String  _bp4_click() throws Exception{
mostCurrent._bptxt.setText(BA.NumberToString(4));
_button1_click();
return "";
}
public static String  _bp5_click() throws Exception{
mostCurrent._bptxt.setText(BA.NumberToString(5));
_button1_click();
return "";
}
/**
 * Each br button stores its number as the text colour index. For example, br5 stores "5", which
 * gives magenta text.
 */
public static String  _br1_click() throws Exception{
mostCurrent._brtxt.setText(BA.NumberToString(1));
_button1_click();
return "";
}
public static String  _br2_click() throws Exception{
mostCurrent._brtxt.setText(BA.NumberToString(2));
_button1_click();
return "";
}
public static String  _br3_click() throws Exception{
mostCurrent._brtxt.setText(BA.NumberToString(3));
_button1_click();
return "";
}
public static String  _br4_click() throws Exception{
mostCurrent._brtxt.setText(BA.NumberToString(4));
_button1_click();
return "";
}
public static String  _br5_click() throws Exception{
mostCurrent._brtxt.setText(BA.NumberToString(5));
_button1_click();
return "";
}
/**
 * Rebuilds the preview from the current control text, not the file. Text that matches no case
 * leaves that property unchanged. Text size is not set here, because _sfont_valuechanged handles
 * it.
 */
public static String  _button1_click() throws Exception{
// The five typefaces are reloaded from the assets on every call before one of them is picked.
mostCurrent._f1.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("f1.ttf"));
mostCurrent._f2.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("f2.ttf"));
mostCurrent._f3.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("f3.ttf"));
mostCurrent._f4.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("f4.ttf"));
mostCurrent._f5.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("f5.ttf"));
// The font field must hold exactly f1 to f5, as set by _nfont_itemclick or read from the file.
if ((mostCurrent._txtnf.getText()).equals("f1")) { 
mostCurrent._ltest.setTypeface((android.graphics.Typeface)(mostCurrent._f1.getObject()));};
if ((mostCurrent._txtnf.getText()).equals("f2")) { 
mostCurrent._ltest.setTypeface((android.graphics.Typeface)(mostCurrent._f2.getObject()));};
if ((mostCurrent._txtnf.getText()).equals("f3")) { 
mostCurrent._ltest.setTypeface((android.graphics.Typeface)(mostCurrent._f3.getObject()));};
if ((mostCurrent._txtnf.getText()).equals("f4")) { 
mostCurrent._ltest.setTypeface((android.graphics.Typeface)(mostCurrent._f4.getObject()));};
if ((mostCurrent._txtnf.getText()).equals("f5")) { 
mostCurrent._ltest.setTypeface((android.graphics.Typeface)(mostCurrent._f5.getObject()));};
// Text colour indices run from 1 Black, then Yellow, Red and Blue, to 5 Magenta.
if ((mostCurrent._brtxt.getText()).equals("1")) { 
mostCurrent._ltest.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);};
if ((mostCurrent._brtxt.getText()).equals("2")) { 
mostCurrent._ltest.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);};
if ((mostCurrent._brtxt.getText()).equals("3")) { 
mostCurrent._ltest.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);};
if ((mostCurrent._brtxt.getText()).equals("4")) { 
mostCurrent._ltest.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);};
if ((mostCurrent._brtxt.getText()).equals("5")) { 
mostCurrent._ltest.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Magenta);};
// Background indices differ from the text indices only at 1, which gives White instead of Black.
if ((mostCurrent._bptxt.getText()).equals("1")) { 
mostCurrent._ltest.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
if ((mostCurrent._bptxt.getText()).equals("2")) { 
mostCurrent._ltest.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);};
if ((mostCurrent._bptxt.getText()).equals("3")) { 
mostCurrent._ltest.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);};
if ((mostCurrent._bptxt.getText()).equals("4")) { 
mostCurrent._ltest.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);};
if ((mostCurrent._bptxt.getText()).equals("5")) { 
mostCurrent._ltest.setColor(anywheresoftware.b4a.keywords.Common.Colors.Magenta);};
return "";
}
/**
 * Applies the saved settings to _ltest by reading txtm3.far itself, not the controls. Unlike
 * _button1_click, it also sets the text size.
 */
public static String  _emal_tn() throws Exception{
anywheresoftware.b4a.objects.collections.List _alist = null;
_alist = new anywheresoftware.b4a.objects.collections.List();
_alist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"txtm3.far");
mostCurrent._f1.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("f1.ttf"));
mostCurrent._f2.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("f2.ttf"));
mostCurrent._f3.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("f3.ttf"));
mostCurrent._f4.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("f4.ttf"));
mostCurrent._f5.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("f5.ttf"));
// Index 0 holds the font name. A value outside f1 to f5 leaves the current typeface.
if ((_alist.Get((int) (0))).equals((Object)("f1"))) { 
mostCurrent._ltest.setTypeface((android.graphics.Typeface)(mostCurrent._f1.getObject()));};
if ((_alist.Get((int) (0))).equals((Object)("f2"))) { 
mostCurrent._ltest.setTypeface((android.graphics.Typeface)(mostCurrent._f2.getObject()));};
if ((_alist.Get((int) (0))).equals((Object)("f3"))) { 
mostCurrent._ltest.setTypeface((android.graphics.Typeface)(mostCurrent._f3.getObject()));};
if ((_alist.Get((int) (0))).equals((Object)("f4"))) { 
mostCurrent._ltest.setTypeface((android.graphics.Typeface)(mostCurrent._f4.getObject()));};
if ((_alist.Get((int) (0))).equals((Object)("f5"))) { 
mostCurrent._ltest.setTypeface((android.graphics.Typeface)(mostCurrent._f5.getObject()));};
// Index 1 holds the size. For example, "20" becomes 20f.
mostCurrent._ltest.setTextSize((float) (BA.ObjectToNumber(_alist.Get((int) (1)))));
// Index 2 is the text colour index and index 3 the background index. Both use the same
// number-to-colour mapping as _button1_click.
if ((_alist.Get((int) (2))).equals((Object)("1"))) { 
mostCurrent._ltest.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);};
if ((_alist.Get((int) (2))).equals((Object)("2"))) { 
mostCurrent._ltest.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);};
if ((_alist.Get((int) (2))).equals((Object)("3"))) { 
mostCurrent._ltest.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);};
if ((_alist.Get((int) (2))).equals((Object)("4"))) { 
mostCurrent._ltest.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);};
if ((_alist.Get((int) (2))).equals((Object)("5"))) { 
mostCurrent._ltest.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Magenta);};
if ((_alist.Get((int) (3))).equals((Object)("1"))) { 
mostCurrent._ltest.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);};
if ((_alist.Get((int) (3))).equals((Object)("2"))) { 
mostCurrent._ltest.setColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);};
if ((_alist.Get((int) (3))).equals((Object)("3"))) { 
mostCurrent._ltest.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);};
if ((_alist.Get((int) (3))).equals((Object)("4"))) { 
mostCurrent._ltest.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);};
if ((_alist.Get((int) (3))).equals((Object)("5"))) { 
mostCurrent._ltest.setColor(anywheresoftware.b4a.keywords.Common.Colors.Magenta);};
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers for each activity instance. They must exist before _activity_create uses them.
mostCurrent._nfont = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._txtnf = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._sfont = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._br1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bp1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bp2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bp3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bp4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bp5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._br2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._br3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._br4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._br5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bptxt = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._brtxt = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._ltest = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pishfarz = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._f1 = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._f2 = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._f3 = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._f4 = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._f5 = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._stu = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._lnf = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lns = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lrp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lrf = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _nfont_itemclick(int _position,Object _value) throws Exception{
// Maps spinner positions 0 to 4 to f1 to f5 and then refreshes the preview. For example, position
// 2 gives f3.
if (_position==0) { 
mostCurrent._txtnf.setText("f1");};
if (_position==1) { 
mostCurrent._txtnf.setText("f2");};
if (_position==2) { 
mostCurrent._txtnf.setText("f3");};
if (_position==3) { 
mostCurrent._txtnf.setText("f4");};
if (_position==4) { 
mostCurrent._txtnf.setText("f5");};
_button1_click();
return "";
}
public static String  _ok_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _alist = null;
_alist = new anywheresoftware.b4a.objects.collections.List();
_alist.Initialize();
// Writes the four settings in the order _activity_create and _emal_tn read them: font, size, text
// colour index, background index. The size is the seek bar's number.
_alist.Add((Object)(mostCurrent._txtnf.getText()));
_alist.Add((Object)(mostCurrent._sfont.getValue()));
_alist.Add((Object)(mostCurrent._brtxt.getText()));
_alist.Add((Object)(mostCurrent._bptxt.getText()));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"txtm3.far",_alist);
// Closes this screen and then starts the main module's activity.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(main.getObject()));
return "";
}
public static String  _pishfarz_click() throws Exception{
anywheresoftware.b4a.objects.collections.List _alist = null;
 // Restore the default settings and apply them.
_alist = new anywheresoftware.b4a.objects.collections.List();
_alist.Initialize();
// Each default is put in both the list and its control, so the file and the screen agree: f1, size
// 20, and index 1 for both colours.
_alist.Add((Object)("f1"));
mostCurrent._txtnf.setText((Object)("f1"));
_alist.Add((Object)("20"));
mostCurrent._sfont.setValue((int) (20));
_alist.Add((Object)("1"));
mostCurrent._brtxt.setText("1");
_alist.Add((Object)("1"));
mostCurrent._bptxt.setText("1");
// The defaults are saved at once and then applied from the file by _emal_tn, while this screen
// stays open.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"txtm3.far",_alist);
_emal_tn();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _sfont_valuechanged(int _value,boolean _userchanged) throws Exception{
// Changes only the preview size. The value is saved only when OK writes the list.
mostCurrent._ltest.setTextSize((float) (mostCurrent._sfont.getValue()));
return "";
}
}
