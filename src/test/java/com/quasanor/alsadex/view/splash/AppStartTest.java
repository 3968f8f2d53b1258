/*
 * Drives the app's start through the AppDriver rule under Robolectric and checks what the user
 * meets: the privacy dialog on a first start, what agreeing or declining does, the timed move from
 * the splash to the login screen, and the login screen's agreement tick. Each test launches, moves
 * the driver's clock or lets it idle, then reads or waits for the top activity. The consent flag
 * kept by AppDataManager decides whether the dialog appears, so tests that skip it set the flag
 * before launching.
 */
package com.quasanor.alsadex.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alsadex.mod_login.R;
import com.alsadex.mod_login.view.LoginActivityNew;
import com.alsadex.mod_login.view.LoginInputPhoneFragment;
import com.alsadex.mod_login.view.LoginMainFragment;
import com.quasanor.alsadex.application.MyApplication;
import com.quasanor.alsadex.testing.AppDriver;
import com.quasanor.alsadex.testing.TestBackend;
import com.quasanor.alsadex.widget.dialog.PrivacyDialog;
import com.quasanor.backend.LocalBackend;
import com.quasanor.lib_rootres.managers.AppDataManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The app's start as a user meets it: launcher, privacy consent, login screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Every test goes through this rule for the application, the top activity, the clock and
     * waiting on a condition.
     */
    @Rule
    public final AppDriver driver = new AppDriver();

    /**
     * Returns the latest dialog only when it is a PrivacyDialog that is still showing; a dismissed
     * one or any other kind counts as none, so the null checks below mean "not on screen".
     */
    private Dialog privacyDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof PrivacyDialog && d.isShowing() ? d : null;
    }

    /**
     * Looks the view id up by name in the dialog's own package at run time; an unknown name gives
     * id 0, findViewById then returns null and the click throws.
     */
    private void click(Dialog d, String idName) {
        int id = d.getContext().getResources().getIdentifier(idName, "id", d.getContext().getPackageName());
        d.findViewById(id).performClick();
    }

    @Test
    public void firstStartShowsPrivacyDialogUnderTheRealApplication() throws Exception {
        Activity splash = driver.launch();
        assertTrue(driver.app() instanceof MyApplication);
        assertTrue(splash instanceof SplashActivity);
        assertTrue(privacyDialog() != null);
        // 5000 ms is well past the splash delay seen in the agree test (between 2900 and 3100 ms),
        // so an unchanged top activity shows the splash is waiting on consent, not on time.
        driver.advance(5000);
        assertEquals("nothing goes on before consent", splash, driver.top());
    }

    @Test
    public void cancelFinishesTheSplash() throws Exception {
        Activity splash = driver.launch();
        click(privacyDialog(), "view_privacy_disagree");
        driver.advance(5000);
        assertTrue(splash.isFinishing());
        // Declining leaves the consent flag unset, so the next start shows the dialog again.
        assertFalse(AppDataManager.getInstance().getPrivacyShowed());
        assertNull(driver.top());
    }

    @Test
    public void agreeLeadsToLoginWithModelAndTypeZero() throws Exception {
        Activity splash = driver.launch();
        click(privacyDialog(), "view_privacy_agree");
        assertTrue(AppDataManager.getInstance().getPrivacyShowed());
        // Worked timing: 2900 ms after agreeing the splash is still on top; 200 ms more reaches
        // 3100 ms, past the delay, and the login screen follows.
        driver.advance(2900);
        assertEquals(splash, driver.top());
        driver.advance(200);
        assertTrue(driver.await(() -> driver.top() instanceof LoginActivityNew, Duration.ofSeconds(10)));
        Activity login = driver.top();
        // Both extras default to -1 here, so an extra that is absent fails the check instead of
        // passing as 0.
        assertEquals(0, login.getIntent().getIntExtra("activity_login_model", -1));
        assertEquals(0, login.getIntent().getIntExtra("activity_login_model_login_type", -1));
        assertTrue(splash.isFinishing());
        assertTrue(((FragmentActivity) login).getSupportFragmentManager().findFragmentByTag("LoginMainFragment") instanceof LoginMainFragment);
    }

    @Test
    public void laterStartSkipsTheDialog() throws Exception {
        // Setting the flag before launch is what makes the splash skip the dialog and go straight
        // to its timer.
        AppDataManager.getInstance().setPrivacyShowStatus();
        driver.launch();
        assertNull(privacyDialog());
        driver.advance(3100);
        assertTrue(driver.await(() -> driver.top() instanceof LoginActivityNew, Duration.ofSeconds(10)));
    }

    @Test
    public void phoneButtonNeedsTheAgreementTick() throws Exception {
        AppDataManager.getInstance().setPrivacyShowStatus();
        driver.launch();
        driver.advance(3100);
        assertTrue(driver.await(() -> driver.top() instanceof LoginActivityNew, Duration.ofSeconds(10)));
        Activity login = driver.top();
        View phone = login.findViewById(R.id.rl_other_login_phone);
        phone.performClick();
        driver.idle();
        // Without the agreement tick the phone button only shows this toast and stays on the same
        // screen.
        assertEquals(login.getString(R.string.please_select_permission_to_privacy), ShadowToast.getTextOfLatestToast());
        assertEquals(login, driver.top());

        login.findViewById(R.id.ivRadioSelectAgree).performClick();
        driver.advance(1000); // the click guard ignores a second tap within its interval
        phone.performClick();
        driver.idle();
        Activity phonePage = driver.top();
        assertTrue(phonePage instanceof LoginActivityNew && phonePage != login);
        // The phone page is a second LoginActivityNew told apart by model 1, where the screen from
        // the splash carries 0.
        assertEquals(1, phonePage.getIntent().getIntExtra("activity_login_model", -1));
        assertTrue(((FragmentActivity) phonePage).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof LoginInputPhoneFragment));
    }

    @Test
    public void aFailedProfileRequestWithNoSavedProfileLeadsToLogin() throws Exception {
        LocalBackend backend = TestBackend.start();
        backend.stop(); // the server cannot be reached
        AppDataManager.getInstance().setPrivacyShowStatus();
        // A saved token makes the start try to load the profile; with the backend unreachable and
        // no profile stored, the expected outcome is the login screen with model 0.
        AppDataManager.getInstance().setAccessToken("a-saved-token");
        Activity splash = driver.launch();
        driver.advance(3100);
        assertTrue(driver.await(() -> driver.top() instanceof LoginActivityNew, Duration.ofSeconds(10)));
        Activity login = driver.top();
        assertEquals(0, login.getIntent().getIntExtra("activity_login_model", -1));
        assertTrue(splash.isFinishing());
    }
}
