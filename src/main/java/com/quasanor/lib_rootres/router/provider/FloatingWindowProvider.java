/*
 * ARouter provider contract for a floating call window. Implementations hold its view, call data,
 * floating mode, call state and view type, check and request overlay permission, and navigate or
 * release the window.
 */
package com.quasanor.lib_rootres.router.provider;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.quasanor.lib_rootres.entity.EventAudioCallEntity;

public interface FloatingWindowProvider extends IProvider {

    int REQUEST_OVERLAY_PERMISSION = 8523;

    boolean checkOverlaysPermission();

    void setView(View view);
    View getView();

    void setExtra(EventAudioCallEntity extra);

    EventAudioCallEntity getExtra();

    void setFloatingModel(int floatingModel);
    int getFloatingModel();
    /**
     * 弹窗控制
     */
    void applyOverlays(Activity mActivity);

    int getCallState();

    void setCallState(int callState);

    void navigation();

    void recycle();

    /**
     * 设置视图样式
     * @param viewType 弹窗视图样式
     */
    void setViewType(int viewType);


}
