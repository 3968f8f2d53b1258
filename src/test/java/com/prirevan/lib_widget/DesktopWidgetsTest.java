/*
 * Tests the home-screen widgets and the screens that style them, with AppWidgetManager shadowed so
 * widgets can be placed and their hosted views read back. Tests select a sign index in
 * AppDataManager where it matters, place a widget with createWidget, and wait until its ivContent
 * holds a bitmap before comparing it with backend data. For the drawn texts, they read each
 * updater singleton's cluster field by reflection. The first test shows that this view matches the
 * widget bitmap's size. Editor tests drive the style list and editor through clicks and clock
 * advances, then check that saved colours or signs reach a placed widget or the backend profile.
 */
package com.prirevan.lib_widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.content.Intent;

import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_net.api.module.entity.UserEntity;
import com.prirevan.lib_widget.desktop.DesktopWidgetDataManager;
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType;
import com.quasanor.alsadex.view.activity.SelectActivity;
import com.google.gson.Gson;
import java.util.HashMap;
import java.io.File;
import java.io.FileOutputStream;
import com.prirevan.lib_net.api.module.entity.ThemeEntityV610Love;
import com.prirevan.lib_widget.desktop.old.AlsaDexAppWidget;
import com.prirevan.lib_widget.desktop.v610.AppDesktopWidgetProviderNormal2;
import com.prirevan.lib_widget.desktop.v610.AppDesktopWidgetProviderNormal3;
import com.prirevan.lib_widget.desktop.v610.AppDesktopWidgetProviderNormal4;
import com.prirevan.lib_widget.desktop.v610.AppDesktopWidgetProviderNormal6;
import com.prirevan.lib_widget.desktop.v610.UpdateAppWidgetNormal2;
import com.prirevan.lib_widget.desktop.v610.UpdateAppWidgetNormal3;
import com.prirevan.lib_net.api.module.ApiNetwork;
import com.prirevan.lib_net.api.module.ApiService;
import com.quasanor.alsadex.view.MainActivity;
import com.quasanor.alsadex.view.mine.view.DeskTopWeightActivity;
import com.quasanor.alsadex.view.desktop.CustomDeskTopEditActivity;
import com.quasanor.alsadex.view.desktop.CustomDeskTopListActivity;
import com.prirevan.lib_net.api.module.ColorsManager;
import com.prirevan.lib_widget.desktop.v610.UpdateAppWidgetNormal4;
import com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewLove2;
import com.prirevan.lib_widget.desktop.widget.CustomDeskTopViewNormal4;
import android.app.Activity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import java.util.ArrayList;
import java.util.List;
import com.prirevan.lib_widget.desktop.v610.AppDesktopWidgetProviderLove3;
import com.prirevan.lib_widget.desktop.v610.UpdateAppWidgetLove3;
import com.quasanor.alsadex.testing.AppDriver;
import com.quasanor.alsadex.testing.ShadowHostAppWidgetManager;
import com.quasanor.alsadex.testing.TestBackend;
import com.quasanor.backend.LocalBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The home-screen widgets, hosted by Robolectric's AppWidgetManager as a launcher hosts them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowHostAppWidgetManager.class)
public class DesktopWidgetsTest {
    @Rule
    public final AppDriver driver = new AppDriver();
    private LocalBackend backend;
    /**
     * createWidget places a widget for a provider class and layout, and getViewFor returns that
     * widget's current hosted view.
     */
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        widgets = shadowOf(AppWidgetManager.getInstance(driver.app()));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private boolean await(BooleanSupplier condition) throws Exception {
        return driver.await(condition, Duration.ofSeconds(30));
    }

