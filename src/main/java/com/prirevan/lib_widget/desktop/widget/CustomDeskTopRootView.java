/*
 * Base layout for the desktop widget cards. Each subclass's init hook sets the widget type and
 * inflates its layout. The constructor then loads that type's theme from DesktopWidgetDataManager,
 * schedules a first bind and registers the view with the manager under its type. bindData
 * refreshes the shared feeling record from the manager; subclasses call it first and then paint
 * theme and feeling fields onto their views. refreshUI and reloadData both rebind through posted
 * delays, so the bind runs later on the view's message queue rather than inside the caller.
 */
package com.prirevan.lib_widget.desktop.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.entity.FeelingV610Love;
import com.prirevan.lib_net.api.module.entity.ThemeEntityV610Love;
import com.prirevan.lib_net.api.module.entity.UserEntity;
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager;
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType;

public abstract class CustomDeskTopRootView extends RelativeLayout implements IDeskTopWidgetView {
    protected Context context;
    protected EDesktopType mEDesktopType;
    protected ThemeEntityV610Love themeEntity;
    protected FeelingV610Love mFeelingV610Love;

    public CustomDeskTopRootView(Context context) {
        this(context, null);
    }

    public CustomDeskTopRootView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDeskTopRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Order matters here: init must set mEDesktopType before reloadData looks up the theme and
        // before registration uses it as the key. init runs inside the base constructor, before
        // subclass field initializers, so a subclass field given an initializer would overwrite
        // what init stored.
        init(context);
        reloadData();
        DesktopWidgetDataManager.getInstance().addCustomDeskTopViewList(mEDesktopType, this);
    }

    protected abstract void init(Context context);

    @Override
    public void bindData(ThemeEntityV610Love themeEntity) {
        // Subclasses read mFeelingV610Love right after this call, so they always draw from the
        // manager's current record.
        mFeelingV610Love = DesktopWidgetDataManager.getInstance().getFeelingV610Love();
    }

    @Override
    public ThemeEntityV610Love getData() {
        return themeEntity;
    }

    @Override
    public FeelingV610Love getFeelingV610Love() {
        return mFeelingV610Love;
    }

    @Override
    public void refreshSelectMatchHead(String headUri) {
    }

    protected String getMineUserHead() {
        UserEntity userEntity = AppDataManager.getInstance().getUserInfo();
        // With no logged-in user, the head URL comes from a blank UserEntity, so callers still get
        // a value and never a null entity.
        if (userEntity == null) {
            userEntity = new UserEntity();
        }
        return userEntity.getHead_url();
    }

    @Override
    public void refreshUI() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed bind reuses the last stored themeEntity and is skipped if the
                // context is null or is an Activity that is finishing.
                if (context == null) {
                    return;
                }
                if (context instanceof Activity) {
                    if (((Activity) context).isFinishing()) {
                        return;
                    }
                }
                bindData(themeEntity);
            }
        }, 300);
    }

    @Override
    public void reloadData() {
        final ThemeEntityV610Love dataByType = DesktopWidgetDataManager.getInstance().getDataByType(mEDesktopType);
        // The theme is stored at once, so getData and refreshUI see it even before the delayed
        // bind runs.
        themeEntity = dataByType;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                bindData(dataByType);
            }
        }, 200);
    }

    @Override
    public EDesktopType getEDesktopType() {
        return mEDesktopType;
    }
}
