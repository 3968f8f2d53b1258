/*
 * Bottom tab bar with four tabs (home, calls, chat, mine) and a separate "today" button, inflated
 * into this LinearLayout. Each tab's click handler first calls showBottomView to restyle the icons
 * and labels, then reports the tab index to the registered OnItemPositionClickListener.
 * showBottomView also moves a bound NoScrollViewPager to the same index. The chat tab is gated:
 * with no stored user info it routes to the login page, and otherwise it switches only if the app
 * data provider allows the user to continue. The host must set the listener before any tap, and
 * the context must be an Activity for the chat tab's cast.
 */
package com.quasanor.alsadex.widget.navigation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.torrirel.android.matisse.MimeType;
import com.torrirel.android.matisse.internal.entity.SelectionSpec;
import com.dalrenex.base.widget.viewpager.NoScrollViewPager;
import com.quasanor.alsadex.R;
import com.quasanor.lib_rootres.listener.OnItemPositionClickListener;
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick;
import com.quasanor.lib_rootres.managers.AppDataManager;
import com.quasanor.lib_rootres.router.RouterManager;
import com.quasanor.lib_rootres.router.provider.IAppDataProvider;

public class BottomNavigationView extends LinearLayout{
    //首页的位置
    public static final int TAB_HOME = 0;
    /**
     * Index of the calls tab, whose views are the fields with the Images suffix.
     */
    public static final int TAB_CALLS = 1;
    // 信息的位置
    public static final int TAB_CHAT = 2;
    /**
     * Index of the mine tab; showBottomView also uses these four indexes as ViewPager page
     * positions.
     */
    public static final int TAB_MINE = 3;

    /**
     * Context passed to the constructor; used for colors, routing and the Activity cast in the
     * chat tab.
     */
    public Context mContext;
    /**
     * Optional pager set by bindViewPager; while it is null, tab changes only restyle the bar.
     */
    private NoScrollViewPager viewPager;
    private RelativeLayout mainBottomBarParentHome;
    private ImageView mainBottomBarAnimationHome;
    private TextView mainBottomBarTextHome;

    private RelativeLayout mainBottomBarParentImages;
    private ImageView mainBottomBarAnimationImages;
    private TextView mainBottomBarTextImages;

    private RelativeLayout mainBottomBarParentMsg;
    private ImageView mainBottomBarAnimationMsg;
    private TextView mainBottomBarTextMsg;

    private RelativeLayout mainBottomBarParentMine;
    private ImageView mainBottomBarAnimationMine;
    private TextView mainBottomBarTextMine;

    /**
     * Unread-message dot on the chat tab, toggled by setUnReadMsgNum.
     */
    private View viewUnReadNum;

    /**
     * Tab selected when the view is built; init passes it to showBottomView.
     */
    public int getNormalIndex(){
        return TAB_HOME;
    }


    /**
     * Receives the tab index after each tab switch; the click lambdas call it with no null check,
     * so it must be set before the user taps a tab.
     */
    private OnItemPositionClickListener onItemPositionClickListener;

    public void setOnItemPositionClickListener(OnItemPositionClickListener onItemPositionClickListener) {
        this.onItemPositionClickListener = onItemPositionClickListener;
    }

