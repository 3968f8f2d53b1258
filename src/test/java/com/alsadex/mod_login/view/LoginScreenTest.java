package com.alsadex.mod_login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alsadex.mod_login.R;
import com.quasanor.alsadex.application.MyApplication;
import com.quasanor.alsadex.testing.AppDriver;
import com.quasanor.lib_rootres.router.RouterManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The login screen, opened by its route under the real Application as the splash opens it. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {
    private final AppDriver driver = new AppDriver();

    private Activity openLoginByRoute() throws Exception {
        assertTrue(driver.app() instanceof MyApplication);
        Activity host = driver.open(new android.content.Intent(driver.app(), HostActivity.class));
        RouterManager.build("/login_page/login_main_activity")
                .withInt("activity_login_model", 0)
                .withInt("activity_login_model_login_type", 0)
                .navigation(host);
        assertTrue(driver.await(() -> driver.top() instanceof LoginActivityNew, Duration.ofSeconds(10)));
        return driver.top();
    }

    @Test
    public void routeOpensTheModelZeroPage() throws Exception {
        Activity login = openLoginByRoute();
        assertTrue(((FragmentActivity) login).getSupportFragmentManager().findFragmentByTag("LoginMainFragment") instanceof LoginMainFragment);
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_other_login_wechat).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_other_login_qq).getVisibility());
    }

    @Test
    public void phoneButtonNeedsTheAgreementTick() throws Exception {
        Activity login = openLoginByRoute();
        View phone = login.findViewById(R.id.rl_other_login_phone);
        phone.performClick();
        driver.idle();
        assertEquals(login.getString(R.string.please_select_permission_to_privacy), ShadowToast.getTextOfLatestToast());
        assertEquals(login, driver.top());

        login.findViewById(R.id.ivRadioSelectAgree).performClick();
        phone.performClick();
        driver.idle();
        Activity phonePage = driver.top();
        assertTrue(phonePage instanceof LoginActivityNew && phonePage != login);
        assertEquals(1, phonePage.getIntent().getIntExtra("activity_login_model", -1));
        assertTrue(((FragmentActivity) phonePage).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof LoginInputPhoneFragment));
    }

    /** A plain screen to navigate from. */
    public static class HostActivity extends FragmentActivity {
    }
}
