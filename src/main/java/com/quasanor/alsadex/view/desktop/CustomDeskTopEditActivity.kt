/*
 * An editing screen for desktop widgets. It builds a pager of CustomDeskTopItemFragment pages from
 * the EDesktopType in the intent, and sends colour, image and constellation choices to the
 * fragment on the current page. mCurrViewPagerPosition is the pointer every update path uses, and
 * the page listener keeps it in step with the pager. Picker edits to the user accumulate in
 * userInfoTemp until Confirm, which posts them for couple types; DesktopWidgetDataManager.saveAll
 * then stores the widget data. Constellation picks arrive over LiveEventBus, and picked images
 * return through onActivityResult with request code 3011.
 */
package com.quasanor.alsadex.view.desktop

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.torrirel.android.matisse.GifSizeFilter
import com.torrirel.android.matisse.Matisse
import com.torrirel.android.matisse.MimeType
import com.torrirel.android.matisse.engine.impl.GlideEngine
import com.torrirel.android.matisse.filter.Filter
import com.torrirel.android.matisse.internal.entity.CaptureStrategy
import com.bumptech.glide.Glide
import com.prirevan.lib_net.api.module.ApiMineService
import com.prirevan.lib_net.api.module.ApiNetwork
import com.prirevan.lib_net.api.module.ApiService
import com.prirevan.lib_net.api.module.ApiSubscriber
import com.prirevan.lib_net.api.module.AppDataManager
import com.prirevan.lib_net.api.module.BaseConstants
import com.prirevan.lib_net.api.module.ColorsManager
import com.quasanor.lib_rootres.utils.LogUtils
import com.prirevan.lib_net.api.module.entity.FeelingV610Love
import com.prirevan.lib_net.api.module.entity.UserEntity
import com.prirevan.lib_net.api.module.event.SelectEvent
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType
import com.welvedex.lib_upload.OnFilesUploadListener
import com.quasanor.lib_rootres.rx.permissions.RxPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quasanor.alsadex.R
import com.quasanor.lib_rootres.base.Constants
import com.dalrenex.base.base.mvvm.BaseAppBindActivity
import com.quasanor.alsadex.databinding.ActivityCustomDeskTopEditBinding
import com.welvedex.lib_upload.upload.FilesResourceManager
import com.quasanor.lib_rootres.utils.UIUtils
import com.quasanor.alsadex.view.activity.AppWebViewActivity
import com.quasanor.alsadex.view.activity.SelectActivity
import com.quasanor.alsadex.view.adapter.AppFragmentPagerAdapterDeskTop
import com.quasanor.alsadex.widget.pickerview.TimePickerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView
import top.defaults.colorpicker.ColorPickerPopup

class CustomDeskTopEditActivity : BaseAppBindActivity<ActivityCustomDeskTopEditBinding>(){
    /**
     * Index into mDataList of the page being edited. init sets it from the intent type, and
     * onPageSelected updates it. Every refresh, upload and Confirm path reads the fragment at this
     * index, so it must always match the page on screen.
     */
    private var mCurrViewPagerPosition = 0
    /**
     * Pages in pager order. The order must agree with getSkipPagerPosition; for example, normal_3
     * is added third, so it maps to index 2.
     */
    private val mDataList = ArrayList<CustomDeskTopItemFragment>()
    /**
     * Starts at the couple title; initContentView overwrites it from mItemType before tvTitle
     * shows it.
     */
    var mTitle = "情侣"
    /**
     * Background swatches, built by initThemeList. Entry 0 opens the colour picker instead of
     * applying a colour.
     */
    private lateinit var themeColorListEntities: List<ThemeColorListEntity>
    private lateinit var themeStyleAdapter: DesktopWidgetBgColorListAdapter
    /**
     * Text-colour swatches, one per ColorsManager colour. Entry 0 opens the colour picker, as in
     * the background list.
     */
    private lateinit var themeTvColorListEntities: List<ThemeColorListEntity>
    private lateinit var textColorListAdapter: DesktopWidgetTextColorListAdapter
    /**
     * Assigned in the init block, registered in initClickListener and removed in onDestroy, always
     * as the same instance so that removal matches.
     */
    var selectEventObserver : Observer<SelectEvent>
    /**
     * Last constellation event received. Confirm reposts it under a second key, and it stays null
     * until the first pick.
     */
    var mSelectEvent: SelectEvent? = null
    /**
     * Set just before SelectActivity opens: 0 means the own constellation row, 1 the match row.
     * The observer reads it to choose which field gets the result.
     */
    private var mSelectAstroType = 0
    /**
     * Slot the next image result fills: 0 is the widget background, 1 the widget content photo, 2
     * the match head (uploaded first). onActivityResult branches on it.
     */
    private var mSelectImageType = 0
    /**
     * Working copy of the user that the pickers edit. initBottomMenu fills it once from
     * AppDataManager; it may stay null, and then the edits are skipped.
     */
    private var userInfoTemp: UserEntity? = null
    /**
     * Type from the intent. It picks the page set, the title and whether Confirm posts user info.
     */
    private var mItemType : EDesktopType? = null


