/*
 * Sets up a screen in a fixed order during onCreate: the layout from getLayoutId comes first, then
 * the intent, view, listener and data hooks. Because of this order, each hook can rely on the
 * views and on what earlier hooks prepared.
 */
package com.quasanor.lib_im.section.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A chat screen built in steps: its layout, then initIntent, initView, initListener and initData.
 */
public abstract class BaseInitActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initIntent(getIntent());
        initView(savedInstanceState);
        initListener();
        initData();
    }

    protected abstract int getLayoutId();

    protected void initIntent(Intent intent) {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initListener() {
    }

    protected void initData() {
    }
}
