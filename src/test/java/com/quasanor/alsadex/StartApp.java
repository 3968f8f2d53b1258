/*
 * Starts a local backend, points the app's network and upload settings at it, launches the app and
 * lets its main looper run, then optionally opens a route from the top screen. After that it
 * prints the view tree of the top activity and of any showing dialog, and draws both into one PNG
 * with the dialog centred. The driver is used here without @Rule, so the per-test setup and
 * teardown in AppDriver.apply() do not run.
 */
package com.quasanor.alsadex;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanor.alsadex.testing.AppDriver;
import com.quasanor.backend.LocalBackend;
import com.quasanor.lib_rootres.net.ApiNetwork;
import com.quasanor.lib_rootres.router.RouterManager;
import com.welvedex.lib_upload.UploadHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app under Robolectric as a user meets it (see README): the manifest's launcher with the real
 * Application, then optionally the route given in -Dstart.route. Prints the screen's view tree and writes
 * target/screen.png. -Dstart.wait sets how long (ms, on the app's clock) to let it run first. The app talks to
 * the local backend (com.quasanor.backend.LocalBackend), started on 127.0.0.1 at -Dbackend.port (0: any free port).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The backend starts first because the three properties below take their URLs from it.
        // They are all set before driver.launch(), so the app is already pointed at this backend
        // when it starts.
        LocalBackend backend = LocalBackend.start(Integer.getInteger("backend.port", 0));
        System.setProperty(ApiNetwork.BASE_URL_PROPERTY, backend.baseUrl());
        System.setProperty(UploadHost.HOST_PROPERTY, backend.uploadHost());
        System.setProperty(UploadHost.DOMAIN_PROPERTY, backend.filesUrl());
        // The device's position for the AMap stand-in (README), unless given with -Dalsadex.location.
        System.setProperty("alsadex.location", System.getProperty("alsadex.location", "31.2304,121.4737"));
        System.out.println("== backend: " + backend.baseUrl());
        // Not a @Rule here, so the lifecycle-process provider is not started ahead of time and
        // nothing is reset after the run.
        AppDriver driver = new AppDriver();
        driver.launch();
        // With no -Dstart.wait, the clock moves by 500 ms. advance() then idles, which also opens
        // any activities started in that time.
        driver.advance(Long.getLong("start.wait", 500L));
        String route = System.getProperty("start.route", "");
        if (!route.isEmpty()) {
            // The route is opened from the current top screen. Screens it starts are only opened
            // by the driver's idle() calls that follow.
            RouterManager.build(route).navigation(driver.top());
            // The condition is always false, so this keeps idling for the full second of real
            // time, letting background routing work finish. The false it returns is ignored.
            driver.await(() -> false, Duration.ofSeconds(1));
        }
        Activity top = driver.top();
        // This is null when no dialog was ever created, and may be a dialog that has since been
        // dismissed, hence the isShowing() checks.
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("== screen: " + (top == null ? "(no activity)" : top.getClass().getName()));
        if (top != null) print(top.getWindow().getDecorView(), "");
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog: " + dialog.getClass().getName());
            print(dialog.getWindow().getDecorView(), "");
        }
        if (top != null) {
            View root = top.getWindow().getDecorView();
            // createBitmap throws for zero width or height, so an unmeasured decor view still gets
            // a 1×1 picture.
            Bitmap shot = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(shot);
            root.draw(canvas);
            if (dialog != null && dialog.isShowing()) {
                View d = dialog.getWindow().getDecorView();
                // save() and restore() keep the centring shift from affecting anything drawn
                // later.
                canvas.save();
                // This centres the dialog. For example, a 1080×1920 shot and an 800×400 dialog
                // give a shift of (140, 760).
                canvas.translate((shot.getWidth() - d.getWidth()) / 2f, (shot.getHeight() - d.getHeight()) / 2f);
                canvas.drawARGB(0, 0, 0, 0);
                d.draw(canvas);
                canvas.restore();
            }
            // The path is relative to the working directory. The target folder must already exist,
            // or FileOutputStream throws.
            File out = new File("target/screen.png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("== picture: " + out.getAbsolutePath());
        }
    }

    /**
     * Prints depth first, indenting two spaces per level. A view that is not VISIBLE is skipped
     * together with its whole subtree.
     */
    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // Ids with no resource entry, such as generated ones, throw here. The line is then
                // printed without an id.
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Exception ignored) {
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
        }
    }
}
