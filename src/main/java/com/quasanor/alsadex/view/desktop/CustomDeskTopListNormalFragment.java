/*
 * Shows the eight normal-type widgets as fixed views from the layout rather than a list, and opens
 * the edit screen for the one tapped. init parses each type's JSON string from the static mList
 * into ThemeEntityV610Love with Gson and binds it to the view of the same number. It then installs
 * one shared click listener. A sticky LiveEventBus observer calls refreshDesktopList, which asks
 * every view to reloadData. setList must be called before init, or mList is still null when init
 * reads it.
 */
package com.quasanor.alsadex.view.desktop;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.prirevan.lib_net.api.module.entity.ThemeEntityV610Love;
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType;
import com.prirevan.lib_widget.desktop.widget.IDeskTopWidgetView;
import com.quasanor.lib_rootres.utils.GsonUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quasanor.alsadex.R;
import com.dalrenex.base.base.mvvm.BaseAppBindFragment;
import com.quasanor.alsadex.databinding.FragmentCustomDeskTopListNormalBinding;

import java.util.HashMap;

/**
 * 自定义桌面组件 - 桌面列表
 */
public class CustomDeskTopListNormalFragment extends BaseAppBindFragment<FragmentCustomDeskTopListNormalBinding> {

    /**
     * Static, shared by all instances; assigned by setList from CustomDeskTopListActivity before
     * init reads it.
     */
    private static HashMap<EDesktopType, String> mList;