    /**
     * Runs during construction, before any lifecycle call, so the observer exists when
     * initClickListener registers it. A pick for the own row also updates the global constellation
     * index and calls getDesktopWidgetData, which redraws the content view on success. A pick for
     * the match row only updates userInfoTemp and its label.
     */
    init {
        selectEventObserver = Observer {
            this@CustomDeskTopEditActivity.mSelectEvent = it
            if (mSelectAstroType == 0) {
                userInfoTemp?.let { itSelf -> itSelf.astro_id = it.`var` }
                // The event's `var` must be a valid index into CONSTELLATION_DESC, or this lookup
                // throws.
                mViewBind?.tvSelectAstro?.text = Constants.CONSTELLATION_DESC[it.`var`]
                AppDataManager.getInstance().selectConstellationIndex = it.`var`
                getDesktopWidgetData()
            } else {
                userInfoTemp?.let { itSelf -> itSelf.match_astro = it.`var` }
                mViewBind?.tvSelectMatchAstro?.text = Constants.CONSTELLATION_DESC[it.`var`]
            }
        }
    }

    companion object {
        /**
         * Stores the type as a serializable extra under "itemType", the key init checks. A null
         * type still stores the key, so init reads null and the eight normal pages open at index
         * 0.
         */
        fun startAction(activity: Activity, type : EDesktopType?) {
            val intent = Intent()
            intent.putExtra("itemType", type)
            intent.setClass(activity, CustomDeskTopEditActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_custom_desk_top_edit
    }

    /**
     * Order matters here. The pager must be filled before the indicator, which counts mDataList,
     * and before mDataList[mCurrViewPagerPosition] is read. The jump to the start page is posted
     * 200 ms later, but the bottom menu is set up at once from that page's fragment.
     */
    override fun init(savedInstanceState: Bundle?) {
        if(intent.hasExtra("itemType")) {
            mItemType = intent.getSerializableExtra("itemType") as EDesktopType?
        }else{
            // A missing extra behaves like love_1, which gives the love_1/love_2 pair opening at
            // index 0.
            mItemType = EDesktopType.DesktopType_love_1
        }
        mCurrViewPagerPosition = getSkipPagerPosition(mItemType)
        initViewPager()
        initMagicIndicator1()
        UIUtils.postDelayed({
            mViewBind!!.viewPager.setCurrentItem(mCurrViewPagerPosition, true)
        }, 200)
        // The type comes from the fragment's own arguments under "itemType", not from mItemType.
        // For example, an intent type of love_4 gives index 1, whose fragment is love_4.
        val arg = mDataList[mCurrViewPagerPosition].arguments
        val itemType = arg!!.getSerializable("itemType") as EDesktopType?
        initBottomMenu(itemType)
        initRecyclerBgColor()
        initRecyclerTvColor()
        initClickListener()
        initContentView()
    }

    /**
     * Maps a type to its index in the list initViewPager builds. The second page of each love pair
     * is 1, normal_n is n−1, and love_1, love_3, normal_1, any other type and null give 0.
     */
    private fun getSkipPagerPosition(itemType: EDesktopType?): Int {
        return when(itemType){
            EDesktopType.DesktopType_normal_2 -> 1
            EDesktopType.DesktopType_love_2 -> 1
            EDesktopType.DesktopType_love_4 -> 1
            EDesktopType.DesktopType_normal_3 -> 2
            EDesktopType.DesktopType_normal_4 -> 3
            EDesktopType.DesktopType_normal_5 -> 4
            EDesktopType.DesktopType_normal_6 -> 5
            EDesktopType.DesktopType_normal_7 -> 6
            EDesktopType.DesktopType_normal_8 -> 7
            else -> 0
        }
    }

    /**
     * Called from init and again from the network success in getDesktopWidgetData. The finishing
     * check stops view work on a closing screen. Match head and match constellation come from the
     * cached FeelingV610Love in DesktopWidgetDataManager.
     */
    private fun initContentView() {
        if (activity.isFinishing) {
            return
        }
        // Only the four love types get the couple title; every other type, and null, gets the
        // regular title.
        if (mItemType == EDesktopType.DesktopType_love_1 || mItemType == EDesktopType.DesktopType_love_3 || mItemType == EDesktopType.DesktopType_love_2 || mItemType == EDesktopType.DesktopType_love_4) {
            mTitle = "情侣"
        } else {
            mTitle = "常规"
        }
        mViewBind!!.tvTitle.text = mTitle
        val feelingV610Love: FeelingV610Love =
            DesktopWidgetDataManager.getInstance().feelingV610Love
        Glide.with(activity).load(feelingV610Love.matchHeadUrl)
            .error(R.mipmap.ic_default_user_header).into(mViewBind!!.ivSelectMatchHead)
        // The own constellation label uses the global index; the match label uses matchAstro from
        // the cached server data. Both must be valid indexes into
        // BaseConstants.CONSTELLATION_DESC.
        mViewBind!!.tvSelectAstro.text =
            BaseConstants.CONSTELLATION_DESC[AppDataManager.getInstance().selectConstellationIndex]
        mViewBind!!.tvSelectMatchAstro
            .text = BaseConstants.CONSTELLATION_DESC[feelingV610Love.matchAstro]
    }

    /**
     * love_1 or love_2 gives the love_1/love_2 pair, love_3 or love_4 the love_3/love_4 pair, and
     * anything else all eight normal pages. A list is built only once per activity, so this must
     * run just once.
     */
    private fun initViewPager() {
        if (mItemType == EDesktopType.DesktopType_love_1 || mItemType == EDesktopType.DesktopType_love_2) {
            mDataList.add(
                CustomDeskTopItemFragment.newInstance(
                    EDesktopType.DesktopType_love_1
                )
            )
            mDataList.add(
                CustomDeskTopItemFragment.newInstance(
                    EDesktopType.DesktopType_love_2
                )
            )
        } else if (mItemType == EDesktopType.DesktopType_love_3 || mItemType == EDesktopType.DesktopType_love_4) {
            mDataList.add(
                CustomDeskTopItemFragment.newInstance(
                    EDesktopType.DesktopType_love_3
                )
            )
            mDataList.add(
                CustomDeskTopItemFragment.newInstance(
                    EDesktopType.DesktopType_love_4
                )
            )
        } else {
            // 普通模式,加载所有普通模式
            mDataList.add(
                CustomDeskTopItemFragment.newInstance(
                    EDesktopType.DesktopType_normal_1
                )
            )
            mDataList.add(
                CustomDeskTopItemFragment.newInstance(
                    EDesktopType.DesktopType_normal_2
                )
            )
            mDataList.add(
                CustomDeskTopItemFragment.newInstance(
                    EDesktopType.DesktopType_normal_3
                )
            )
            mDataList.add(
                CustomDeskTopItemFragment.newInstance(
                    EDesktopType.DesktopType_normal_4
                )
            )
            mDataList.add(
                CustomDeskTopItemFragment.newInstance(
                    EDesktopType.DesktopType_normal_5
                )
            )
            mDataList.add(
                CustomDeskTopItemFragment.newInstance(
                    EDesktopType.DesktopType_normal_6
                )
            )
            mDataList.add(
                CustomDeskTopItemFragment.newInstance(
                    EDesktopType.DesktopType_normal_7
                )
            )
            mDataList.add(
                CustomDeskTopItemFragment.newInstance(
                    EDesktopType.DesktopType_normal_8
                )
            )
        }

        // The adapter shares mDataList, so the list must be complete before the adapter is set.
        val mAdapter = AppFragmentPagerAdapterDeskTop(supportFragmentManager, mDataList)
        mViewBind!!.viewPager.initIndexList(mDataList.size)
        // On each page change, move the edit pointer, resize the pager to the page and rebuild the
        // bottom menu for that page's type. Colour and image updates then reach the page now
        // shown.
        mViewBind!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(i: Int) {
                mCurrViewPagerPosition = i
                mViewBind!!.viewPager.updateHeight(i)
                initBottomMenu(mDataList[i].itemType)
            }

            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })
        mViewBind!!.viewPager.adapter = mAdapter
        // Keeps up to three pages on each side alive, so with eight normal pages some fragments
        // can be destroyed and recreated.
        mViewBind!!.viewPager.offscreenPageLimit = 3
    }

