/*
 * Process-wide application object. Its constructor registers social-login credentials.
 * attachBaseContext installs multidex, and onCreate then initialises storage, networking and push,
 * and starts the upgrade check only after privacy consent. It also keeps a static list of live
 * activities, filled and emptied by its own lifecycle callbacks, so finishAllActivities can close
 * them all. A second callback object, AppLifecycleTracker, tracks foreground and background state.
 */
package com.elnora.ydh.agents.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.ckr.upgrade.UpgradeConfig;
import com.ckr.upgrade.UpgradeManager;
import com.ckr.upgrade.util.UpgradeDebugUtil;
import com.ckr.walle.ChannelReader;
import com.elnora.ydh.agents.AppConstants;
import com.elnora.ydh.agents.R;
import com.elnora.ydh.agents.ui.activity.CordovaMainActivity;
import com.elnora.ydh.agents.ui.activity.OpenMallActivity;
import com.elnora.ydh.agents.ui.activity.login.LoginActivity;
import com.elnora.ydh.agents.utils.simple.AppModeUtils;
import com.elnora.ydh.agents.utils.simple.InitUtils;
import com.elnora.ydh.agents.utils.simple.PushUtils;
import com.elnora.ydh.agents.utils.simple.SpUtils;
import com.secneo.abc.Helper;
import com.umeng.socialize.PlatformConfig;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.xutils.x;

public class AppApplication extends Application implements
        Application.ActivityLifecycleCallbacks {

    /**
     * Runs before attachBaseContext and onCreate, so the share platforms are configured before any
     * activity exists.
     */
    public AppApplication() {
        // 腾讯
        PlatformConfig.setQQZone(AppConstants.qqAppId, AppConstants.qqAppKey);
        // 微信
        PlatformConfig.setWeixin(AppConstants.wechatAppId, AppConstants.wechatAppSecret);
    }

    private static final String TAG = "AppApplication";
    private static AppApplication instance;
    /**
     * Holds every activity from creation to destruction, oldest first, in a synchronized list
     * because it is static and shared.
     */
    private static List<Activity> activityStack = Collections
            .synchronizedList(new LinkedList<Activity>());

    public AppLifecycleTracker lifecycleTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        // This registration comes before the tracker's, so for each lifecycle event this object's
        // callback runs first.
        registerActivityLifecycleCallbacks(this);

        // Copies the is_brand resource flag into shared preferences on every launch.
        SpUtils.getInstance(this).put("isBrand", getResources().getBoolean(R.bool.is_brand));

        // getInstance() returns null until this line runs, so anything that reads it during
        // construction or attachBaseContext sees null.
        instance = this;

        x.Ext.init(this);
        x.Ext.setDebug(isDebuggable());
        // isDebuggable() always returns false, so each init call here gets release settings.
        InitUtils.init(this, isDebuggable());
        PushUtils.init(isDebuggable());
        AppModeUtils.setEnabled(true);

        lifecycleTracker = new AppLifecycleTracker();
        registerActivityLifecycleCallbacks(lifecycleTracker);

        // Must run after SpUtils is usable, since it reads the stored privacy flag from there.
        initUpgradeIfAgreed();

        disableHiddenApiWarning();
    }

    private void initUpgradeIfAgreed() {
        // Without a stored true "privacy" flag, no upgrade setup or check happens on this launch.
        if (SpUtils.getInstance(this).getBoolean("privacy", false)) {
            boolean debug = isDebuggable();
            UpgradeDebugUtil.setDebug(debug);
            UpgradeConfig.debuggable = debug;
            UpgradeConfig.autoCheck = true;
            UpgradeConfig.silentUpdate = true;
            UpgradeConfig.forceUpdate = false;
            UpgradeConfig.showNotification = true;

            // Adds these three screens to the upgrade library's ignored-activity set.
            UpgradeConfig.ignoredActivities.add(CordovaMainActivity.class);
            UpgradeConfig.ignoredActivities.add(LoginActivity.class);
            UpgradeConfig.ignoredActivities.add(OpenMallActivity.class);

            // The channel comes from the installed package through ChannelReader, and the version
            // string comes from AppConstants.
            UpgradeManager.start(this, new UpgradeConfig("YOUR_UPGRADE_APP_ID", AppConstants.appVersion, ChannelReader.getChannel(getApplicationContext()), R.mipmap.ic_launcher), false);
        }
    }

    public static AppApplication getInstance() {
        return instance;
    }

    public boolean isDebuggable() {
        return false;
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline. That file separates arguments with NUL
     * characters, and trim() removes trailing NULs because they are below space. It returns null
     * if the file can't be read.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Multidex has to be installed before anything loads classes from the secondary dex files,
        // so it comes right after the base context is attached.
        MultiDex.install(base);
        Helper.install(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityStack.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Each guard makes removal a no-op for null or untracked activities.
        if (activity != null && activityStack != null && !activityStack.isEmpty() && activityStack.contains(activity)) {
            activityStack.remove(activity);
        }
    }

    /**
     * finish所有Activity
     */
    public static void finishAllActivities() {
        if (activityStack != null && !activityStack.isEmpty()) {
            // Indices run from the newest activity to the oldest. Finishing only marks each one,
            // and the stack is cleared in a single step afterwards.
            int size = activityStack.size();
            for (int i = size - 1; i >= 0; i--) {
                Activity activity = activityStack.get(i);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
            activityStack.clear();
        }
    }

    /**
     * 通过反射关闭隐藏API的警告提示
     */
    private void disableHiddenApiWarning() {
        // Each reflective step has its own try block, so if the first fails on a platform the
        // second still runs.
        try {
            Class<?> clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> constructor = clazz.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);//获取ActivityThread的实例对象
            // Setting this ActivityThread flag to true makes the framework treat the hidden-API
            // warning as already shown.
            Field field = clazz.getDeclaredField("mHiddenApiWarningShown");//获取ActivityThread里面的字段
            field.setAccessible(true);
            field.setBoolean(activityThread, true);//赋值
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