    /**
     * Returns the bitmap in the hosted view's ivContent, or null while it holds no BitmapDrawable.
     * Tests poll this to know a widget has been drawn.
     */
    private static Bitmap picture(View hosted) {
        ImageView content = hosted.findViewById(R.id.ivContent);
        return content.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) content.getDrawable()).getBitmap() : null;
    }

    @Test
    public void placedWidgetDrawsTheSelectedSignsFeelingFromTheBackend() throws Exception {
        // Index 4 is the sign whose fortune the widget must show. fortuneToday(4) reads the same
        // values from the backend for comparison.
        AppDataManager.getInstance().setSelectConstellationIndex(4);
        int id = widgets.createWidget(AppDesktopWidgetProviderLove3.class, R.layout.layout_desktop_widget_normal_1_default);

        assertTrue(await(() -> picture(widgets.getViewFor(id)) != null));
        Map<String, Object> leo = backend.fortuneToday(4);
        // The texts are read from the updater's cluster view. Its width and height must equal the
        // widget bitmap's.
        View drawn = ReflectionHelpers.getField(UpdateAppWidgetLove3.getInstance(), "cluster");
        assertEquals(leo.get("luck"), ((TextView) drawn.findViewById(R.id.tvLuckyContent)).getText().toString());
        assertEquals(leo.get("bad"), ((TextView) drawn.findViewById(R.id.tvBadContent)).getText().toString());
        assertEquals(leo.get("feeling_propose"), ((TextView) drawn.findViewById(R.id.tvAdvice)).getText().toString());
        Bitmap bitmap = picture(widgets.getViewFor(id));
        assertEquals(drawn.getWidth(), bitmap.getWidth());
        assertEquals(drawn.getHeight(), bitmap.getHeight());
    }

    @Test
    public void tapOnAPlacedWidgetOpensTheMainScreen() throws Exception {
        int id = widgets.createWidget(AppDesktopWidgetProviderNormal4.class, R.layout.layout_desktop_widget_normal_1_default);
        assertTrue(await(() -> picture(widgets.getViewFor(id)) != null));

        // Clicking the hosted ivContent fires the widget's click action, which must bring
        // MainActivity to the top.
        widgets.getViewFor(id).findViewById(R.id.ivContent).performClick();

        assertTrue(await(() -> driver.top() instanceof MainActivity));
    }

    private static String text(View hosted, int id) {
        return ((TextView) hosted.findViewById(id)).getText().toString();
    }

    @Test
    public void dayReceiverRedrawsTheLegacyWidget() throws Exception {
        // The test first waits until the legacy widget shows sign 5's luck, so the later switch to
        // index 0's texts is visible.
        AppDataManager.getInstance().setSelectConstellationIndex(5);
        int id = widgets.createWidget(AlsaDexAppWidget.class, R.layout.day_lucky_app_widget);
        assertTrue(await(() -> backend.fortuneToday(5).get("luck").equals(text(widgets.getViewFor(id), R.id.item_theme_style_day_lucky_text))));

        // The day changes: the receiver asks /index/date (no sign and no login: the first sign).
        driver.app().sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));

        // After the broadcast, all three texts must match index 0's fortune.
        Map<String, Object> aries = backend.fortuneToday(0);
        assertTrue(await(() -> aries.get("luck").equals(text(widgets.getViewFor(id), R.id.item_theme_style_day_lucky_text))));
        assertEquals(aries.get("bad"), text(widgets.getViewFor(id), R.id.item_theme_style_day_bad_text));
        assertEquals(aries.get("luck_desc"), text(widgets.getViewFor(id), R.id.item_theme_style_content_text));
    }

    /**
     * Adds every view of the given type under root to into, root first and then children
     * depth-first, and returns the same list.
     */
    private static <T extends View> List<T> find(View root, Class<T> type, List<T> into) {
        if (type.isInstance(root)) {
            into.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                find(((ViewGroup) root).getChildAt(i), type, into);
            }
        }
        return into;
    }

    private static <T extends View> List<T> find(Activity screen, Class<T> type) {
        return find(screen.getWindow().getDecorView(), type, new ArrayList<>());
    }

    /**
     * The 500 ms advance lets the pages and lists be built before they are read.
     */
    private CustomDeskTopListActivity openStyleList() throws Exception {
        driver.open(new Intent(driver.app(), CustomDeskTopListActivity.class));
        driver.advance(500);
        return (CustomDeskTopListActivity) driver.top();
    }

    @Test
    public void styleListShowsBothFamiliesAndATapOpensTheEditor() throws Exception {
        CustomDeskTopListActivity list = openStyleList();

        // Two tabs in this order. The first tab's page lists 4 styles.
        List<ClipPagerTitleView> tabs = find(list, ClipPagerTitleView.class);
        assertEquals(2, tabs.size());
        assertEquals("情侣", tabs.get(0).getText());
        assertEquals("常规", tabs.get(1).getText());
        RecyclerView love = list.findViewById(R.id.recyclerView);
        assertEquals(4, love.getAdapter().getItemCount());
        // The second tab moves the pager to page 1, which holds exactly one
        // CustomDeskTopViewNormal4 preview.
        tabs.get(1).performClick();
        driver.advance(500);
        assertEquals(1, ((ViewPager) list.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(1, find(list, CustomDeskTopViewNormal4.class).size());

        tabs.get(0).performClick();
        driver.advance(500);
        love.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.contentView).performClick();
        driver.advance(500);
        driver.advance(500); // the editor turns to the tapped style's page after 200 ms

        // The editor shows the first family's title, sits on the tapped style's page 1 and shows
        // the match-sign row.
        assertTrue(driver.top() instanceof CustomDeskTopEditActivity);
        CustomDeskTopEditActivity editor = (CustomDeskTopEditActivity) driver.top();
        assertEquals("情侣", ((TextView) editor.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(1, ((ViewPager) editor.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(1, find(editor, CustomDeskTopViewLove2.class).size());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.rlSelectMatchAstro).getVisibility());
    }

    /**
     * Counts pixels exactly equal to color, so anti-aliased edges are not counted.
     */
    private static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == color) {
                    n++;
                }
            }
        }
        return n;
    }

    @Test
    public void coloursSavedInTheEditorAppearInAPlacedWidget() throws Exception {
        int id = widgets.createWidget(AppDesktopWidgetProviderNormal4.class, R.layout.layout_desktop_widget_normal_1_default);
        assertTrue(await(() -> picture(widgets.getViewFor(id)) != null));
        // before keeps the first bitmap. The wait below compares references, so any new bitmap
        // counts as a redraw.
        Bitmap before = picture(widgets.getViewFor(id));
        CustomDeskTopListActivity list = openStyleList();
        find(list, ClipPagerTitleView.class).get(1).performClick();
        driver.advance(500);
        find(list, CustomDeskTopViewNormal4.class).get(0).performClick();
        driver.advance(500);
        driver.advance(500);
        CustomDeskTopEditActivity editor = (CustomDeskTopEditActivity) driver.top();
        // Tapping the only CustomDeskTopViewNormal4 in the list opens the editor at page 3.
        assertEquals(3, ((ViewPager) editor.findViewById(R.id.viewPager)).getCurrentItem());

        // The test expects background position 4 to give list colour 2, because the two gradients
        // take positions 2 and 3. Text position 3 gives list colour 3.
        int background = ColorsManager.COLOR_DESKTOP_WIDGET_LIST[2];
        int text = ColorsManager.COLOR_DESKTOP_WIDGET_LIST[3];
        RecyclerView backgrounds = editor.findViewById(R.id.recyclerBg);
        backgrounds.findViewHolderForAdapterPosition(4).itemView.performClick(); // the two gradients are 2 and 3
        RecyclerView textColours = editor.findViewById(R.id.recyclerTvColor);
        textColours.findViewHolderForAdapterPosition(3).itemView.performClick();
        editor.findViewById(R.id.tvConfirm).performClick();

        assertTrue(await(() -> picture(widgets.getViewFor(id)) != before));
        Bitmap after = picture(widgets.getViewFor(id));
        // Over half the pixels are in the new background, some are in the text colour, and the old
        // bitmap had none of the background colour, so the change came from the save.
        assertTrue(count(after, background) > after.getWidth() * after.getHeight() / 2);
        assertTrue(count(after, text) > 0);
        assertEquals(0, count(before, background));
        View drawn = ReflectionHelpers.getField(UpdateAppWidgetNormal4.getInstance(), "cluster");
        assertEquals(text, ((TextView) drawn.findViewById(R.id.tvAdvice)).getCurrentTextColor());
    }

    @Test
    public void legacyThemeEditorAppliesAPresetThemeToThePlacedLegacyWidget() throws Exception {
        // Sign 2 is selected, and both the theme screen and the placed legacy widget show sign 2's
        // luck before any theme is applied.
        AppDataManager.getInstance().setSelectConstellationIndex(2);
        int id = widgets.createWidget(AlsaDexAppWidget.class, R.layout.day_lucky_app_widget);
        Activity screen = driver.open(new Intent(driver.app(), DeskTopWeightActivity.class));
        String luck = (String) backend.fortuneToday(2).get("luck");
        assertTrue(await(() -> luck.equals(((TextView) screen.findViewById(R.id.item_theme_style_day_lucky_text)).getText().toString())));
        assertEquals(luck, text(widgets.getViewFor(id), R.id.item_theme_style_day_lucky_text));

        RecyclerView themes = screen.findViewById(R.id.recycler_view_themes);
        // Preset 2 stores colorsLineBg[2][1] as the theme background.
        themes.findViewHolderForAdapterPosition(2).itemView.performClick();
        driver.idle();

        int background = ColorsManager.colorsLineBg[2][1];
        assertEquals(background, AppDataManager.getInstance().getThemeData().getBgColor());
        // The widget's background image is sampled at its centre, and the luck text must survive
        // the redraw.
        ImageView widgetBackground = widgets.getViewFor(id).findViewById(R.id.item_theme_style_bg);
        Bitmap drawn = ((BitmapDrawable) widgetBackground.getDrawable()).getBitmap();
        assertEquals(background, drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2));
        assertEquals(luck, text(widgets.getViewFor(id), R.id.item_theme_style_day_lucky_text));

        // The Me tab's entry (DeskTopWeightActivity.startAction) opens the widget style list.
        DeskTopWeightActivity.Companion.startAction(screen);
        // DeskTopWeightActivity.startAction, run just above, must put the style list on top.
        driver.idle();
        assertTrue(driver.top() instanceof CustomDeskTopListActivity);
    }

    /**
     * Expects SelectActivity on top after the caller's click, then taps the sign at index. The
     * second idle lets the choice come back to the editor.
     */
    private void pickSign(int index) throws Exception {
        driver.idle();
        assertTrue(driver.top() instanceof SelectActivity);
        RecyclerView signs = driver.top().findViewById(R.id.recycler_view_select);
        signs.findViewHolderForAdapterPosition(index).itemView.performClick();
        driver.idle();
    }

    /**
     * Seeds a complete profile and logs in through the lib_rootres API with a fresh code. It then
     * converts the backend profile into this module's UserEntity with a Gson round trip and stores
     * it, with the token, in this module's AppDataManager.
     */
    private void signIn(String phone) {
        Map<String, Object> seeded = new HashMap<>();
        seeded.put("nick_name", "Lin");
        seeded.put("sex", "1");
        seeded.put("birthday", "1995-3-21");
        backend.seedAccount(phone, seeded);
        com.quasanor.lib_rootres.net.ApiService api = com.quasanor.lib_rootres.net.ApiNetwork.getNetService(com.quasanor.lib_rootres.net.ApiService.class);
        api.verify(phone, 0).blockingFirst();
        com.quasanor.lib_rootres.entity.UserEntity login = new com.quasanor.lib_rootres.entity.UserEntity();
        login.setMobile(phone);
        login.setCode(backend.lastCode(phone));
        login.setLogin_type(0);
        String token = api.login(login).blockingFirst().getData().getAccess_token();
        UserEntity me = new Gson().fromJson(new Gson().toJson(backend.profile(phone)), UserEntity.class);
        AppDataManager.getInstance().setUserInfo(token, "", me);
    }

    @Test
    public void coupleStyleEditorPicksBothSignsAndSavesThemToTheProfile() throws Exception {
        // Each sign-in test uses its own number, so profiles saved by one test are not read by the
        // other.
        String phone = "13800138001";
        signIn(phone);

        // The itemType extra opens the editor directly on the love_1 style.
        Intent open = new Intent(driver.app(), CustomDeskTopEditActivity.class).putExtra("itemType", EDesktopType.DesktopType_love_1);
        CustomDeskTopEditActivity editor = (CustomDeskTopEditActivity) driver.open(open);
        driver.advance(500);

        editor.findViewById(R.id.rlSelectAstro).performClick();
        pickSign(7);
        assertEquals("天蝎座", ((TextView) editor.findViewById(R.id.tvSelectAstro)).getText().toString());
        assertEquals(7, AppDataManager.getInstance().getSelectConstellationIndex());
        // The widgets' data is fetched again for the new sign.
        Object scorpio = backend.fortuneToday(7).get("luck");
        // Picking a sign refetches the widgets' data, so this waits until the love feeling holds
        // sign 7's luck.
        assertTrue(await(() -> scorpio.equals(DesktopWidgetDataManager.getInstance().getFeelingV610Love().getLuck())));

        editor.findViewById(R.id.rlSelectMatchAstro).performClick();
        pickSign(3);
        assertEquals("巨蟹座", ((TextView) editor.findViewById(R.id.tvSelectMatchAstro)).getText().toString());

        editor.findViewById(R.id.tvConfirm).performClick();
        // match_astro may come back as a double: String.valueOf(3.0) gives "3.0", and removing
        // ".0" leaves "3".
        assertTrue(await(() -> "3".equals(String.valueOf(backend.profile(phone).get("match_astro")).replace(".0", ""))));
        // astro_id is compared as the Integer 7.
        assertEquals(7, backend.profile(phone).get("astro_id"));
        editor.findViewById(R.id.ivBack).performClick(); // the user leaves; the data fetched after saving still arrives
    }

    @Test
    public void placedNormal2And3WidgetsShowTheWeekdayOfTheBackendsDay() throws Exception {
        AppDataManager.getInstance().setSelectConstellationIndex(6);
        int normal2 = widgets.createWidget(AppDesktopWidgetProviderNormal2.class, R.layout.layout_desktop_widget_normal_1_default);
        int normal3 = widgets.createWidget(AppDesktopWidgetProviderNormal3.class, R.layout.layout_desktop_widget_normal_1_default);
        assertTrue(await(() -> picture(widgets.getViewFor(normal2)) != null && picture(widgets.getViewFor(normal3)) != null));

        // The backend's time is in epoch seconds. It is turned into the full weekday name for
        // Locale.CHINA in the system zone, and both updaters must show that name.
        long served = ApiNetwork.getNetService(ApiService.class).feeling(6).blockingFirst().getData().getTime();
        String weekday = Instant.ofEpochSecond(served).atZone(ZoneId.systemDefault()).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.CHINA);
        for (Object updater : new Object[] {UpdateAppWidgetNormal2.getInstance(), UpdateAppWidgetNormal3.getInstance()}) {
            assertEquals(weekday, text(ReflectionHelpers.getField(updater, "cluster"), R.id.tvWeek));
        }
    }

    @Test
    public void placedNormal4WidgetShowsTheAdviceOfItsPreview() throws Exception {
        AppDataManager.getInstance().setSelectConstellationIndex(8);
        int id = widgets.createWidget(AppDesktopWidgetProviderNormal4.class, R.layout.layout_desktop_widget_normal_1_default);
        assertTrue(await(() -> picture(widgets.getViewFor(id)) != null));

        // The editor's preview (CustomDeskTopViewNormal4) shows the day's today_advice.
        View drawn = ReflectionHelpers.getField(UpdateAppWidgetNormal4.getInstance(), "cluster");
        assertEquals(backend.fortuneToday(8).get("today_advice"), text(drawn, R.id.tvAdvice));
    }

    @Test
    public void matchSignPickedBeforeAPageSwipeIsSaved() throws Exception {
        String phone = "13800138002";
        signIn(phone);
        Intent open = new Intent(driver.app(), CustomDeskTopEditActivity.class).putExtra("itemType", EDesktopType.DesktopType_love_1);
        CustomDeskTopEditActivity editor = (CustomDeskTopEditActivity) driver.open(open);
        driver.advance(500);
        editor.findViewById(R.id.rlSelectMatchAstro).performClick();
        pickSign(9);

        ((ViewPager) editor.findViewById(R.id.viewPager)).setCurrentItem(1, true);
        // The swipe to page 1 happens after the match sign is picked, and confirming must still
        // save 9.
        driver.advance(500);
        editor.findViewById(R.id.tvConfirm).performClick();

        assertTrue(await(() -> "9".equals(String.valueOf(backend.profile(phone).get("match_astro")).replace(".0", ""))));
    }

    @Test
    public void placedNormal6WidgetShowsThePictureChosenAsItsBackground() throws Exception {
        // A 40x40 red PNG is set as normal_6's background uri and stored before the widget is
        // placed, so the first drawing uses it.
        File picture = new File(driver.app().getCacheDir(), "background.png");
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ThemeEntityV610Love theme = DesktopWidgetDataManager.getInstance().getDataByType(EDesktopType.DesktopType_normal_6);
        theme.setBgResUri(picture.getPath());
        DesktopWidgetDataManager.getInstance().updateDataByType(EDesktopType.DesktopType_normal_6, theme);

        int id = widgets.createWidget(AppDesktopWidgetProviderNormal6.class, R.layout.layout_desktop_widget_normal_1_default);

        assertTrue(await(() -> picture(widgets.getViewFor(id)) != null));
        Bitmap drawn = picture(widgets.getViewFor(id));
        // Red must fill over half the pixels, so the picture covers the widget's content.
        assertTrue(count(drawn, Color.RED) > drawn.getWidth() * drawn.getHeight() / 2);
    }
}
