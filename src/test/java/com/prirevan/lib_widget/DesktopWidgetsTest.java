package com.prirevan.lib_widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.content.Intent;

import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_widget.desktop.old.AlsaDexAppWidget;
import com.prirevan.lib_widget.desktop.v610.AppDesktopWidgetProviderNormal4;
import com.quasanor.alsadex.view.MainActivity;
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
        return driver.await(condition, Duration.ofSeconds(10));
    }

    private static Bitmap picture(View hosted) {
        ImageView content = hosted.findViewById(R.id.ivContent);
        return content.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) content.getDrawable()).getBitmap() : null;
    }

    @Test
    public void placedWidgetDrawsTheSelectedSignsFeelingFromTheBackend() throws Exception {
        AppDataManager.getInstance().setSelectConstellationIndex(4);
        int id = widgets.createWidget(AppDesktopWidgetProviderLove3.class, R.layout.layout_desktop_widget_normal_1_default);

        assertTrue(await(() -> picture(widgets.getViewFor(id)) != null));
        Map<String, Object> leo = backend.fortuneToday(4);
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

        widgets.getViewFor(id).findViewById(R.id.ivContent).performClick();

        assertTrue(await(() -> driver.top() instanceof MainActivity));
    }

    private static String text(View hosted, int id) {
        return ((TextView) hosted.findViewById(id)).getText().toString();
    }

    @Test
    public void dayReceiverRedrawsTheLegacyWidget() throws Exception {
        AppDataManager.getInstance().setSelectConstellationIndex(5);
        int id = widgets.createWidget(AlsaDexAppWidget.class, R.layout.day_lucky_app_widget);
        assertTrue(await(() -> backend.fortuneToday(5).get("luck").equals(text(widgets.getViewFor(id), R.id.item_theme_style_day_lucky_text))));

        // The day changes: the receiver asks /index/date (no sign and no login: the first sign).
        driver.app().sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));

        Map<String, Object> aries = backend.fortuneToday(0);
        assertTrue(await(() -> aries.get("luck").equals(text(widgets.getViewFor(id), R.id.item_theme_style_day_lucky_text))));
        assertEquals(aries.get("bad"), text(widgets.getViewFor(id), R.id.item_theme_style_day_bad_text));
        assertEquals(aries.get("luck_desc"), text(widgets.getViewFor(id), R.id.item_theme_style_content_text));
    }
}
