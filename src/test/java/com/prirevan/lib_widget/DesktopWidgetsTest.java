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

import com.prirevan.lib_net.api.module.AppDataManager;
import com.prirevan.lib_widget.desktop.v610.AppDesktopWidgetProviderLove3;
import com.prirevan.lib_widget.desktop.v610.UpdateAppWidgetLove3;
import com.quasanor.alsadex.testing.AppDriver;
import com.quasanor.alsadex.testing.TestBackend;
import com.quasanor.backend.LocalBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The home-screen widgets, hosted by Robolectric's AppWidgetManager as a launcher hosts them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
}
