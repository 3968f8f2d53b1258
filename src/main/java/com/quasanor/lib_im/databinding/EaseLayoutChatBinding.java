/*
 * Gives callers typed, final references to the nine views of the ease_layout_chat tree under a
 * RelativeLayout root; these include the message list, input menu and voice recorder widgets from
 * the easeui library. Both inflate overloads end in bind. bind looks up the nine ids in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. The
 * references never change after construction, so each new tree needs its own bind call.
 */
package com.quasanor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.modules.chat.EaseChatInputMenu;
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import com.quasanor.lib_im.R;

public final class EaseLayoutChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVoice;

  /**
   * Whatever view the layout declares under fraInputLayout must be a RelativeLayout. bind assigns
   * the lookup result to this type, so any other type fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout fraInputLayout;

  @NonNull
  public final ImageView ivTurnType;

  @NonNull
  public final EaseChatMessageListLayout layoutChatMessage;

  @NonNull
  public final EaseChatInputMenu layoutMenu;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final EditText tvEditText;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final EaseVoiceRecorderView voiceRecorder;

  /**
   * The constructor is private, so instances come only from bind, which passes an argument here
   * only after it has checked that argument for null.
   */
  private EaseLayoutChatBinding(@NonNull RelativeLayout rootView, @NonNull Button btnVoice,
      @NonNull RelativeLayout fraInputLayout, @NonNull ImageView ivTurnType,
      @NonNull EaseChatMessageListLayout layoutChatMessage, @NonNull EaseChatInputMenu layoutMenu,
      @NonNull RelativeLayout rlContent, @NonNull EditText tvEditText, @NonNull TextView tvPush,
      @NonNull EaseVoiceRecorderView voiceRecorder) {
    this.rootView = rootView;
    this.btnVoice = btnVoice;
    this.fraInputLayout = fraInputLayout;
    this.ivTurnType = ivTurnType;
    this.layoutChatMessage = layoutChatMessage;
    this.layoutMenu = layoutMenu;
    this.rlContent = rlContent;
    this.tvEditText = tvEditText;
    this.tvPush = tvPush;
    this.voiceRecorder = voiceRecorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseLayoutChatBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent and false, so the root is returned detached and its root
    // layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams that match that
    // container, while the caller's flag controls attachment.
    View root = inflater.inflate(R.layout.ease_layout_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below. If btnVoice and voice_recorder were both missing, only
    // btnVoice would be reported, because the first break ends the search.
    missingId: {
      id = R.id.btnVoice;
      Button btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.fraInputLayout;
      RelativeLayout fraInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fraInputLayout == null) {
        break missingId;
      }

      id = R.id.ivTurnType;
      ImageView ivTurnType = ViewBindings.findChildViewById(rootView, id);
      if (ivTurnType == null) {
        break missingId;
      }

      id = R.id.layout_chat_message;
      EaseChatMessageListLayout layoutChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatMessage == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      EaseChatInputMenu layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvEditText;
      EditText tvEditText = ViewBindings.findChildViewById(rootView, id);
      if (tvEditText == null) {
        break missingId;
      }

      id = R.id.tvPush;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.voice_recorder;
      EaseVoiceRecorderView voiceRecorder = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecorder == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups return non-null. The cast requires the
      // inflated root to be a RelativeLayout.
      return new EaseLayoutChatBinding((RelativeLayout) rootView, btnVoice, fraInputLayout,
          ivTurnType, layoutChatMessage, layoutMenu, rlContent, tvEditText, tvPush, voiceRecorder);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
