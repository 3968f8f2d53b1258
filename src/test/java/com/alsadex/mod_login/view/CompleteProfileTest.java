/*
 * Drives the profile completion flow under Robolectric against a local backend that starts before
 * each test and stops after it. Each test seeds an account with some profile fields and logs in
 * through the real API services, so the token and user info are stored. It then opens
 * CompleteUserInfoActivity at a chosen step from a plain host screen. Taps go to real views, and
 * results are checked both on screen (the resumed fragment, the latest toast, the top activity)
 * and in the backend's stored profile. Photo steps run the picker and cropper activities by hand
 * and pass their results back to the page.
 */
package com.alsadex.mod_login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alsadex.mod_login.R;
import com.quasanor.alsadex.testing.AppDriver;
import com.quasanor.alsadex.testing.MediaStoreFixture;
import com.quasanor.alsadex.testing.TestBackend;
import com.quasanor.alsadex.view.MainActivity;
import com.quasanor.backend.LocalBackend;
import com.quasanor.lib_im.common.enums.ECompleteInfoType;
import com.quasanor.lib_rootres.entity.UserEntity;
import com.quasanor.lib_rootres.managers.AppDataManager;
import com.quasanor.lib_rootres.net.ApiMineService;
import com.quasanor.lib_rootres.net.ApiNetwork;
import com.quasanor.lib_rootres.net.ApiService;
import com.torrirel.android.matisse.internal.ui.widget.MediaGrid;
import com.torrirel.android.matisse.ui.CropImageActivity;
import com.torrirel.android.matisse.ui.MatisseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** Profile completion step by step, against the local backend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompleteProfileTest {
    /**
     * Every test uses this one number, and the backend keys seeded profiles, login codes and
     * stored fields by it.
     */
    private static final String PHONE = "13800138000";
    /**
     * Supplies the app and the calls used to open activities, read the top one, run pending work,
     * advance the clock and wait for conditions.
     */
    @Rule
    public final AppDriver driver = new AppDriver();
    private LocalBackend backend;

    @Before
    public void setUp() {
        // Each test gets its own backend, so profile fields stored by one test are not seen by the
        // next.
        backend = TestBackend.start();
        AppDataManager.getInstance().setPrivacyShowStatus();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Polls the condition for up to 30 seconds and returns whether it became true, which is why
     * callers wrap it in assertTrue.
     */
    private boolean await(java.util.function.BooleanSupplier condition) throws Exception {
        return driver.await(condition, Duration.ofSeconds(30));
    }

    /** Logs the account in as the login screen does, keeping token and user. */
    private void loggedIn(Map<String, Object> profile) {
        // The map holds the fields that are already filled; an empty map gives a brand new account
        // that has to go through every step.
        backend.seedAccount(PHONE, profile);
        ApiService api = ApiNetwork.getNetService(ApiService.class);
        // verify makes the backend issue a login code, which lastCode then reads back for the
        // login request.
        api.verify(PHONE, 0).blockingFirst();
        UserEntity login = new UserEntity();
        login.setMobile(PHONE);
        login.setCode(backend.lastCode(PHONE));
        login.setLogin_type(0);
        // The token is stored before the detail request so that request runs with this account's
        // token.
        AppDataManager.getInstance().setAccessToken(api.login(login).blockingFirst().getData().getAccess_token());
        AppDataManager.getInstance().setUserInfo(ApiNetwork.getNetService(ApiMineService.class).getUserDetailData().blockingFirst().getData());
    }

    /** Opens the completion at a step, as the login screen and the splash do. */
    private Activity step(ECompleteInfoType model) throws Exception {
        // startActivityByModel needs an activity to start from; LoginScreenHost has no content of
        // its own.
        Activity host = driver.open(new Intent(driver.app(), LoginScreenHost.class));
        CompleteUserInfoActivity.Companion.startActivityByModel(host, model);
        // Pending work runs first, so the newly started page is the top activity before the check.
        driver.idle();
        assertTrue(driver.top() instanceof CompleteUserInfoActivity);
        // Moves the clock 500 ms so delayed work on the new page runs before the caller taps
        // anything.
        driver.advance(500);
        return driver.top();
    }

    private boolean showing(Activity page, Class<?> fragment) {
        // A fragment counts as showing only when it is an instance of the given class and is
        // resumed.
        return ((FragmentActivity) page).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> fragment.isInstance(f) && f.isResumed());
    }

    /** Taps a photo slot, picks the newest picture and crops it 3:4 on the picker's screens. */
    private void pickAndCrop(Activity page, int slot) throws Exception {
        page.findViewById(slot).performClick();
        // The condition is never true, so this simply waits 50 ms for the click to start the
        // picker.
        driver.await(() -> false, Duration.ofMillis(50));
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        // Robolectric records a started activity without launching it, so the picker is built by
        // hand from the captured intent.
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, started.intent).setup().get();
        RecyclerView grid = picker.findViewById(com.zhihu.matisse.R.id.recyclerview);
        // More than one item is required because the pick below takes position 1, not position 0.
        assertTrue(await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 1));
        // Measuring and laying out at 1080 by 1920 makes the grid create view holders; without it,
        // findViewHolderForAdapterPosition would return null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        ((MediaGrid) grid.findViewHolderForAdapterPosition(1).itemView).getCheckView().performClick();
        // Apply starts the cropper for a result, and its intent is captured in the same way as the
        // picker's.
        picker.findViewById(com.zhihu.matisse.R.id.button_apply).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(picker).getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        // Submit sets the cropper's result code and data, which the next two lines hand back by
        // hand.
        cropper.findViewById(com.zhihu.matisse.R.id.crop_image_view_submit).performClick();
        // Results go back in order: the crop result to the picker first, so the picker can set its
        // own result, which then goes to the page.
        shadowOf(picker).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        shadowOf(page).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Pending work runs so the page handles the picked image before the caller taps next.
        driver.idle();
    }

    /**
     * Starts from an empty profile and checks after each step that the backend stored the value
     * just entered.
     */
    @Test
    public void newAccountGoesThroughEveryStepToTheMainScreen() throws Exception {
        // A 600 by 800 picture is added to the media store so the picker has something to show.
        MediaStoreFixture.install();
        MediaStoreFixture.picture(driver.app(), "me.jpg", 600, 800, Color.MAGENTA);
        // Granting the camera and storage permissions up front keeps permission prompts out of the
        // picker steps.
        shadowOf(driver.app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        loggedIn(new HashMap<>());
        Activity page = step(ECompleteInfoType.CompleteInfoType_NickName);

        ((TextView) page.findViewById(R.id.fragment_login_input_phone_et)).setText("Lin");
        // Pending work runs so the page sees the typed name before confirm is tapped.
        driver.idle();
        page.findViewById(R.id.ivConfirm).performClick();
        assertTrue(await(() -> showing(page, LoginSelectSexFragment.class)));
        assertEquals("Lin", backend.profile(PHONE).get("nick_name"));

        page.findViewById(R.id.rlSelectMan).performClick();
        page.findViewById(R.id.tvNextStep).performClick();
        assertTrue(await(() -> showing(page, LoginSelectBirthdayFragment.class)));
        // The man option is stored as 1; String.valueOf lets the check pass whether the backend
        // keeps the value as text or as a number.
        assertEquals("1", String.valueOf(backend.profile(PHONE).get("sex")));

        ((TextView) page.findViewById(R.id.fragment_login_bir_year)).setText("1995");
        ((TextView) page.findViewById(R.id.fragment_login_bir_month)).setText("3");
        ((TextView) page.findViewById(R.id.fragment_login_bir_day)).setText("21");
        driver.await(() -> false, Duration.ofMillis(600)); // the click guard counts per view id
        page.findViewById(R.id.tvNextStep).performClick();
        assertTrue(await(() -> showing(page, LoginSelectImageTagFragment.class)));
        // Month and day are stored as typed, without leading zeros.
        assertEquals("1995-3-21", backend.profile(PHONE).get("birthday"));

        ViewGroup tags = page.findViewById(R.id.layout_all_tag);
        // The tags appear only after they load, so the test waits for at least one before tapping
        // the first.
        assertTrue(await(() -> tags.getChildCount() > 0));
        tags.getChildAt(0).performClick();
        driver.await(() -> false, Duration.ofMillis(600));
        page.findViewById(R.id.tvNextStep).performClick();
        assertTrue(await(() -> showing(page, LoginUploadImageFragment.class)));

        pickAndCrop(page, R.id.ivSelectPhoto1);
        page.findViewById(R.id.tvNextStep).performClick();
        // With only one photo, next is refused with this toast and the upload step stays.
        assertEquals(page.getString(R.string.select_at_least_two_photos), ShadowToast.getTextOfLatestToast());
        pickAndCrop(page, R.id.ivSelectPhoto2);
        page.findViewById(R.id.tvNextStep).performClick();
        assertTrue(await(() -> showing(page, LoginCompleteShowFragment.class)));
        // Both picked photos reached the backend's image list before the notice step showed.
        assertEquals(2, ((java.util.List<?>) backend.profile(PHONE).get("images")).size());

        page.findViewById(R.id.tvConfirm).performClick(); // the first tap turns to the notice's second page
        page.findViewById(R.id.tvConfirm).performClick();
        // The notice leads to the main photo step rather than straight to the main screen.
        assertTrue(await(() -> showing(page, LoginUploadMainImageFragment.class)));
        pickAndCrop(page, R.id.ivSelectPhoto1);
        driver.await(() -> false, Duration.ofMillis(600));
        page.findViewById(R.id.tvNextStep).performClick();
        assertTrue(await(() -> driver.top() instanceof MainActivity));
        String head = String.valueOf(backend.profile(PHONE).get("head_url"));
        // head_url starting with the backend's address shows the picked image was uploaded and the
        // address that came back was saved.
        assertTrue(head, head.startsWith(backend.baseUrl()));
        // The locally stored user info holds the same address as the backend.
        assertEquals(head, AppDataManager.getInstance().getUserInfo().getHead_url());
    }

    @Test
    public void stepsWithTheirFieldFilledAreSkipped() throws Exception {
        Map<String, Object> profile = new HashMap<>();
        profile.put("nick_name", "Lin");
        profile.put("sex", "0");
        loggedIn(profile);
        Activity page = step(ECompleteInfoType.CompleteInfoType_NickName);
        // With nickname and sex already filled, opening at the nickname step goes straight to the
        // birthday step.
        assertTrue(await(() -> showing(page, LoginSelectBirthdayFragment.class)));
        // The nickname step is not left resumed behind the birthday step.
        assertFalse(showing(page, LoginInputNickNameFragment.class));
    }

    @Test
    public void underAgeBirthdayIsRefusedAndNotSent() throws Exception {
        Map<String, Object> profile = new HashMap<>();
        profile.put("nick_name", "Lin");
        profile.put("sex", "1");
        loggedIn(profile);
        Activity page = step(ECompleteInfoType.CompleteInfoType_birthday);
        // year is 10 years back, well under the age of 14 that the step requires.
        int year = Calendar.getInstance().get(Calendar.YEAR) - 10;
        ((TextView) page.findViewById(R.id.fragment_login_bir_year)).setText(String.valueOf(year));
        ((TextView) page.findViewById(R.id.fragment_login_bir_month)).setText("1");
        ((TextView) page.findViewById(R.id.fragment_login_bir_day)).setText("1");
        driver.idle();
        // No wait is needed before this first tap because the guard has no earlier tap on this
        // view.
        page.findViewById(R.id.tvNextStep).performClick();
        driver.advance(500);
        assertEquals(page.getString(R.string.age_cannot_less_than_14), ShadowToast.getTextOfLatestToast());
        // After the refusal the backend still holds the seeded birthday, so the date was not sent.
        assertEquals("", String.valueOf(backend.profile(PHONE).get("birthday")));
        // The refusal keeps the same page on top.
        assertEquals(page, driver.top());

        ((TextView) page.findViewById(R.id.fragment_login_bir_year)).setText(String.valueOf(year - 10));
        driver.await(() -> false, Duration.ofMillis(600)); // the click guard drops a second tap within 500 ms

        page.findViewById(R.id.tvNextStep).performClick();
        // year - 10 is 20 years back, so a birthday of 1 January that year means an age of 20,
        // which the step accepts and the backend stores as year-1-1.
        assertTrue(await(() -> (year - 10 + "-1-1").equals(backend.profile(PHONE).get("birthday"))));
    }

    /**
     * Tests the limit to the day: a date 14 years back plus one day is refused, and a date exactly
     * 14 years back is accepted.
     */
    @Test
    public void thirteenIsRefusedUntilTheFourteenthBirthday() throws Exception {
        Map<String, Object> profile = new HashMap<>();
        profile.put("nick_name", "Lin");
        profile.put("sex", "1");
        loggedIn(profile);
        Activity page = step(ECompleteInfoType.CompleteInfoType_birthday);
        Calendar day = Calendar.getInstance(); // the clock the step reads
        day.add(Calendar.YEAR, -14);
        // Calendar rolls the day over the month end, so the last day of a month moves to the 1st
        // of the next.
        day.add(Calendar.DAY_OF_MONTH, 1);
        enterBirthday(page, day); // 14 tomorrow
        assertEquals(page.getString(R.string.age_cannot_less_than_14), ShadowToast.getTextOfLatestToast());
        assertEquals("", String.valueOf(backend.profile(PHONE).get("birthday")));

        // Removing the day again gives exactly 14 years back.
        day.add(Calendar.DAY_OF_MONTH, -1);
        enterBirthday(page, day); // 14 today
        // Calendar months start at 0, hence the +1, and the parts are joined without zero padding,
        // as the step sends them.
        String today = day.get(Calendar.YEAR) + "-" + (day.get(Calendar.MONTH) + 1) + "-" + day.get(Calendar.DAY_OF_MONTH);
        assertTrue(await(() -> today.equals(backend.profile(PHONE).get("birthday"))));
    }

    /** Types the date into the birthday step and taps next. */
    private void enterBirthday(Activity page, Calendar day) throws Exception {
        ((TextView) page.findViewById(R.id.fragment_login_bir_year)).setText(String.valueOf(day.get(Calendar.YEAR)));
        ((TextView) page.findViewById(R.id.fragment_login_bir_month)).setText(String.valueOf(day.get(Calendar.MONTH) + 1));
        ((TextView) page.findViewById(R.id.fragment_login_bir_day)).setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        driver.await(() -> false, Duration.ofMillis(600)); // the click guard drops a second tap within 500 ms
        page.findViewById(R.id.tvNextStep).performClick();
        // Moving the clock lets delayed work after the tap run before the caller checks the toast
        // or the backend.
        driver.advance(500);
    }

    @Test
    public void aFailedTagSaveStaysOnTheTagStep() throws Exception {
        Map<String, Object> profile = new HashMap<>();
        profile.put("nick_name", "Lin");
        profile.put("sex", "1");
        profile.put("birthday", "1995-3-21");
        loggedIn(profile);
        Activity page = step(ECompleteInfoType.CompleteInfoType_tag_astro);
        ViewGroup tags = page.findViewById(R.id.layout_all_tag);
        assertTrue(await(() -> tags.getChildCount() > 0));
        tags.getChildAt(0).performClick();
        // The backend stops after a tag is picked, so the save that next triggers fails.
        backend.stop();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline()); // the save runs within the tap
        try {
            page.findViewById(R.id.tvNextStep).performClick();
            driver.idle();
        } finally {
            // The reset runs in finally, so the default schedulers come back even if the tap
            // throws and later tests are unaffected.
            RxJavaPlugins.reset();
        }
        // After the failed save, the tag step stays resumed and the photo step never starts.
        assertTrue(showing(page, LoginSelectImageTagFragment.class));
        assertFalse(showing(page, LoginUploadImageFragment.class));
    }

    @Test
    public void noMoreTagsThanTheLimitCanBeChosen() throws Exception {
        Map<String, Object> profile = new HashMap<>();
        profile.put("nick_name", "Lin");
        profile.put("sex", "1");
        profile.put("birthday", "1995-3-21");
        loggedIn(profile);
        Activity page = step(ECompleteInfoType.CompleteInfoType_tag_astro);
        ViewGroup tags = page.findViewById(R.id.layout_all_tag);
        // The test expects exactly 12 tags from the backend, and the loop below needs at least max
        // + 1 of them.
        assertTrue(await(() -> tags.getChildCount() == 12));
        int max = page.getResources().getInteger(R.integer.tag_max_length);
        // Taps max + 1 tags, so the last tap goes over the limit; if max were 5, tags 0 to 5 are
        // tapped and the sixth tap is refused.
        for (int i = 0; i <= max; i++) {
            tags.getChildAt(i).performClick();
        }
        // The over-limit tap shows the limit toast with max filled in.
        assertEquals(String.format(page.getString(R.string.str_limit_select_tag), max), ShadowToast.getTextOfLatestToast());
        // The counter reads max/max, so the refused tap was not counted.
        assertEquals(max + "/" + max, ((TextView) page.findViewById(R.id.tvSelectedTagsCount)).getText().toString());
        page.findViewById(R.id.tvNextStep).performClick();
        // Only max tags reach the backend once next is tapped.
        assertTrue(await(() -> backend.profile(PHONE).get("astroTag") instanceof java.util.List
                && ((java.util.List<?>) backend.profile(PHONE).get("astroTag")).size() == max));
    }

    @Test
    public void refusedMainPhotoLeadsThroughTheNoticeAndItsUploadBackToOneMainScreen() throws Exception {
        MediaStoreFixture.install();
        MediaStoreFixture.picture(driver.app(), "me.jpg", 600, 800, Color.MAGENTA);
        shadowOf(driver.app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Map<String, Object> profile = new HashMap<>();
        profile.put("nick_name", "Lin");
        profile.put("sex", "1");
        profile.put("birthday", "1995-3-21");
        profile.put("astroTag", Collections.singletonList(Collections.singletonMap("tag", "Aries")));
        profile.put("images", Collections.singletonList(Collections.singletonMap("source_url", "http://127.0.0.1/a.jpg")));
        // The seeded head_status is 1; after refuseMainImage, the stored user info is expected to
        // read 2.
        profile.put("head_status", 1);
        loggedIn(profile);
        backend.refuseMainImage(PHONE);
        // Opening the main screen alone is expected to bring up the notice because the main photo
        // was refused.
        Activity main = driver.open(new Intent(driver.app(), MainActivity.class));
        assertTrue(await(() -> driver.top() instanceof InfoUnCompleteNoticeActivity));
        Activity notice = driver.top();
        assertEquals(2, AppDataManager.getInstance().getUserInfo().getHead_status());
        notice.onBackPressed();
        driver.idle();
        // Back does not close the notice; it stays open until it is confirmed.
        assertFalse(notice.isFinishing());
        clickConfirm(notice);
        assertTrue(await(() -> driver.top() instanceof CompleteUserInfoActivity));
        Activity page = driver.top();
        // Confirming opens the completion page directly at the main photo step, passed in the
        // ACTIVITY_COMPLETE_MODEL extra.
        assertEquals(ECompleteInfoType.CompleteInfoType_upload_main_image,
                page.getIntent().getSerializableExtra("ACTIVITY_COMPLETE_MODEL"));
        driver.advance(500);
        pickAndCrop(page, R.id.ivSelectPhoto1);
        driver.await(() -> false, Duration.ofMillis(600));
        page.findViewById(R.id.tvNextStep).performClick();
        // Once the upload finishes, the page closes and the main screen opened earlier is on top
        // again, not a second copy of it.
        assertTrue(await(() -> page.isFinishing() && driver.top() == main));
        assertTrue(notice.isFinishing());
        // Back from the main screen must not bring the notice up again after the photo was
        // replaced.
        main.onBackPressed();
        driver.idle();
        assertFalse(driver.top() instanceof InfoUnCompleteNoticeActivity);
    }

    private void clickConfirm(Activity notice) throws Exception {
        // Takes the notice's layout root as the first child of the content frame and treats that
        // root's last child as the confirm button.
        ViewGroup root = (ViewGroup) ((ViewGroup) notice.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(root.getChildCount() - 1).performClick();
        driver.idle();
    }

    /** A plain screen to start the completion from. */
    public static class LoginScreenHost extends FragmentActivity {
    }
}
