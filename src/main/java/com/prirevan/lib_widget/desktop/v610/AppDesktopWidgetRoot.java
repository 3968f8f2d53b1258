/*
 * Renders a widget's content as a bitmap and pushes it to the home screen. An update inflates the
 * layout chosen by eDesktopType and passes it to the subclass through initContentViewByType.
 * onViewInitComplete then measures that view and draws it into a bitmap. It wraps the bitmap in
 * RemoteViews with a click broadcast and posts a message to a main-thread handler. The handler
 * sends the views to every instance of the provider class when the id is -1, or only to that id
 * otherwise. Subclasses supply eDesktopType, the content binding and the provider class.
 */
package com.prirevan.lib_widget.desktop.v610;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;

import com.prirevan.lib_net.api.module.entity.FeelingV610Love;
import com.prirevan.lib_widget.R;
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager;
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType;
import com.quasanor.lib_rootres.ApplicationHolder;

public abstract class AppDesktopWidgetRoot {

    /**
     * 创建View 图片
     */
    protected final int MSG_WHAT_CREATE_VIEW = 10001;
    /**
     * 创建View 图片
     */
    protected final int MSG_WHAT_CREATE_BITMAP = 10002;
    /**
     * 通过 componentName
     */
    protected final int MSG_WHAT_UPDATE_WITN_componentName = 10003;
    /**
     * 通过 appWidgetId
     */
    protected final int MSG_WHAT_UPDATE_WITH_appWidgetId = 10004;

    /**
     * Set from DesktopWidgetDataManager only by the one-argument updateAppWidget; the id-specific
     * path leaves it as it was.
     */
    protected FeelingV610Love mFeelingV610Love;
    /**
     * Chooses the layout in createClusterBitmap, so it must be set before any update: a switch on
     * a null enum throws NullPointerException.
     */
    protected EDesktopType eDesktopType;
    /**
     * Assigned only by updateAppWidget(Context); getRootRemoteViews, dp2px and the full-update
     * branch of the handler all read it.
     */
    protected Context mContext;

    /**
     * Holds the most recently inflated view; a type with no matching case keeps the previous view,
     * or null if none was ever inflated.
     */
    private View cluster;

    /**
     * Stored by the three-argument updateAppWidget and read by the handler's id branch; the
     * full-update branch looks it up again.
     */
    protected AppWidgetManager appWidgetManager;
    //点击事件
    public static final String CLICK_NAME_ACTION = "com.quasanor.alsadex.click";

    /**
     * Bound to the main looper, so widget updates are delivered on the main thread whichever
     * thread posts the message.
     */
    protected Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RemoteViews views;
            switch (msg.what) {
                case MSG_WHAT_UPDATE_WITN_componentName:
                    //全部通知更新
                    ComponentName componentName = new ComponentName(mContext, getAppWidgetProvider());
                    // Fetched here because the full-update path never receives a manager from its
                    // caller.
                    appWidgetManager = AppWidgetManager.getInstance(mContext);
                    views = (RemoteViews) msg.obj;
                    appWidgetManager.updateAppWidget(componentName, views);

                    break;
                case MSG_WHAT_UPDATE_WITH_appWidgetId:
                    //选择性更新
                    views = (RemoteViews) msg.obj;
                    // arg2 carries the widget id put there by onViewInitComplete.
                    appWidgetManager.updateAppWidget(msg.arg2, views);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * @param context          上下文
     * @param appWidgetManager 管理
     * @param appWidgetId      对应ID
     */
    public void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        this.appWidgetManager = appWidgetManager;
        // The application context inflates the layout; the context passed in is not used.
        createClusterBitmap(ApplicationHolder.getApplication(), appWidgetId);
    }

    public void updateAppWidget(Context context) {
        this.mContext = context;
        mFeelingV610Love = DesktopWidgetDataManager.getInstance().getFeelingV610Love();
        // -1 marks a full update, which onViewInitComplete routes to the componentName branch.
        createClusterBitmap(ApplicationHolder.getApplication(), -1);
    }

