/*
 * ButterKnife binder that assigns the select activity's list and back button from the given view
 * tree. unbind() nulls those fields and throws if called a second time.
 */
package com.quasanor.alsadex.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanor.alsadex.R;

public class SelectActivity_ViewBinding implements Unbinder {
  private SelectActivity target;

  public SelectActivity_ViewBinding(SelectActivity target) {
    // Uses the decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectActivity_ViewBinding(SelectActivity target, View source) {
    this.target = target;

    target.recyclerViewSelect = Utils.findRequiredViewAsType(source, R.id.recycler_view_select, "field 'recyclerViewSelect'", RecyclerView.class);
    target.selectBack = Utils.findRequiredViewAsType(source, R.id.select_back, "field 'selectBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectActivity target = this.target;
    // The target is cleared before the fields, so any later unbind() call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewSelect = null;
    target.selectBack = null;
  }
}
