package com.dalrenex.base.base;

/**
 * Minimal view contract that presenters use to show notices to the user.
 */
public interface IView {
    void showToast(String msg);//show notice
}