    @Override
    public void init(Bundle savedInstanceState) {
        // Each numbered block pairs a type key with the layout view of the same number. Keep the
        // key, the view and the setOnClickListener and reloadData lines aligned when adding a
        // type.
        ThemeEntityV610Love converterLove1 = GsonUtils.getInstance().fromJson(mList.get(EDesktopType.DesktopType_normal_1), ThemeEntityV610Love.class);
        ((FragmentCustomDeskTopListNormalBinding) mViewBind).deskTopViewNormal1.bindData(converterLove1);

        ThemeEntityV610Love converterLove2 = GsonUtils.getInstance().fromJson(mList.get(EDesktopType.DesktopType_normal_2), ThemeEntityV610Love.class);
        ((FragmentCustomDeskTopListNormalBinding) mViewBind).deskTopViewNormal2.bindData(converterLove2);

        ThemeEntityV610Love converterLove3 = GsonUtils.getInstance().fromJson(mList.get(EDesktopType.DesktopType_normal_3), ThemeEntityV610Love.class);
        ((FragmentCustomDeskTopListNormalBinding) mViewBind).deskTopViewNormal3.bindData(converterLove3);

        ThemeEntityV610Love converterLove4 = GsonUtils.getInstance().fromJson(mList.get(EDesktopType.DesktopType_normal_4), ThemeEntityV610Love.class);
        ((FragmentCustomDeskTopListNormalBinding) mViewBind).deskTopViewNormal4.bindData(converterLove4);

        ThemeEntityV610Love converterLove5 = GsonUtils.getInstance().fromJson(mList.get(EDesktopType.DesktopType_normal_5), ThemeEntityV610Love.class);
        ((FragmentCustomDeskTopListNormalBinding) mViewBind).deskTopViewNormal5.bindData(converterLove5);

        ThemeEntityV610Love converterLove6 = GsonUtils.getInstance().fromJson(mList.get(EDesktopType.DesktopType_normal_6), ThemeEntityV610Love.class);
        ((FragmentCustomDeskTopListNormalBinding) mViewBind).deskTopViewNormal6.bindData(converterLove6);

        ThemeEntityV610Love converterLove7 = GsonUtils.getInstance().fromJson(mList.get(EDesktopType.DesktopType_normal_7), ThemeEntityV610Love.class);
        ((FragmentCustomDeskTopListNormalBinding) mViewBind).deskTopViewNormal7.bindData(converterLove7);

        ThemeEntityV610Love converterLove8 = GsonUtils.getInstance().fromJson(mList.get(EDesktopType.DesktopType_normal_8), ThemeEntityV610Love.class);
        ((FragmentCustomDeskTopListNormalBinding) mViewBind).deskTopViewNormal8.bindData(converterLove8);

        // One listener serves all eight views. It casts the clicked view to IDeskTopWidgetView and
        // asks it for its own type, so each view here must implement that interface.
        View.OnClickListener listener = v -> {
            CustomDeskTopEditActivity.Companion.startAction(getActivity() , ((IDeskTopWidgetView)v).getEDesktopType());
        };
        ((FragmentCustomDeskTopListNormalBinding) mViewBind).deskTopViewNormal1.setOnClickListener(listener);
        ((FragmentCustomDeskTopListNormalBinding) mViewBind).deskTopViewNormal2.setOnClickListener(listener);
        ((FragmentCustomDeskTopListNormalBinding) mViewBind).deskTopViewNormal3.setOnClickListener(listener);
        ((FragmentCustomDeskTopListNormalBinding) mViewBind).deskTopViewNormal4.setOnClickListener(listener);
        ((FragmentCustomDeskTopListNormalBinding) mViewBind).deskTopViewNormal5.setOnClickListener(listener);
        ((FragmentCustomDeskTopListNormalBinding) mViewBind).deskTopViewNormal6.setOnClickListener(listener);
        ((FragmentCustomDeskTopListNormalBinding) mViewBind).deskTopViewNormal7.setOnClickListener(listener);
        ((FragmentCustomDeskTopListNormalBinding) mViewBind).deskTopViewNormal8.setOnClickListener(listener);

        // Runs on every refresh event, and once on subscribe if a sticky event is pending, because
        // observeSticky is used below.
        Observer<Object> observer = new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                refreshDesktopList();
            }
        };
        LiveEventBus
                .get("EVENT_DO_REFRESH_DESKTOP_WIDGET", Object.class)
                .observeSticky(this, observer);
    }


    /**
     * Refresh calls reloadData on each view instead of re-parsing mList, so updated data comes
     * from whatever each view reloads, not from the map given at startup.
     */
    private void refreshDesktopList(){
        ((FragmentCustomDeskTopListNormalBinding) mViewBind).deskTopViewNormal1.reloadData();
        ((FragmentCustomDeskTopListNormalBinding) mViewBind).deskTopViewNormal2.reloadData();
        ((FragmentCustomDeskTopListNormalBinding) mViewBind).deskTopViewNormal3.reloadData();
        ((FragmentCustomDeskTopListNormalBinding) mViewBind).deskTopViewNormal4.reloadData();
        ((FragmentCustomDeskTopListNormalBinding) mViewBind).deskTopViewNormal5.reloadData();
        ((FragmentCustomDeskTopListNormalBinding) mViewBind).deskTopViewNormal6.reloadData();
        ((FragmentCustomDeskTopListNormalBinding) mViewBind).deskTopViewNormal7.reloadData();
        ((FragmentCustomDeskTopListNormalBinding) mViewBind).deskTopViewNormal8.reloadData();
    }


    /**
     * mList receives the caller's map itself. init then looks up the eight normal keys in the full
     * map shared with CustomDeskTopListActivity.
     */
    public static void setList(HashMap<EDesktopType, String> list) {
        HashMap<EDesktopType, String> cList = new HashMap<>(4);
        cList.put(EDesktopType.DesktopType_normal_1,list.get(EDesktopType.DesktopType_normal_1));
        cList.put(EDesktopType.DesktopType_normal_2,list.get(EDesktopType.DesktopType_normal_2));
        cList.put(EDesktopType.DesktopType_normal_3,list.get(EDesktopType.DesktopType_normal_3));
        cList.put(EDesktopType.DesktopType_normal_4,list.get(EDesktopType.DesktopType_normal_4));
        cList.put(EDesktopType.DesktopType_normal_5,list.get(EDesktopType.DesktopType_normal_5));
        cList.put(EDesktopType.DesktopType_normal_6,list.get(EDesktopType.DesktopType_normal_6));
        cList.put(EDesktopType.DesktopType_normal_7,list.get(EDesktopType.DesktopType_normal_7));
        cList.put(EDesktopType.DesktopType_normal_8,list.get(EDesktopType.DesktopType_normal_8));
        mList = list;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_custom_desk_top_list_normal;
    }
}
