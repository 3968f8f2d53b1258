/*
 * Hosts a single desktop widget preview, chosen by an EDesktopType passed in the fragment
 * arguments, and lets the owning screen push theme changes into it. newInstance stores the type as
 * a Serializable argument, and init reads it back. init then maps each of the twelve listed types
 * (four love, eight normal) to its widget view class and adds that view to the binding's content
 * view. The refreshUI* methods write one or more fields of the widget's data object from a
 * ThemeColorListEntity and call refreshUI so the view redraws. They depend on init having run
 * first, since widgetView is null until then.
 */
package com.quasanor.alsadex.view.desktop;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType;
import com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewLove1;
import com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewLove2;
import com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewLove3;
import com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewLove4;
import com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal1;
import com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal2;
import com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal3;
import com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal4;
import com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal5;
import com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal6;
import com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal7;
import com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal8;
import com.prirevan.lib_widget.desktop.widget.IDeskTopWidgetView;
import com.quasanor.alsadex.R;
import com.dalrenex.base.base.mvvm.BaseAppBindFragment;
import com.quasanor.alsadex.databinding.FragmentCustomDesktopItemBinding;

/**
 * 自定义桌面组件 - 库
 */
public class CustomDeskTopItemFragment extends BaseAppBindFragment<FragmentCustomDesktopItemBinding> {

    /**
     * Type read from the arguments in init; null before init runs.
     */
    private EDesktopType itemType;
    /**
     * Widget built in init. Its getData() object is what every refresh method below mutates before
     * calling refreshUI.
     */
    private IDeskTopWidgetView widgetView;

    @Override
    public void init(Bundle savedInstanceState) {

        // A missing key means the fragment was not built through newInstance, so init stops with a
        // RuntimeException instead of showing an empty frame.
        if (getArguments().containsKey(CustomDeskTopItemFragment.ARG_DESKTOP_ITEM_TYPE)) {
            itemType = (EDesktopType) getArguments().getSerializable(CustomDeskTopItemFragment.ARG_DESKTOP_ITEM_TYPE);
        }else {
            throw  new RuntimeException("请调用 CustomDeskTopItemFragment.newInstance(int itemType) 方法进行实例化操作");
        }

        // Each case builds the matching widget with the host activity as context. The love cases
        // match the keys CustomDeskTopListLoveFragment keeps, and the normal cases match the eight
        // views in CustomDeskTopListNormalFragment.
        switch (itemType) {

            case DesktopType_love_1:
                widgetView = new CustomDeskTopViewLove1(getActivity());
                break;
            case DesktopType_love_2:
                widgetView = new CustomDeskTopViewLove2(getActivity());
                break;
            case DesktopType_love_3:
                widgetView = new CustomDeskTopViewLove3(getActivity());
                break;
            case DesktopType_love_4:
                widgetView = new CustomDeskTopViewLove4(getActivity());
                break;


            case DesktopType_normal_1:
                widgetView = new CustomDeskTopViewNormal1(getActivity());
                break;
            case DesktopType_normal_2:
                widgetView = new CustomDeskTopViewNormal2(getActivity());
                break;
            case DesktopType_normal_3:
                widgetView = new CustomDeskTopViewNormal3(getActivity());
                break;
            case DesktopType_normal_4:
                widgetView = new CustomDeskTopViewNormal4(getActivity());
                break;
            case DesktopType_normal_5:
                widgetView = new CustomDeskTopViewNormal5(getActivity());
                break;
            case DesktopType_normal_6:
                widgetView = new CustomDeskTopViewNormal6(getActivity());
                break;
            case DesktopType_normal_7:
                widgetView = new CustomDeskTopViewNormal7(getActivity());
                break;
            case DesktopType_normal_8:
                widgetView = new CustomDeskTopViewNormal8(getActivity());
                break;
        }

        // 加入桌面框
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);


        ((FragmentCustomDesktopItemBinding) mViewBind).contentView.addView((View) widgetView, layoutParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_custom_desktop_item;
    }


    /**
     * Returns the type taken from the arguments, or null if init has not run yet.
     */
    public EDesktopType getItemType() {
        return itemType;
    }

    /**
     * Exposes the live widget so callers can read or change its data directly; null before init.
     */
    public IDeskTopWidgetView getWidgetView() {
        return widgetView;
    }

    /**
     * Key shared by newInstance and init; both must use this same constant for the type to
     * round-trip.
     */
    private static final String ARG_DESKTOP_ITEM_TYPE = "itemType";
    /**
     * The type goes into the arguments Bundle rather than a field, so it survives the fragment
     * being recreated and init can read it back each time.
     */
    public static CustomDeskTopItemFragment newInstance(EDesktopType itemType) {
        Bundle args = new Bundle();
        args.putSerializable(CustomDeskTopItemFragment.ARG_DESKTOP_ITEM_TYPE, itemType);
        CustomDeskTopItemFragment fragment = new CustomDeskTopItemFragment();
        fragment.setArguments(args);
        return fragment;
    }


    // 桌面数据刷新
    public void refreshUIBgData(ThemeColorListEntity themeColorListEntity) {
        // A null entity is ignored and the widget is left as it was. Colour, drawable and
        // background URI are set together, then the view is redrawn once.
        if(themeColorListEntity != null){
            widgetView.getData().setBgColor(themeColorListEntity.getColor());
            widgetView.getData().setBgDrawable(themeColorListEntity.getBgDrawable());

            widgetView.getData().setBgResUri(themeColorListEntity.getBgResUri());
            widgetView.refreshUI();
        }
    }
    /**
     * Only the text colour changes. The entity's getColor feeds setTextColor here, while
     * refreshUIBgData uses the same getter for the background colour.
     */
    public void refreshUITvColorData(ThemeColorListEntity themeColorListEntity) {
        if(themeColorListEntity != null){
            widgetView.getData().setTextColor(themeColorListEntity.getColor());
            widgetView.refreshUI();
        }
    }

    /**
     * Needs both the entity and the widget to be non-null, so, unlike the other refresh methods,
     * it quietly does nothing before init.
     */
    public void refreshUIBgUriData(ThemeColorListEntity themeColorListEntity) {

        if(themeColorListEntity != null && widgetView != null){

            if(widgetView != null){
                widgetView.getData().setBgResUri(themeColorListEntity.getBgResUri());
            }
            widgetView.refreshUI();
        }
    }
    /**
     * The content image URI is taken from the entity's getBgResUri. The same entity field can
     * therefore drive either the background (refreshUIBgUriData) or the content image, depending
     * on which method the caller picks.
     */
    public void refreshUIContentIvUriData(ThemeColorListEntity themeColorListEntity) {

        if(themeColorListEntity != null){

            widgetView.getData().setContentResUri(themeColorListEntity.getBgResUri());
            widgetView.refreshUI();
        }

    }
}
