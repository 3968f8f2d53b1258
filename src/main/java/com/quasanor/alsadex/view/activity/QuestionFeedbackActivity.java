/*
 * Runs a feedback form where the user types a description, may add a phone number, and may pick up
 * to three images; submission goes to FeedbackPresenter, which either sends the feedback directly
 * or uploads the images first. Views are bound by ButterKnife in onCreate. initListener uses the
 * adapter and footer button built in initCreate, so it must run after it. selectImages is the
 * shared state: the picker result appends to it, and the album request asks only for the remaining
 * slots. The add-image footer is removed at three images and restored after a delete, with isFirst
 * recording that it was removed.
 */
package com.quasanor.alsadex.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrirel.android.matisse.Matisse;
import com.dalrenex.base.base.BaseRxBindingActivity;
import com.dalrenex.base.view.RoundTextView;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.contract.FeedbackContract;
import com.quasanor.alsadex.databinding.ActivityQuestionFeedbackBinding;
import com.quasanor.alsadex.presenter.FeedbackPresenter;
import com.quasanor.lib_rootres.adapter.FeedbackImagesAdapter;
import com.quasanor.lib_rootres.entity.RequestFeedBack;
import com.quasanor.lib_rootres.listener.OnItemPositionClickListener;
import com.quasanor.lib_rootres.utils.KeyboardUtils;
import com.quasanor.lib_rootres.utils.UIUtils;
import com.quasanor.lib_rootres.view.recyclerview.HeaderRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class QuestionFeedbackActivity extends
        BaseRxBindingActivity<ActivityQuestionFeedbackBinding, FeedbackPresenter> implements
        FeedbackContract.View {

    /**
     * Images picked so far, in pick order; kept to three by removing the add button at size 3 and
     * by asking the picker only for 3 minus the current size.
     */
    private final List<Uri> selectImages = new ArrayList<>();

    @BindView(R.id.tv_feedback_size)
    TextView tvFeedbackSize;
    @BindView(R.id.feedback_select_type)
    RelativeLayout feedbackSelectType;
    @BindView(R.id.et_feedback_content)
    AppCompatEditText etFeedbackContent;
    @BindView(R.id.recycler_view_feedback_upload_images)
    HeaderRecyclerView recyclerViewFeedbackUploadImages;
    @BindView(R.id.et_feedback_phone)
    AppCompatEditText etFeedbackPhone;
    @BindView(R.id.btn_feedback_submit)
    RoundTextView btnFeedbackSubmit;
    @BindView(R.id.feedback_select_image_size)
    TextView feedbackSelectImageSize;

    @BindView(R.id.setting_question_parent)
    LinearLayout settingQuestionParent;

    private View feedbackAddImageButton;
    private FeedbackImagesAdapter feedbackImagesAdapter;

    private int inPosition = 0;
    private RequestFeedBack requestFeedBack;
    /**
     * True while the add-image footer is removed because three images are selected; the delete
     * listener checks it so it re-adds the footer only once.
     */
    private boolean isFirst = false;

    public static void startFeedbackActivity(Context context) {
        context.startActivity(new Intent(context, QuestionFeedbackActivity.class));
    }

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, QuestionFeedbackActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_feedback;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // The button starts disabled and is enabled by the text watcher once the content has
        // non-space text.
        btnFeedbackSubmit.setEnabled(false);
        requestFeedBack = new RequestFeedBack();
        feedbackImagesAdapter = new FeedbackImagesAdapter(mContext);
        recyclerViewFeedbackUploadImages.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL , false));
        recyclerViewFeedbackUploadImages.setAdapter(feedbackImagesAdapter);
        // The add-image button is inflated with the RecyclerView as parent for its layout params
        // but not attached, because addFooterView attaches it after the thumbnails.
        feedbackAddImageButton = LayoutInflater.from(mContext).inflate(R
                .layout
                .view_feedback_add_image_button, recyclerViewFeedbackUploadImages, false);
        recyclerViewFeedbackUploadImages.addFooterView(feedbackAddImageButton);
    }

    @Override
    protected void initListener() {

        settingQuestionParent.setOnClickListener(view -> {
            if (KeyboardUtils.isSoftInputVisible(mActivity)) {
                KeyboardUtils.hideSoftInput(mActivity);
            }
        });

        // Asks for album permission first; when granted the picker is told how many slots remain,
        // e.g. with one image selected it allows 2 more.
        feedbackAddImageButton.setOnClickListener((view) -> {
            getSupportPresenter().verifyAlbumPermissions(mActivity, (isGranted) -> {
                if (isGranted){
                    getSupportPresenter().openAlbum(mActivity, 3 - selectImages.size());
                } else {
                    showToast(getString(R.string.app_power));
                }
            });
        });

        etFeedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enable state and colour use different thresholds: a trimmed length of 1 to 9
                // enables the button with the grey colour, and 10 or more gives the dark colour;
                // the submit handler still rejects anything under 10.
                btnFeedbackSubmit.setEnabled(etFeedbackContent.getText().toString().trim().length() == 0 ? false : true);
                btnFeedbackSubmit.setBackgroundColor(ContextCompat.getColor(mContext,
                        etFeedbackContent.getText().toString().trim().length() >= 10 ? R.color.color1C1C1C : R.color.color888888));

                // Shows the trimmed length against 200, e.g. "  hello " shows 5/200; this counter
                // itself does not cap the input.
                tvFeedbackSize.setText(etFeedbackContent.getText().toString().trim().length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnFeedbackSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(mActivity);
                String content = etFeedbackContent.getText().toString().trim();
                String phone = etFeedbackPhone.getText().toString().trim();
                // The phone is set before the length check, so a click rejected for short content
                // still stores it. An empty field clears any earlier value on the request.
                requestFeedBack.setPhone(TextUtils.isEmpty(phone) ? null : phone);
                // Content under 10 trimmed characters only shows a toast; nothing is sent and the
                // content is not stored on the request.
                if (content.length() < 10) {
                    showToast(mContext.getString(R.string.question_feed_back_content_length));
                    return;
                }
                requestFeedBack.setContent(content);
                // The type field is set to "0" only in this no-image branch; the image branch
                // hands the whole list and the request to the presenter.
                if (selectImages.size() == 0) {
                    requestFeedBack.setType("0");
                    // 没有图片，直接上传
                    getSupportPresenter().onApiFeedBack(mActivity, requestFeedBack);
                } else {
                    // 有图片先上传图片
                    getSupportPresenter().uploadImageFilesForList(mActivity, selectImages, requestFeedBack);
                }

            }
        });

        feedbackImagesAdapter.setOnItemPositionClickDeleteListener(new OnItemPositionClickListener() {
            @Override
            public void onClick(int position) {
                // If the footer was taken away at three images, put it back once after a delete so
                // more can be added; the counter then shows the current list size.
                if (isFirst) {
                    recyclerViewFeedbackUploadImages.addFooterView(feedbackAddImageButton);
                    isFirst = false;
                }
                feedbackSelectImageSize.setText(selectImages.size() + "/3");
            }
        });
    }

    @Override
    protected FeedbackPresenter initPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    public void showToast(String msg) {
        UIUtils.showToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; cancelling the picker leaves the list and the UI
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // 3010: image picker request
            if (requestCode == 3010) {
                List<Uri> imagesResult = Matisse.obtainResult(data);
                Matisse.obtainPathResult(data);
                selectImages.addAll(imagesResult);
                imagesResult.get(0).getPath();
            }
            // This check runs for any OK result, not only code 3010; reaching exactly three hides
            // the add button and sets isFirst so that a later delete restores it.
            if (selectImages.size() == 3) {
                isFirst = true;
                recyclerViewFeedbackUploadImages.removeFooterView(feedbackAddImageButton);
            }
            feedbackImagesAdapter.notifyDataSetChanged(selectImages);
            inPosition++;
            feedbackSelectImageSize.setText(selectImages.size() + "/3");
        }
    }

    @Override
    public void onSuccessImage(String path) {
    }

    /**
     * Called after the presenter reports a successful submit: confirms with a toast and closes the
     * screen.
     */
    @Override
    public void onSuccessFeedBack() {
        showToast(mContext.getString(R.string.app_submit_success_toast));
        finish();
    }
}
