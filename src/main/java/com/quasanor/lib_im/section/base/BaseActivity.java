package com.quasanor.lib_im.section.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.quasanor.lib_im.common.interfaceOrImplement.OnResourceParseCallback;
import com.quasanor.lib_im.common.net.Resource;
import com.quasanor.lib_rootres.utils.UIUtils;

/** Base of the chat module's screens: the screen as mContext, toasts, and Resource results. */
public class BaseActivity extends AppCompatActivity {

    public Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    public void showToast(String message) {
        UIUtils.showToast(message);
    }

    /** Success gives the data to onSuccess; an error goes to onError and, unless hidden, a toast. */
    public <T> void parseResource(Resource<T> response, OnResourceParseCallback<T> callback) {
        if (response == null || callback == null) {
            return;
        }
        if (response.status == Resource.Status.SUCCESS) {
            callback.onSuccess(response.data);
        } else if (response.status == Resource.Status.ERROR) {
            if (!callback.hideErrorMsg && !TextUtils.isEmpty(response.message)) {
                showToast(response.message);
            }
            callback.onError(response.errorCode, response.message);
        }
    }
}
