/*
 * Stand-in for EaseIMKit (io.hyphenate:ease-im-kit), the UI kit of the Hyphenate chat SDK.
 * Why: the kit only works on top of the Hyphenate client, which needs Android native libraries
 * and the Easemob cloud (see the com.hyphenate stand-in). Only the members the app calls are
 * here.
 */
package com.hyphenate.easeui;

import com.hyphenate.easeui.provider.EaseUserProfileProvider;

/** The kit's settings: who supplies users' nicknames and avatars. */
public class EaseIM {

    private static final EaseIM INSTANCE = new EaseIM();
    private EaseUserProfileProvider userProvider;

    public static EaseIM getInstance() {
        return INSTANCE;
    }

    public EaseIM setUserProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
        return this;
    }

    public EaseUserProfileProvider getUserProvider() {
        return userProvider;
    }
}