    private fun initRecyclerBgColor() {
        themeStyleAdapter = DesktopWidgetBgColorListAdapter(this)

        mViewBind!!.recyclerBg.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mViewBind!!.recyclerBg.adapter = themeStyleAdapter
        themeStyleAdapter.setOnItemPositionClickListener { pos ->
            for (item in themeColorListEntities) {
                item.isSelected = false
            }

            val itemSelect = themeColorListEntities[pos]
            itemSelect.isSelected = true
            themeStyleAdapter.notifyDataSetChanged()

            // Entry 0 routes through the colour picker with type 0; other entries apply their own
            // colour or drawable directly.
            if (pos == 0) { // 颜色选择器
                showSelectColorDialog(0)
            } else {
                updateDeskTopWidgetBackground(itemSelect)
            }
        }
        themeColorListEntities = initThemeList()
        // The adapter's own overload, given the new list and 0.
        themeStyleAdapter.notifyDataSetChanged(themeColorListEntities, 0)
    }

    /**
     * 选择颜色面板
     */
    fun showSelectColorDialog(type: Int) {
        // type 0 sends the picked colour to the background and 1 to the text colour; any other
        // value picks a colour that is then dropped. The dialog is not opened once the activity is
        // finishing.
        if (activity.isFinishing) {
            return
        }
       ColorPickerPopup.Builder(this)
            .enableBrightness(false) // Enable brightness slider or not
            .enableAlpha(false) // Enable alpha slider or not
            .okTitle(getString(R.string.confirm))
            .cancelTitle(getString(R.string.cancel))
            .showIndicator(true)
            .showValue(false)
            .build()
            .show(object : ColorPickerPopup.ColorPickerObserver() {
                override fun onColorPicked(color: Int) {
                    // A fresh entity that carries only the colour. It is not added to the swatch
                    // list, so the mark stays on entry 0.
                    val entity = ThemeColorListEntity()
                    entity.color = color
                    if (type == 0) {
                        updateDeskTopWidgetBackground(entity)
                    } else if (type == 1) {
                        updateDeskTopWidgetTvColor(entity)
                    }
                }
            })
    }

