/*
 * Binds the conversations screen layout: a LinearLayout root with a nested hello-card binding, a
 * conversation list, a LinearLayoutCompat container, a RecyclerView and a SwipeRefreshLayout. bind
 * looks up each child by id in a fixed order and throws on the first one missing. The included
 * child is wrapped through LayoutEmptyTopHelloBinding.bind before the remaining lookups run. The
 * root appears both as getRoot() and as llRoot.
 */
package com.quasanor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasanor.lib_im.R;
import com.quasanor.lib_im.section.conversation.MyEaseConversationListLayout;

/**
 * <p>com.quasanor.lib_im.databinding</p>
 *
 * 描述：
 *  绑定布局文件：my_ease_fragment_conversations.xml
 */
public final class MyEaseFragmentConversationsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the child with id layout_empty_top_hello. It is built through
     * LayoutEmptyTopHelloBinding.bind, so that child must be a CardView.
     */
    @NonNull
    public final LayoutEmptyTopHelloBinding layoutEmptyTopHello;

    @NonNull
    public final MyEaseConversationListLayout listConversation;

    /**
     * Same object as rootView; bind takes it from the root cast, not from an id lookup.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final LinearLayoutCompat rootTopHelloList;

    @NonNull
    public final RecyclerView rvTopHelloList;

    @NonNull
    public final SwipeRefreshLayout srlRefresh;

    private MyEaseFragmentConversationsBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutEmptyTopHelloBinding layoutEmptyTopHello,
            @NonNull MyEaseConversationListLayout listConversation, @NonNull LinearLayout llRoot,
            @NonNull LinearLayoutCompat rootTopHelloList, @NonNull RecyclerView rvTopHelloList,
            @NonNull SwipeRefreshLayout srlRefresh) {
        this.rootView = rootView;
        this.layoutEmptyTopHello = layoutEmptyTopHello;
        this.listConversation = listConversation;
        this.llRoot = llRoot;
        this.rootTopHelloList = rootTopHelloList;
        this.rvTopHelloList = rvTopHelloList;
        this.srlRefresh = srlRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyEaseFragmentConversationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyEaseFragmentConversationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachToParent true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.my_ease_fragment_conversations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyEaseFragmentConversationsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        // The first missing child ends the block, and id holds that child's resource id for the
        // message below.
        missingId: {
            id = R.id.layout_empty_top_hello;
            View layoutEmptyTopHello = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmptyTopHello == null) {
                break missingId;
            }
            // A child of another type fails the CardView cast inside bind with ClassCastException,
            // not with the missing-id NPE, and the later lookups never run.
            LayoutEmptyTopHelloBinding binding_layoutEmptyTopHello = LayoutEmptyTopHelloBinding.bind(layoutEmptyTopHello);

            id = R.id.list_conversation;
            MyEaseConversationListLayout listConversation = ViewBindings.findChildViewById(rootView, id);
            if (listConversation == null) {
                break missingId;
            }

            // The root is cast, not looked up, so id is not changed and no break can follow. A
            // root that is not a LinearLayout throws ClassCastException here.
            LinearLayout llRoot = (LinearLayout) rootView;

            // If this and the later ids are all missing, only R.id.rootTopHelloList is reported,
            // because the block breaks at the first null.
            id = R.id.rootTopHelloList;
            LinearLayoutCompat rootTopHelloList = ViewBindings.findChildViewById(rootView, id);
            if (rootTopHelloList == null) {
                break missingId;
            }

            id = R.id.rvTopHelloList;
            RecyclerView rvTopHelloList = ViewBindings.findChildViewById(rootView, id);
            if (rvTopHelloList == null) {
                break missingId;
            }

            id = R.id.srl_refresh;
            SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
            if (srlRefresh == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The root is cast again, giving the same
            // object as llRoot.
            return new MyEaseFragmentConversationsBinding((LinearLayout) rootView, binding_layoutEmptyTopHello, listConversation,
                    llRoot, rootTopHelloList, rvTopHelloList, srlRefresh);
        }
        // getResourceName turns the last id tried into its "package:type/entry" name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
