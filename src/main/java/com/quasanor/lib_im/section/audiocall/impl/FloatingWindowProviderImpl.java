/*
 * Keeps the state of a floating voice-call window in plain fields: the view, call state, call
 * entity, view type and display model. It also checks or requests permission to draw overlays. The
 * constructor binds the application context through init, which also calls recycle, so a new
 * instance starts with a null view and entity and zero ints. The permission check uses Settings on
 * API 23 and up and falls back to a reflective AppOpsManager call below that.
 */
package com.quasanor.lib_im.section.audiocall.impl;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import com.quasanor.lib_rootres.ApplicationHolder;
import com.quasanor.lib_rootres.entity.EventAudioCallEntity;
import com.quasanor.lib_rootres.router.provider.FloatingWindowProvider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FloatingWindowProviderImpl implements FloatingWindowProvider {
    /**
     * view
     */
    private View view;

    /**
     * 语音通话状态
     */
    private int state;

    /**
     * 语音通话消息实体
     */
    private EventAudioCallEntity extra;

    /**
     * 语音通话view类型
     */
    private int viewType;

    /**
     * 语音通话展示模型
     */
    private int model;


    private Context context;


    public FloatingWindowProviderImpl() {
        init(ApplicationHolder.getApplication());
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void setFloatingModel(int model) {
        this.model = model;
    }

    @Override
    public int getFloatingModel() {
        return model;
    }

    @Override
    public void setCallState(int state) {
        this.state = state;
    }

    @Override
    public int getCallState() {
        return state;
    }

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void setExtra(EventAudioCallEntity extra) {
        this.extra = extra;
    }

    @Override
    public EventAudioCallEntity getExtra() {
        return extra;
    }

    @Override
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public void recycle() {
        // The context is left set, so checkOverlaysPermission still works after the other fields
        // are cleared.
        this.view = null;
        this.extra = null;
        this.model = 0;
        this.state = 0;
        this.viewType = 0;
    }

    @Override
    public boolean checkOverlaysPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        // 24 = AppOpsManager.OP_SYSTEM_ALERT_WINDOW
        return checkOp(context, 24);
    }

    /**
     * 申请悬浮窗权限
     */
    @Override
    public void applyOverlays(Activity activity) {
        // Below API 23 the overlay permission screen does not exist, so the user is sent to the
        // app's details page instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Not in a new task: a result cannot come back across tasks.
            Intent overlays = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            overlays.setData(Uri.parse("package:" + activity.getPackageName()));
            // The result comes back to this activity's onActivityResult under request code 8523.
            activity.startActivityForResult(overlays, 8523);
        } else gotoDetailActivity(activity);
    }

    private void gotoDetailActivity(Context context) {
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // This flag lets the details page be started from a context that is not an Activity.
        details.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        details.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(details);
    }

    /**
     * Returns true only for MODE_ALLOWED, so ignored, errored, default or any other mode all count
     * as not granted.
     */
    private static boolean checkOp(Context context, int op) {
        AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            // The (op, uid, package) overload takes the op as an int, so the caller can pass the
            // raw code 24.
            Method method = AppOpsManager.class.getDeclaredMethod("checkOp", int.class, int.class, String.class);
            int property = (Integer) method.invoke(manager, op, Process.myUid(), context.getPackageName());
            return AppOpsManager.MODE_ALLOWED == property;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        // Any reflection failure is printed and then reported as not granted.
        return false;
    }


    @Override
    public void init(Context context) {
        // checkOverlaysPermission reads this field, so it stays null until init has run; the
        // constructor runs init.
        this.context = context;
        recycle();
    }

    @Override
    public void navigation() {

    }
}
