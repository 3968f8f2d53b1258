package com.quasanor.alsadex.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalrenex.base.base.mvvm.BaseAppBindActivity;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.databinding.ActivityMainBinding;
import com.quasanor.alsadex.view.adapter.AppFragmentPagerAdapter;
import com.quasanor.alsadex.view.mine.view.MineFragment;
import com.quasanor.alsadex.widget.navigation.BottomNavigationView;
import com.quasanor.lib_im.AlsaDexImHelper;
import com.quasanor.lib_im.section.conversation.ConversationListFragment;
import com.quasanor.lib_rootres.router.RouterManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 (route /main_page/main_activity): the title bar, the pages and the bottom navigation that
 * switches them. Pages are in the order of the BottomNavigationView tab constants.
 */
public class MainActivity extends BaseAppBindActivity<ActivityMainBinding> {

    /**
     * Title bar text of each tab, indexed by the tab constants.
     */
    private static final int[] TAB_TITLES = {R.string.main_tab_home, R.string.main_tab_calls,
            R.string.main_tab_chat, R.string.main_tab_mine};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The main screen is reached after login and at a start with a token: the chat account
        // logs in here (a profile still being completed has no chat login yet).
        AlsaDexImHelper.getInstance().login();
        List<Fragment> fragments = new ArrayList<>();
        // A route that is not registered gives null, and its page stays empty.
        fragments.add(RouterManager.getFragment("/make_friends_page/make_friends_fragment"));
        fragments.add(RouterManager.getFragment("/im_page/MY_VIDEO_HELLO_LIST_FRAGMENT"));
        fragments.add(new ConversationListFragment());
        fragments.add(new MineFragment());

        mViewBind.viewPagerMain.setAdapter(new AppFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // All pages stay alive, so switching tabs does not reload them.
        mViewBind.viewPagerMain.setOffscreenPageLimit(fragments.size() - 1);
        mViewBind.mainBottomView.bindViewPager(mViewBind.viewPagerMain);
        mViewBind.mainBottomView.setOnItemPositionClickListener(this::showTitle);
        mViewBind.mainBottomView.showBottomView(BottomNavigationView.TAB_HOME);
        showTitle(BottomNavigationView.TAB_HOME);
    }

    private void showTitle(int tab) {
        mViewBind.titleBarLayout.setTitleText(getString(TAB_TITLES[tab]));
    }
}
