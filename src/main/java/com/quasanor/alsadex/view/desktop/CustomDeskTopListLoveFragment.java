/*
 * Lists the four love-type widgets in a RecyclerView and opens the edit screen for the tapped
 * item. Data arrives through the static setList before the fragment is created, copying just the
 * four love keys from the shared map, and init hands that map to CustomDeskTopListAdapter. A
 * sticky LiveEventBus observer on "EVENT_DO_REFRESH_DESKTOP_WIDGET" rebinds the whole list
 * whenever that event is posted.
 */
package com.quasanor.alsadex.view.desktop;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prirevan.lib_net.api.module.entity.ThemeEntityV610Love;
import com.prirevan.lib_widget.desktop.callback.OnDeskTopListItemClickListener;
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quasanor.alsadex.R;
import com.dalrenex.base.base.mvvm.BaseAppBindFragment;
import com.quasanor.alsadex.databinding.FragmentCustomDeskTopListBinding;
import com.quasanor.alsadex.view.adapter.CustomDeskTopListAdapter;

import java.util.HashMap;

/**
 * 自定义桌面组件 - 桌面列表
 */
public class CustomDeskTopListLoveFragment extends BaseAppBindFragment<FragmentCustomDeskTopListBinding> {

    private CustomDeskTopListAdapter mAdapter;
    /**
     * Static, so it is shared by every instance and outlives them. setList must assign it before
     * init passes it to the adapter.
     */
    private static HashMap<EDesktopType, String> mList;

    @Override
    public void init(Bundle savedInstanceState) {
        mAdapter = new CustomDeskTopListAdapter(getActivity(), mList);

        ((FragmentCustomDeskTopListBinding) mViewBind).recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((FragmentCustomDeskTopListBinding) mViewBind).recyclerView.setAdapter(mAdapter);
        mAdapter.setItemClickListener(new OnDeskTopListItemClickListener() {
            @Override
            public void onItemClick(EDesktopType eDesktopType, ThemeEntityV610Love data, int position) {
                // Opens the editor keyed by the tapped item's type.
                CustomDeskTopEditActivity.Companion.startAction(getActivity() , eDesktopType);
            }
        });
        mAdapter.notifyDataSetChanged();


        Observer<Object> observer = new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                mAdapter.notifyDataSetChanged();
            }
        };
        // observeSticky ties the observer to this fragment's lifecycle. It also delivers an event
        // posted before subscription, so the list may refresh once right after init.
        LiveEventBus
                .get("EVENT_DO_REFRESH_DESKTOP_WIDGET", Object.class)
                .observeSticky(this, observer);
    }

    public static void setList(HashMap<EDesktopType, String> list) {
        // Capacity 4 matches the four love keys. A type absent from the source map is stored with
        // a null value rather than skipped.
        HashMap<EDesktopType, String> cList = new HashMap<>(4);
        cList.put(EDesktopType.DesktopType_love_1,list.get(EDesktopType.DesktopType_love_1));
        cList.put(EDesktopType.DesktopType_love_2,list.get(EDesktopType.DesktopType_love_2));
        cList.put(EDesktopType.DesktopType_love_3,list.get(EDesktopType.DesktopType_love_3));
        cList.put(EDesktopType.DesktopType_love_4,list.get(EDesktopType.DesktopType_love_4));
        mList = cList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_custom_desk_top_list;
    }
}