    /**
     * Same pattern as the background list: single selection, entry 0 opens the picker (type 1),
     * and other entries apply directly.
     */
    private fun initRecyclerTvColor() {
        textColorListAdapter = DesktopWidgetTextColorListAdapter(this)

        mViewBind!!.recyclerTvColor.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mViewBind!!.recyclerTvColor.adapter = textColorListAdapter
        textColorListAdapter.setOnItemPositionClickListener { pos ->
            for (item in themeTvColorListEntities) {
                item.isSelected = false
            }
            val itemSelect = themeTvColorListEntities[pos]
            itemSelect.isSelected = true
            textColorListAdapter.notifyDataSetChanged()

            if (pos == 0) { // 颜色选择器
                showSelectColorDialog(1)
            } else {
                updateDeskTopWidgetTvColor(itemSelect)
            }
        }
        themeTvColorListEntities = initThemeTvColorList()
        textColorListAdapter.notifyDataSetChanged(themeTvColorListEntities, 0)
    }

    /**
     * Changes only the fragment at the current index; other pages keep their text colour.
     */
    fun updateDeskTopWidgetTvColor(entityItem: ThemeColorListEntity) {
        mDataList[mCurrViewPagerPosition].refreshUITvColorData(entityItem)
    }

    /**
     * Changes only the current page's background.
     */
    fun updateDeskTopWidgetBackground(entityItem: ThemeColorListEntity) {
        mDataList[mCurrViewPagerPosition].refreshUIBgData(entityItem);
    }

