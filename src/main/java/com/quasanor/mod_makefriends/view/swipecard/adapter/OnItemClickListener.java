/*
 * Click and long-click callback carrying the parent, the clicked view, the bound item and its
 * position.
 */
package com.quasanor.mod_makefriends.view.swipecard.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener<T>{
        void onItemClick(ViewGroup parent, View view, T t, int position);
        boolean onItemLongClick(ViewGroup parent, View view, T t, int position);

    }