    public BottomNavigationView(Context context) {
        super(context);
        init(context);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        //导入布局
        this.mContext = context;
        // Inflating with this as root attaches the layout's children to this LinearLayout, so each
        // findViewById below searches those new children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.app_bottom_navigation_view_old, this);

        mainBottomBarParentHome = inflate.findViewById(R.id.main_bottom_bar_parent_home);
        mainBottomBarAnimationHome = inflate.findViewById(R.id.main_bottom_bar_animation_home);
        mainBottomBarTextHome = inflate.findViewById(R.id.main_bottom_bar_text_home);

        mainBottomBarParentImages = inflate.findViewById(R.id.main_bottom_bar_parent_images);
        mainBottomBarAnimationImages = inflate.findViewById(R.id.main_bottom_bar_animation_images);
        mainBottomBarTextImages = inflate.findViewById(R.id.main_bottom_bar_text_images);

        mainBottomBarParentMsg = inflate.findViewById(R.id.main_bottom_bar_parent_msg);
        mainBottomBarAnimationMsg = inflate.findViewById(R.id.main_bottom_bar_animation_msg);
        mainBottomBarTextMsg = inflate.findViewById(R.id.main_bottom_bar_text_msg);
        viewUnReadNum = inflate.findViewById(R.id.viewUnReadNum);

        mainBottomBarParentMine = inflate.findViewById(R.id.main_bottom_bar_parent_mine);
        mainBottomBarAnimationMine = inflate.findViewById(R.id.main_bottom_bar_animation_mine);
        mainBottomBarTextMine = inflate.findViewById(R.id.main_bottom_bar_text_mine);

        //---首页
        mainBottomBarParentHome.setOnClickListener(v -> {
            // Restyle first, then notify, so the listener sees the bar already showing the new
            // tab.
            showBottomView(TAB_HOME);
            onItemPositionClickListener.onClick(TAB_HOME);
        });
        mainBottomBarParentImages.setOnClickListener(v -> {
            showBottomView(TAB_CALLS);
            onItemPositionClickListener.onClick(TAB_CALLS);
        });
        //---信息
        mainBottomBarParentMsg.setOnClickListener(v -> {
            // No logged-in user: open the login route with both login mode values set to 0 and
            // leave the current tab selected.
            if(AppDataManager.getInstance().getUserInfo() == null){
                RouterManager.build("/login_page/login_main_activity").withInt("activity_login_model",0).
                        withInt("activity_login_model_login_type",0).
                        navigation(mContext);
                return;
            }
            // The cast assumes the provider registered at this path implements IAppDataProvider,
            // and the cast of mContext needs an Activity.
            IAppDataProvider appDataProvider = (IAppDataProvider)RouterManager.getProvider("/main_page/IAppDataProvider");
            // Only switch to chat when the provider allows the user to continue; otherwise the
            // selection stays as it is.
            if(appDataProvider.getUserInfoCanContinueStatus((Activity) mContext)) {
                showBottomView(TAB_CHAT);
                onItemPositionClickListener.onClick(TAB_CHAT);
            }
        });
        mainBottomBarParentMine.setOnClickListener(v -> {
            showBottomView(TAB_MINE);
            onItemPositionClickListener.onClick(TAB_MINE);

        });

        // The today button is not a tab: it never changes the selection and instead opens the
        // say-hi screen with VALUE_DEFAULT_TYPE 1 once the provider check passes.
        inflate.findViewById(R.id.main_bottom_bar_parent_today).setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Unlike the chat tab, this path checks instanceof before casting, so a
                // non-Activity context or a provider of another type simply does nothing.
                Context context = BottomNavigationView.this.getContext();
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    IProvider provider = RouterManager.getProvider("/main_page/IAppDataProvider");
                    if (provider instanceof IAppDataProvider && ((IAppDataProvider) provider).getUserInfoCanContinueStatus(activity)) {
                        // Resets the shared selection spec and limits it to video MIME types
                        // before the say-hi screen opens.
                        SelectionSpec selectionSpec = SelectionSpec.getCleanInstance();
                        selectionSpec.mimeTypeSet = MimeType.ofVideo();
                        RouterManager.build("/make_friends_page/send_say_hi_activity_v813").withInt("VALUE_DEFAULT_TYPE", 1).navigation(activity);
                    }
                }
            }
        });


        /**
         * 初始化
         */
        showBottomView(TAB_HOME);
        // During construction viewPager is still null, so this only styles the bar; the pager is
        // moved by later showBottomView calls.
        showBottomView(getNormalIndex());
    }


    /**
     * 设置底部菜单栏选中
     */
    public void showBottomView(int index) {
        //首页
        mainBottomBarAnimationHome.setImageResource(R.mipmap.icon_main_tab_home_unselected);
        // All four tabs are first reset to the unselected icon, grey label, default typeface and
        // no fake bold, then only the tab matching index is highlighted; for example index 2
        // leaves home, calls and mine unselected and turns chat dark and bold.
        mainBottomBarTextHome.setTextColor(ContextCompat.getColor(mContext,R.color.color909094));
        mainBottomBarTextHome.setTypeface(Typeface.DEFAULT);
        mainBottomBarTextHome.getPaint().setFakeBoldText(false);


        mainBottomBarAnimationImages.setImageResource(R.mipmap.icon_main_tab_calls_unselected);
        mainBottomBarTextImages.setTextColor(ContextCompat.getColor(mContext,R.color.color909094));
        mainBottomBarTextImages.setTypeface(Typeface.DEFAULT);
        mainBottomBarTextImages.getPaint().setFakeBoldText(false);

        //信息
        mainBottomBarAnimationMsg.setImageResource(R.mipmap.icon_main_tab_chat_unselected);
        mainBottomBarTextMsg.setTextColor(ContextCompat.getColor(mContext,R.color.color909094));
        mainBottomBarTextMsg.setTypeface(Typeface.DEFAULT);
        mainBottomBarTextMsg.getPaint().setFakeBoldText(false);

        mainBottomBarAnimationMine.setImageResource(R.mipmap.icon_main_tab_mine_unselected);
        mainBottomBarTextMine.setTextColor(ContextCompat.getColor(mContext,R.color.color909094));
        mainBottomBarTextMine.setTypeface(Typeface.DEFAULT);
        mainBottomBarTextMine.getPaint().setFakeBoldText(false);

        // An index outside 0 to 3 leaves every tab unselected but is still passed to the pager
        // below.
        if (index == TAB_HOME) {
            mainBottomBarAnimationHome.setImageResource(R.mipmap.icon_main_tab_home_selected);
            mainBottomBarTextHome.setTextColor(ContextCompat.getColor(mContext,R.color.color333333));
            mainBottomBarTextHome.getPaint().setFakeBoldText(true);

        } else if (index == TAB_CALLS) {
            mainBottomBarAnimationImages.setImageResource(R.mipmap.icon_main_tab_calls_selected);
            mainBottomBarTextImages.setTextColor(ContextCompat.getColor(mContext,R.color.color333333));
            mainBottomBarTextImages.getPaint().setFakeBoldText(true);

        }else if (index == TAB_CHAT) {
            mainBottomBarAnimationMsg.setImageResource(R.mipmap.icon_main_tab_chat_selected);
            mainBottomBarTextMsg.setTextColor(ContextCompat.getColor(mContext,R.color.color333333));
            mainBottomBarTextMsg.getPaint().setFakeBoldText(true);
            // Opening chat clears the unread dot.
            setUnReadMsgNum("0");
        } else if (index == TAB_MINE) {
            mainBottomBarAnimationMine.setImageResource(R.mipmap.icon_main_tab_mine_selected);
            mainBottomBarTextMine.setTextColor(ContextCompat.getColor(mContext,R.color.color333333));
            mainBottomBarTextMine.getPaint().setFakeBoldText(true);
        }

        if(viewPager != null){
            // The index is used directly as the page position, so the pager's page order must
            // match the tab indexes.
            viewPager.setCurrentItem(index);
        }
    }


    /**
     * Only the exact string "0" hides the dot; any other value such as "3" shows it, and num must
     * not be null because equals is called on it.
     */
    public void setUnReadMsgNum(String num){
        if(num.equals("0")){
            viewUnReadNum.setVisibility(GONE);
        }else{
            viewUnReadNum.setVisibility(VISIBLE);
        }
    }

    //是否显示显示下面的文字
    public void setEnableTextView(boolean isEnable){
        // Shows or hides only the four tab labels; the icons and the unread dot keep their
        // visibility.
        if(isEnable){
            mainBottomBarTextHome.setVisibility(VISIBLE);
            mainBottomBarTextMsg.setVisibility(VISIBLE);
            mainBottomBarTextImages.setVisibility(VISIBLE);
            mainBottomBarTextMine.setVisibility(VISIBLE);
        }else{
            mainBottomBarTextHome.setVisibility(GONE);
            mainBottomBarTextMsg.setVisibility(GONE);
            mainBottomBarTextImages.setVisibility(GONE);
            mainBottomBarTextMine.setVisibility(GONE);
        }
    }

    public void bindViewPager(NoScrollViewPager viewPager){
        // Takes effect on the next showBottomView call; the pager's current page is not synced at
        // bind time.
        this.viewPager = viewPager;
    }
}
