/*
 * Read-only view of the process's activities: whether the app is in the foreground, the current
 * activity, how many there are, and the list of them.
 */
package com.quasanor.lib_rootres.callback;

import android.app.Activity;

import java.util.List;

public interface ActivityState {

    // 程序是否在前台
    boolean isFront();

    // 当前前台显示的activity
    Activity current();

    // 当前进程中activity个数
    int count();

    // 获取进程中activity列表
    List<Activity> getActivityList();
}
