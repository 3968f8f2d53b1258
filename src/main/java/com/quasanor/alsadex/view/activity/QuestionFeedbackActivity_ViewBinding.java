/*
 * Fills the activity's annotated view fields by finding each required view by id in a source view,
 * and clears them again on unbind. The one-argument constructor searches the window's decor view,
 * so the activity's content must already be set; the two-argument constructor searches the given
 * view.
 */
package com.quasanor.alsadex.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrenex.base.view.RoundTextView;
import com.quasanor.alsadex.R;
import com.quasanor.lib_rootres.view.recyclerview.HeaderRecyclerView;

public class QuestionFeedbackActivity_ViewBinding implements Unbinder {
  private QuestionFeedbackActivity target;

  public QuestionFeedbackActivity_ViewBinding(QuestionFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionFeedbackActivity_ViewBinding(QuestionFeedbackActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type; the quoted field name is only used for that message.
    target.tvFeedbackSize = Utils.findRequiredViewAsType(source, R.id.tv_feedback_size, "field 'tvFeedbackSize'", TextView.class);
    target.feedbackSelectType = Utils.findRequiredViewAsType(source, R.id.feedback_select_type, "field 'feedbackSelectType'", RelativeLayout.class);
    target.etFeedbackContent = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'etFeedbackContent'", AppCompatEditText.class);
    target.recyclerViewFeedbackUploadImages = Utils.findRequiredViewAsType(source, R.id.recycler_view_feedback_upload_images, "field 'recyclerViewFeedbackUploadImages'", HeaderRecyclerView.class);
    target.etFeedbackPhone = Utils.findRequiredViewAsType(source, R.id.et_feedback_phone, "field 'etFeedbackPhone'", AppCompatEditText.class);
    target.btnFeedbackSubmit = Utils.findRequiredViewAsType(source, R.id.btn_feedback_submit, "field 'btnFeedbackSubmit'", RoundTextView.class);
    target.feedbackSelectImageSize = Utils.findRequiredViewAsType(source, R.id.feedback_select_image_size, "field 'feedbackSelectImageSize'", TextView.class);
    target.settingQuestionParent = Utils.findRequiredViewAsType(source, R.id.setting_question_parent, "field 'settingQuestionParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuestionFeedbackActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call; after unbind every
    // bound field of the activity is null, so touching those views then would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFeedbackSize = null;
    target.feedbackSelectType = null;
    target.etFeedbackContent = null;
    target.recyclerViewFeedbackUploadImages = null;
    target.etFeedbackPhone = null;
    target.btnFeedbackSubmit = null;
    target.feedbackSelectImageSize = null;
    target.settingQuestionParent = null;
  }
}