    private fun initBottomMenu(itemType: EDesktopType?) {
        // userInfoTemp is read from AppDataManager once and kept across page changes, so the
        // pickers' edits stay in it until Save sends it.
        userInfoTemp = userInfoTemp ?: AppDataManager.getInstance().userInfo
        // Every optional row is hidden first so rows from the previous page don't remain, then
        // each branch shows only its own rows. For example, normal_5 ends with the photo and
        // constellation rows visible.
        mViewBind!!.rlSelectAstro.visibility = View.GONE
        mViewBind!!.rlSelectMatchHead.visibility = View.GONE
        mViewBind!!.rlSelectMatchAstro.visibility = View.GONE
        mViewBind!!.rlSelectImportantDay.visibility = View.GONE
        mViewBind!!.rlSelectPhoto.visibility = View.GONE
        mViewBind!!.llAlbum.visibility = View.GONE

        when (itemType) {
            EDesktopType.DesktopType_normal_1, EDesktopType.DesktopType_normal_2  -> {
                // 常规界面 1 2
                mViewBind!!.llAlbum.visibility = View.VISIBLE
                mViewBind!!.rlSelectAstro.visibility = View.VISIBLE
            }
            EDesktopType.DesktopType_normal_3 ,EDesktopType.DesktopType_normal_4,
            EDesktopType.DesktopType_normal_6,EDesktopType.DesktopType_normal_7,EDesktopType.DesktopType_normal_8 -> {
                // 常规界面 3 4 6 7 8
                mViewBind!!.rlSelectAstro.visibility = View.VISIBLE
            }
            EDesktopType.DesktopType_normal_5 -> {
                // 常规界面 5
                mViewBind!!.rlSelectPhoto.visibility = View.VISIBLE
                mViewBind!!.rlSelectAstro.visibility = View.VISIBLE
                // The normal_5 content image loads 300 ms later from the manager's stored data,
                // with the default header as the error image.
                UIUtils.postDelayed({
                    val dataByType = DesktopWidgetDataManager.getInstance().getDataByType(EDesktopType.DesktopType_normal_5)
                    Glide.with(activity).load(dataByType.contentResUri)
                        .error(R.mipmap.ic_default_user_header).into(mViewBind!!.ivSelectPhoto)
                }, 300)
            }
            EDesktopType.DesktopType_love_1 -> {
                // 情侣界面 1
                mViewBind!!.rlSelectAstro.visibility = View.VISIBLE
                mViewBind!!.rlSelectMatchHead.visibility = View.VISIBLE
                mViewBind!!.rlSelectMatchAstro.visibility = View.VISIBLE
            }
            EDesktopType.DesktopType_love_2 -> {
                // 情侣界面 2
                mViewBind!!.rlSelectAstro.visibility = View.VISIBLE
                mViewBind!!.rlSelectMatchHead.visibility = View.VISIBLE
                mViewBind!!.rlSelectMatchAstro.visibility = View.VISIBLE

            }
            EDesktopType.DesktopType_love_3 -> {
                // 情侣界面 3
                mViewBind!!.rlSelectAstro.visibility = View.VISIBLE
                mViewBind!!.rlSelectMatchHead.visibility = View.VISIBLE
                mViewBind!!.rlSelectMatchAstro.visibility = View.VISIBLE
                mViewBind!!.rlSelectImportantDay.visibility = View.VISIBLE

                // love_3 fills the important day and match head 300 ms later from the cached
                // feeling data, as initContentView does for the head.
                UIUtils.postDelayed({
                    val feelingV610Love: FeelingV610Love =
                        DesktopWidgetDataManager.getInstance().feelingV610Love
                    mViewBind!!.tvSelectImportantDay.text = feelingV610Love.markAt
                    Glide.with(activity).load(feelingV610Love.matchHeadUrl)
                        .error(R.mipmap.ic_default_user_header).into(mViewBind!!.ivSelectMatchHead)
                }, 300)

            }
            EDesktopType.DesktopType_love_4 -> {
                // 情侣界面 4
                mViewBind!!.rlSelectPhoto.visibility = View.VISIBLE
                mViewBind!!.rlSelectAstro.visibility = View.VISIBLE
                mViewBind!!.rlSelectMatchAstro.visibility = View.VISIBLE
                // love_4 loads its stored content image at once, with a love-specific image as the
                // fallback.
                Glide.with(activity).load(DesktopWidgetDataManager.getInstance().getDataByType(EDesktopType.DesktopType_love_4).contentResUri)
                    .error(R.mipmap.res_desktop_love_top_4).into(mViewBind!!.ivSelectPhoto)
            }
            else -> {}
        }
    }

