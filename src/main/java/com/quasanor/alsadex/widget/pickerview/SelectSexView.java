package com.quasanor.alsadex.widget.pickerview;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.quasanor.alsadex.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom popup to pick the sex: position 0 female, 1 male. A pick is reported and closes it.
 */
public class SelectSexView extends BasePopupWindow {

    public interface OnSelectSexListener {
        void onSelect(int position);
    }

    private final TextView[] items = new TextView[2];

    public SelectSexView(Activity activity) {
        super(activity);
        items[0] = findViewById(R.id.view_select_sex_woman);
        items[1] = findViewById(R.id.view_select_sex_man);
        findViewById(R.id.view_select_sex_close).setOnClickListener(v -> dismiss());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_select_sex);
    }

    /** Shows with the item at this position marked as current. */
    public void show(int position, OnSelectSexListener listener) {
        for (int i = 0; i < items.length; i++) {
            int picked = i;
            items[i].setSelected(i == position);
            items[i].setOnClickListener(v -> {
                listener.onSelect(picked);
                dismiss();
            });
        }
        showPopupWindow();
    }
}