    /***
     * 创建缓存数据 appWidgetId == -1 通知全部绑定
     *
     * @param context
     * @param appWidgetId
     */
    public void createClusterBitmap(Context context, int appWidgetId) {
        switch (eDesktopType) {
            //情侣
            case DesktopType_love_1:
                // With a null parent, the root's layout params are ignored; the size comes from
                // the measure pass in drawClusterBitmap.
                cluster = LayoutInflater.from(context).inflate(R.layout.layout_desktop_widget_love_1, null);
                break;
            //爱情-浪漫异地恋
            case DesktopType_love_2:
                cluster = LayoutInflater.from(context).inflate(R.layout.layout_desktop_widget_love_2, null);

                break;
            //暗恋-小秘密
            case DesktopType_love_3:
                cluster = LayoutInflater.from(context).inflate(R.layout.layout_desktop_widget_love_3, null);
                break;
            case DesktopType_love_4:
                cluster = LayoutInflater.from(context).inflate(R.layout.layout_desktop_widget_love_4_widget, null);
                break;
            //吉凶
            case DesktopType_normal_1:
                cluster = LayoutInflater.from(context).inflate(R.layout.layout_desktop_widget_normal_1, null);
                break;
            //广告推广
            case DesktopType_normal_2:


                cluster = LayoutInflater.from(context).inflate(R.layout.layout_desktop_widget_normal_2, null);
                break;
            case DesktopType_normal_3:
                cluster = LayoutInflater.from(context).inflate(R.layout.layout_desktop_widget_normal_3, null);
                break;
            case DesktopType_normal_4:
                cluster = LayoutInflater.from(context).inflate(R.layout.layout_desktop_widget_normal_4, null);
                break;
            case DesktopType_normal_5:
                cluster = LayoutInflater.from(context).inflate(R.layout.layout_desktop_widget_normal_5, null);
                break;
            case DesktopType_normal_6:
                cluster = LayoutInflater.from(context).inflate(R.layout.layout_desktop_widget_normal_6, null);
                break;
            case DesktopType_normal_7:
                cluster = LayoutInflater.from(context).inflate(R.layout.layout_desktop_widget_normal_7, null);
                break;
            case DesktopType_normal_8:
                cluster = LayoutInflater.from(context).inflate(R.layout.layout_desktop_widget_normal_8, null);
                break;
            default:
                break;
        }
        // The subclass binds data into the inflated view; onViewInitComplete is the step that
        // turns a bound view into an update.
        initContentViewByType(cluster, appWidgetId);
    }

    /**
     * 视图初始化完成后生成图片并发送更新消息
     *
     * @param view
     * @param appWidgetId
     */
    protected void onViewInitComplete(View view, int appWidgetId) {
        final Bitmap bitmap = drawClusterBitmap(view);
        RemoteViews rootRemoteViews = getRootRemoteViews(mContext);
        rootRemoteViews.setImageViewBitmap(R.id.ivContent, bitmap);

        Message msg = handler.obtainMessage();
        // arg2 is set even for -1, but the full-update branch does not read it.
        msg.arg2 = appWidgetId;
        msg.obj = rootRemoteViews;

        if (appWidgetId == -1) {
            msg.what = MSG_WHAT_UPDATE_WITN_componentName;
        } else {
            msg.what = MSG_WHAT_UPDATE_WITH_appWidgetId;
        }
        // The message is queued on the main-looper handler, so the widget update happens on a
        // later main-thread turn, not inside this call.
        msg.sendToTarget();
    }


    protected abstract void initContentViewByType(View cluster, int appWidgetId);


    public Bitmap drawClusterBitmap(View view) {
        // UNSPECIFIED lets the view take its natural size; content measuring 300 by 150 px gives a
        // 300x150 ARGB_8888 bitmap of 180,000 bytes (4 per pixel). A zero width or height makes
        // createBitmap throw IllegalArgumentException.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap mBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mBitmap);
        view.draw(canvas);
        return mBitmap;
    }

    /**
     * Replaced on every getRootRemoteViews call, so it always holds the last views that were
     * built.
     */
    private RemoteViews views;

    public RemoteViews getRootRemoteViews(Context context) {
        // A new RemoteViews is built on each call, so no earlier actions carry over to the next
        // update.
        views = new RemoteViews(context.getPackageName(), R.layout.layout_desktop_widget_normal_1_default);
        //给整体的布局设置点击跳转
        Intent intent = new Intent(CLICK_NAME_ACTION);
        intent.setComponent(new ComponentName(context, getAppWidgetProvider()));
        // The same intent and request code 0 give all instances of one provider a shared
        // PendingIntent. mContext must already be set. From Android 12 a PendingIntent must say
        // whether it is mutable; the click intent is never filled in, so it is immutable.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.ivContent, pendingIntent);
        return views;
    }

    //工具类  dp转px
    public float dp2px(float dp) {
        // For example, density 3.0 turns 16 dp into 48 px; this needs mContext to be set.
        return mContext.getResources().getDisplayMetrics().density * dp;
    }

    /**
     * Used both for the ComponentName of full updates and as the target component of the click
     * broadcast.
     */
    protected abstract Class<? extends AppWidgetProvider> getAppWidgetProvider();


}