    private fun initMagicIndicator1() {
        // The pager indicator draws only a line: DummyPagerTitleView gives empty titles. getCount
        // reads mDataList, so this must run after initViewPager.
        val mMagicIndicator = findViewById<View>(R.id.magic_indicator1) as MagicIndicator
        mMagicIndicator.setBackgroundColor(-3355444)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                return DummyPagerTitleView(context)
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // Line height is 14 dp converted to pixels.
                indicator.lineHeight = UIUtils.dip2px(14).toFloat()
                indicator.setColors(Color.parseColor("#40c4ff"))
                return indicator
            }
        }
        mMagicIndicator.navigator = commonNavigator
        // Ties indicator movement to the pager's scrolling and page selection.
        ViewPagerHelper.bind(mMagicIndicator, mViewBind!!.viewPager)
    }

    /**
     * Builds the background list from the text-colour list, then inserts two gradient drawables at
     * 2 and 3, which moves later colours right. For example, colours [c0, c1, c2] become [c0, c1,
     * gray, blue, c2]. Fewer than two colours makes add(2, …) throw.
     */
    fun initThemeList(): List<ThemeColorListEntity> {
        // initThemeTvColorList returns a new list on each call, so these inserts never change the
        // text-colour list.
        var listData = initThemeTvColorList()
        var entity1 = ThemeColorListEntity()
        entity1.bgDrawable = R.drawable.bg_draw_widget_desk_gray_gradual
        listData.add(2,entity1)
        var entity2 = ThemeColorListEntity()
        entity2.bgDrawable = R.drawable.bg_draw_widget_desk_blue_gradual
        listData.add(3,entity2)
        return listData
    }

    /**
     * One entity per entry of COLOR_DESKTOP_WIDGET_LIST, in order. len is the last index, so the
     * loop covers every entry, and an empty source gives an empty list.
     */
    private fun initThemeTvColorList(): ArrayList<ThemeColorListEntity> {
        val listData: ArrayList<ThemeColorListEntity> = ArrayList()
        run {
            var i = 0
            val len = ColorsManager.COLOR_DESKTOP_WIDGET_LIST.size - 1
            while (i <= len) {
                val entity = ThemeColorListEntity()
                entity.color = ColorsManager.COLOR_DESKTOP_WIDGET_LIST[i]
                listData.add(entity)
                ++i
            }
        }
        return listData
    }

    private fun initClickListener() {
        // Removing first means a second call does not register the same observer twice. The
        // observer is bound to this activity's lifecycle.
        LiveEventBus.get("EVENT_SELECT_CONSTELLATION_RESULT_DESKTOP", SelectEvent::class.java)
            .removeObserver(selectEventObserver)
        LiveEventBus.get("EVENT_SELECT_CONSTELLATION_RESULT_DESKTOP", SelectEvent::class.java)
            .observe(this, selectEventObserver)

        mViewBind!!.ivBack.setOnClickListener(mClickListener)
        mViewBind!!.tvMoreAction.setOnClickListener(mClickListener)
        mViewBind!!.tvConfirm.setOnClickListener(mClickListener)
        mViewBind!!.rlSelectMatchHead.setOnClickListener(mClickListener)
        mViewBind!!.rlSelectPhoto.setOnClickListener(mClickListener)
        mViewBind!!.rlSelectAstro.setOnClickListener(mClickListener)
        mViewBind!!.rlSelectMatchAstro.setOnClickListener(mClickListener)
        mViewBind!!.rlSelectImportantDay.setOnClickListener(mClickListener)
        mViewBind!!.llAlbum.setOnClickListener(mClickListener)
    }

    /**
     * A property, so it is built at construction, before init registers it on the views.
     */
    private val mClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.ivBack -> {
                finishPage()
            }
            R.id.llAlbum -> {
                // The slot must be set before the picker opens, because onActivityResult reads it
                // when the image returns.
                mSelectImageType = 0
                onHeadImgClick.onClick(v)

            }
            R.id.rlSelectAstro -> {
                // SelectActivity is opened plainly; its result comes back through the event bus,
                // and mSelectAstroType tells the observer which row it belongs to.
                val intent = Intent(activity, SelectActivity::class.java)
                intent.putExtra("onlySelect", "onlySelect")
                mSelectAstroType = 0
                startActivity(intent)
            }
            R.id.rlSelectImportantDay -> {
                // The chosen date is shown as yyyy-MM-dd and stored in mark_at, which reaches the
                // server only when Confirm posts it for a love type.
                val pvTime = TimePickerView(activity, 1)
                pvTime.show { date ->
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    val timeStr = sdf.format(date)
                    mViewBind!!.tvSelectImportantDay.text = timeStr
                    userInfoTemp?.let { itSelf -> itSelf.mark_at = timeStr }
                }
            }
            R.id.rlSelectMatchAstro -> {
                val intent = Intent(activity, SelectActivity::class.java)
                intent.putExtra("onlySelect", "onlySelect")
                mSelectAstroType = 1
                startActivity(intent)
            }
            R.id.rlSelectMatchHead -> {
                mSelectImageType = 2
                onHeadImgClick.onClick(v)
            }
            R.id.rlSelectPhoto -> {
                mSelectImageType = 1
                onHeadImgClick.onClick(v)
            }
            R.id.tvConfirm -> {
                // Confirm posts userInfoTemp only for love types. It then previews the current
                // widget's content image, saves all widget data, reposts the last constellation
                // event and shows success at once, before the network call returns.
                if (mItemType == EDesktopType.DesktopType_love_1 || mItemType == EDesktopType.DesktopType_love_3
                    || mItemType == EDesktopType.DesktopType_love_2 || mItemType == EDesktopType.DesktopType_love_4) {
                    doPostPersonInfo(userInfoTemp)
                }
                Glide.with(activity).load(mDataList[mCurrViewPagerPosition].getWidgetView()?.getData()?.let { it.contentResUri })
                    .into(mViewBind!!.ivSelectPhoto)

                DesktopWidgetDataManager.getInstance().saveAll()
                // Posts mSelectEvent as it stands, which is null if no constellation was picked
                // this session.
                LiveEventBus.get<Any?>("EVENT_SELECT_CONSTELLATION_RESULT").post(mSelectEvent)
                showToast("保存成功")
            }

            R.id.tvMoreAction -> {
                // Opens the guide page in the in-app web view.
                AppWebViewActivity.startAppWebViewActivity(activity, "https://app.example//#/guide", "添加教程")

            }
        }
    }

    var onHeadImgClick =
        View.OnClickListener {
            // Asks for camera and storage access. A true flag opens the Matisse picker for one
            // JPEG, PNG, BMP or WEBP image, cropped square, with result code 3011. A false flag
            // shows a toast, and errors are ignored.
            RxPermissions(activity)
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(object : io.reactivex.Observer<Boolean> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(aBoolean: Boolean) {
                        if (aBoolean) {
                            Matisse.from(activity)
                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP))
                                .countable(true)
                                .capture(false)
                                .captureStrategy(
                                    CaptureStrategy(
                                        true,
                                        "com.quasanor.alsadex.fileprovider",
                                        "AppImages"
                                    )
                                )
                                .maxSelectable(1)
                                .addFilter(
                                    GifSizeFilter(
                                        320,
                                        320,
                                        5 * Filter.K * Filter.K
                                    )
                                )
                                .gridExpectedSize(
                                    activity.resources
                                        .getDimensionPixelSize(
                                            R.dimen.grid_expected_size
                                        )
                                )
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                .thumbnailScale(0.85f)
                                .imageEngine(GlideEngine())
                                .originalEnable(true)
                                .maxOriginalSize(10)
                                .autoHideToolbarOnSingleTap(true)
                                .isCrop(true)
                                .isCropSquare(true)
                                .forResult(3011)
                        } else {
                            showToast("请开启相关权限")
                        }
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
        }

    /**
     * Sends the edited user to the server. On a non-null reply it replaces the global userInfo,
     * shows the returned mark_at and refetches the widget data. A failure only shows a toast.
     */
    private fun doPostPersonInfo(userEntity: UserEntity?) {
        ApiNetwork.getNetService(ApiMineService::class.java)
            .notifyUserDetailData(userEntity)
            .map { it.data as UserEntity }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<UserEntity>() {
                override fun onSuccess(detailData: UserEntity?) {
                    if (detailData != null) {
                        AppDataManager.getInstance().userInfo = detailData
                        mViewBind!!.tvSelectImportantDay.text = detailData.mark_at
                        getDesktopWidgetData()
                    }
                }

                override fun onFailure(errMsg: String?) {
                    showToast("保存失败")
                }
            })
    }

    /**
     * Fetches FeelingV610Love for the global constellation index. On success it stores the data,
     * refreshes every widget and redraws the header fields through initContentView. Failures are
     * ignored, so the old data stays.
     */
    fun getDesktopWidgetData() {
        ApiNetwork.getNetService(ApiService::class.java)
            .feeling(
                AppDataManager.getInstance().selectConstellationIndex
            )
            .subscribeOn(Schedulers.io())
            .map { baseResult -> baseResult.data as FeelingV610Love }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiSubscriber<FeelingV610Love>() {
                override fun onSuccess(feelingV610Love: FeelingV610Love?) {
                    DesktopWidgetDataManager.getInstance().saveFeelingDataV610(feelingV610Love)
                    DesktopWidgetDataManager.getInstance().refreshAllData()
                    initContentView()
                }
                override fun onFailure(errMsg: String) {}
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 3011 is handled; a cancelled pick or an empty result changes nothing, and
        // only the first path is used.
        if (requestCode == 3011) {
            if (resultCode != RESULT_OK) {
                return
            }
            val result = Matisse.obtainPathResult(data)
            if (result.size > 0) {
                if (mSelectImageType == 2) {
                    // The match head is uploaded first. On success the URL goes into userInfoTemp,
                    // the header preview, the current widget and a broadcast; a failed upload
                    // changes nothing.
                    FilesResourceManager.getInstance()
                        .subscribe(activity, result[0], FilesResourceManager.SOURCE.app_user_source)
                        .setOnFilesUploadListener(object : OnFilesUploadListener<String> {
                            override fun onSuccess(format: String?) {
                                userInfoTemp?.let { itSelf -> itSelf.match_head_url = format }
                                LogUtils.e("上传 成功==== $format")
                                Glide.with(activity).load(format)
                                    .error(R.mipmap.ic_default_user_header).into(mViewBind!!.ivSelectMatchHead)
                                mDataList[mCurrViewPagerPosition].getWidgetView()
                                    ?.let { it.refreshSelectMatchHead(format) }

                                // Broadcasts the uploaded URL for any other screen listening on
                                // this key.
                                LiveEventBus.get("EVENT_RESULT_DESKTOP_REFRESH_MATCH_HEADER", String::class.java).post(format)
                            }

                            override fun onFailure(msg: String?) {}
                            override fun onProgress(progress: Int) {}
                        })
                } else {
                    if (mSelectImageType == 0) {
                        // Background and content photos skip the upload: the local path goes
                        // straight into the current page's widget.
                        var entityItem = ThemeColorListEntity()
                        entityItem.bgResUri = result[0]
                        mDataList[mCurrViewPagerPosition].refreshUIBgUriData(entityItem)
                    } else if (mSelectImageType == 1) {
                        var entityItem = ThemeColorListEntity()
                        entityItem.bgResUri = result[0]

                        // The content photo also previews in the bottom row before the current
                        // page's widget takes it.
                        Glide.with(activity).load(result[0]).into(mViewBind!!.ivSelectPhoto)
                        mDataList[mCurrViewPagerPosition].refreshUIContentIvUriData(entityItem)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Matches the registration in initClickListener by removing the same observer instance.
        super.onDestroy()
        LiveEventBus.get("EVENT_SELECT_CONSTELLATION_RESULT_DESKTOP", SelectEvent::class.java)
            .removeObserver(selectEventObserver)
    }
}
