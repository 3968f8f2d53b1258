/*
 * Drives the app's question screens end to end under Robolectric, against a local backend that
 * each test starts fresh and stops afterwards. Setup seeds two accounts and logs the first one in
 * through the real API service, using the verification code it reads back from the backend. It
 * then stores the token and user, so every screen request runs as that account. Each test seeds
 * questions or answers straight into the backend, opens screens through the driver rule, and polls
 * with await until network and UI work settle. Only then does it check views, toasts, the media
 * store or backend state. Helpers search the window depth first for views, lay out recycler views
 * so their rows exist, and host fragments that no app screen hosts.
 */
package com.quasanor.alsadex.view.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanor.alsadex.R;
import com.quasanor.alsadex.databinding.ActivityMyQuestionDetailBinding;
import com.quasanor.alsadex.testing.AppDriver;
import com.quasanor.alsadex.testing.MediaStoreFixture;
import com.quasanor.alsadex.testing.TestBackend;
import com.quasanor.alsadex.view.mine.view.HonestQuestionListActivity;
import com.quasanor.alsadex.view.mine.view.HonestWordCommitActivity;
import com.quasanor.alsadex.view.mine.view.HonestWordDetailActivity;
import com.quasanor.alsadex.view.mine.view.ShareDialogActivity;
import com.google.gson.Gson;
import com.prirevan.lib_net.api.module.entity.AlsadexImageResult;
import com.quasanor.alsadex.view.question.view.EvaluateDetailActivity;
import com.quasanor.alsadex.view.question.view.ImagePreViewActivity;
import com.quasanor.alsadex.view.question.view.ImageYuyiDialogActivity;
import com.quasanor.alsadex.view.question.view.EvaluateQuestionActivity;
import com.quasanor.alsadex.view.question.view.MyQuestionDetailActivity;
import com.quasanor.alsadex.view.question.view.MyQuestionListActivity;
import com.quasanor.alsadex.view.question.view.OthersQuestionListActivity;
import com.quasanor.alsadex.view.question.view.QuestionDetailActivity;
import com.quasanor.alsadex.view.question.viewmodel.DialogWechatQrCodeDialoViewModel;
import com.quasanor.alsadex.widget.TarotDetailItemView;
import com.quasanor.alsadex.widget.dialog.WechatQrCodeDialog;
import com.quasanor.backend.LocalBackend;
import com.quasanor.lib_rootres.entity.UserEntity;
import com.quasanor.lib_rootres.entity.UserLoginResult;
import com.quasanor.lib_rootres.managers.AppDataManager;
import com.quasanor.lib_rootres.net.ApiNetwork;
import com.quasanor.lib_rootres.net.ApiService;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.prirevan.lib_net.api.module.ApiQuestionService;
import com.quasanor.alsadex.view.question.view.InputMyQuickQuestionFragment;
import com.quasanor.alsadex.view.question.view.QuestionSelectInfoDialogActivity;
import com.quasanor.alsadex.view.question.view.QuickQuestionListClickFragment;
import com.quasanor.alsadex.view.question.view.UploadMyQuestionSuccDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** Questions (mine, others', details, evaluations) and true words, against the local backend. */
@RunWith(RobolectricTestRunner.class)
public class QuestionsTest {
    /**
     * PHONE is the logged-in asker. OTHER owns questions that may show in the others' list but
     * never in the asker's own list.
     */
    private static final String PHONE = "13800138001";
    private static final String OTHER = "13800138002";
    /**
     * Both addresses are used only as strings here: VOICE is registered with the shadow media
     * player, and PICTURE is compared with the extra that the preview screen receives.
     */
    private static final String VOICE = "http://127.0.0.1/files/answer.mp3";
    private static final String PICTURE = "http://127.0.0.1/files/palm.jpg";
    /**
     * The rule supplies the application, opens intents, reports the top screen and idles or
     * advances the looper. Its stack of screen controllers is what destroy searches.
     */
    @Rule
    public final AppDriver driver = new AppDriver();
    /**
     * A new backend is started in setUp and stopped in tearDown, so data seeded in one test never
     * reaches another.
     */
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        AppDataManager.getInstance().setPrivacyShowStatus();
        backend.seedAccount(PHONE, Collections.singletonMap("nick_name", "Lin"));
        backend.seedAccount(OTHER, Collections.singletonMap("nick_name", "Mei"));
        // Login takes two blocking calls. verify runs first so the backend holds a code for PHONE,
        // which lastCode then reads back into the login request.
        ApiService api = ApiNetwork.getNetService(ApiService.class);
        api.verify(PHONE, 0).blockingFirst();
        UserEntity login = new UserEntity();
        login.setMobile(PHONE);
        login.setCode(backend.lastCode(PHONE));
        login.setLogin_type(0);
        UserLoginResult result = api.login(login).blockingFirst().getData();
        // Storing the token and user is what lets later screen requests and myQuestionCount act as
        // PHONE.
        AppDataManager.getInstance().setAccessToken(result.getAccess_token());
        AppDataManager.getInstance().setUserInfo(result.getUser());
        // As on a device, a voice player call in a state that doesn't allow it fails.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Polls the condition for up to 30 seconds and returns false on timeout. That is why callers
     * wrap it in assertTrue.
     */
    private boolean await(BooleanSupplier condition) throws Exception {
        return driver.await(condition, Duration.ofSeconds(30));
    }

    /**
     * Extras are read as key and value pairs. The bound i + 1 < length drops an unpaired trailing
     * key, so ("id", "7") adds id=7 while ("id") adds nothing. The method returns only after a
     * screen of the requested class is on top.
     */
    private Activity open(Class<? extends Activity> screen, String... extras) throws Exception {
        Intent intent = new Intent(driver.app(), screen);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        driver.open(intent);
        assertTrue(await(() -> screen.isInstance(driver.top())));
        return driver.top();
    }

    /** The first view of this type, depth first. */
    private static <T extends View> T find(View view, Class<T> type, java.util.function.Predicate<T> test) {
        // The view itself is tested before its children, so a matching group is returned ahead of
        // any matching descendant. The method returns null when nothing in the tree matches.
        if (type.isInstance(view) && test.test(type.cast(view))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView withText(Activity activity, String text) {
        // contentEquals compares characters only, so styled or spanned text still matches. A null
        // result means the text is not shown yet, which the await conditions rely on.
        return find(activity.getWindow().getDecorView(), TextView.class, v -> text.contentEquals(v.getText()));
    }

    private RecyclerView rows(Activity activity, int count) throws Exception {
        // Takes the first RecyclerView in the window and waits until its adapter reports exactly
        // count items. It then measures and lays it out at 1080 by 1920 so row views are created,
        // because getChildAt finds nothing before layout.
        RecyclerView rv = find(activity.getWindow().getDecorView(), RecyclerView.class, v -> true);
        assertTrue(await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count));
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** Ends the screen as the system does after it finished. */
    private void destroy(Activity screen) {
        // Finds the driver's controller for this screen and runs pause, stop and destroy in that
        // order; get() throws if the screen is not in the stack. Running the screen's teardown
        // means any illegal player call it makes fails under the ASSERT behaviour.
        driver.stack.stream().filter(c -> c.get() == screen).findFirst().get().pause().stop().destroy();
    }

    private String rowText(RecyclerView rv, int position, int id) {
        // position is the index of an attached child, not an adapter position. The two agree here
        // because the lists are laid out from the top without scrolling.
        return ((TextView) rv.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void myQuestionsListOpensTheAnsweredTarotQuestionWithItsVoiceAndAnAstrolabeChart() throws Exception {
        // Type 5 without a picture is the chart question, and type 6 with PICTURE is the card
        // question. Only the card question gets an answer.
        int astro = backend.questions().seedQuestion(PHONE, 5, "Will I move this year?", "1995-3-21", "");
        int tarot = backend.questions().seedQuestion(PHONE, 6, "Is he the one?", "1995-3-21", PICTURE);
        backend.questions().answerQuestion(tarot, "The cards say yes.", VOICE, 12);
        // rows(list, 2) below shows that this question of OTHER's is left out of PHONE's list.
        backend.questions().seedQuestion(OTHER, 6, "Not mine", "", "");
        // A duration of 12000 ms with no preparation delay matches the 12-second answer, which the
        // detail screen shows as 12".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VOICE), new ShadowMediaPlayer.MediaInfo(12000, 0));
        Activity list = open(MyQuestionListActivity.class);
        RecyclerView rv = rows(list, 2);
        assertTrue(rowText(rv, 0, R.id.tvDescri).contains("24"));
        // Row 0 is the question seeded second, so the later question is listed first.
        assertEquals("Is he the one?", rowText(rv, 0, R.id.tvQuestionContent));
        // The chart question has no answer, so its button is disabled.
        assertFalse(rv.getChildAt(1).findViewById(R.id.tvClick).isEnabled()); // not answered yet
        rv.getChildAt(0).findViewById(R.id.tvClick).performClick();
        assertTrue(await(() -> driver.top() instanceof MyQuestionDetailActivity));
        Activity detail = driver.top();
        assertTrue(await(() -> withText(detail, "The cards say yes.") != null));
        assertEquals("Is he the one?", ((TextView) detail.findViewById(R.id.tvQuestionContent)).getText().toString());
        assertFalse(((TarotDetailItemView) detail.findViewById(R.id.tarotDetailItem2)).getTextView().getText().toString().isEmpty());
        assertEquals(View.VISIBLE, ((View) detail.findViewById(R.id.tarotDetailItem0).getParent()).getVisibility());
        TextView voice = detail.findViewById(R.id.ivDuration);
        assertEquals("12\"", voice.getText().toString());
        // The animation is read before clicking. The first click on the duration starts it and the
        // second stops it, and each matching player call must be legal under ASSERT.
        AnimationDrawable playing = (AnimationDrawable) detail.findViewById(R.id.ivVoiceAnim).getBackground();
        voice.performClick();
        assertTrue(playing.isRunning());
        voice.performClick();
        assertFalse(playing.isRunning());
        detail.findViewById(R.id.ivType).performClick();
        assertTrue(await(() -> driver.top() instanceof ImagePreViewActivity));
        assertEquals(PICTURE, driver.top().getIntent().getStringExtra("image_url"));
        // Idling after each finish processes it before destroy walks the stack.
        driver.top().finish();
        driver.idle();
        detail.finish();
        driver.idle();
        destroy(detail); // its voice was played and stopped

        // The id extra is passed as a string, in the same way the list's click passes it.
        Activity chart = open(MyQuestionDetailActivity.class, "id", String.valueOf(astro));
        assertTrue(await(() -> withText(chart, "Will I move this year?") != null));
        // For a chart question the card group is hidden, and panView becomes visible once the data
        // has loaded.
        assertEquals(View.GONE, ((View) chart.findViewById(R.id.tarotDetailItem0).getParent()).getVisibility());
        assertTrue(await(() -> chart.findViewById(R.id.panView).getVisibility() == View.VISIBLE));
    }

    @Test
    public void aPicturesMeaningOpensInItsSheetOnlyWhenItHasOne() throws Exception {
        Activity caller = open(MyQuestionListActivity.class);
        // Info holding only a space counts as empty. After idle the caller is still on top, which
        // shows no sheet was started.
        ImageYuyiDialogActivity.Companion.startAction(caller, new Gson().fromJson("{\"title\":\"Moon\",\"info\":\" \"}", AlsadexImageResult.DataBean.class));
        driver.idle();
        assertTrue(driver.top() == caller);
        ImageYuyiDialogActivity.Companion.startAction(caller, new Gson().fromJson("{\"title\":\"Moon\",\"info\":\"Calm after change.\"}", AlsadexImageResult.DataBean.class));
        assertTrue(await(() -> driver.top() instanceof ImageYuyiDialogActivity));
        Activity sheet = driver.top();
        assertTrue(await(() -> withText(sheet, "Calm after change.") != null));
    }

    @Test
    public void anEmptyEvaluationIsNotSentAndASentOneIsShownAfterwards() throws Exception {
        int id = backend.questions().seedQuestion(PHONE, 6, "Is he the one?", "", "");
        backend.questions().answerQuestion(id, "The cards say yes.", VOICE, 12);
        Activity detail = open(MyQuestionDetailActivity.class, "id", String.valueOf(id));
        assertTrue(await(() -> withText(detail, "The cards say yes.") != null));
        withText(detail, "Evaluate").performClick();
        assertTrue(await(() -> driver.top() instanceof EvaluateQuestionActivity));
        Activity evaluate = driver.top();
        withText(evaluate, "Send").performClick();
        // Advancing 500 ms lets the empty send be handled. The input then shows an error and the
        // backend still records an empty evaluation.
        driver.advance(500);
        assertNotNull(((TextView) evaluate.findViewById(R.id.etInputQuestion)).getError());
        assertEquals("", backend.questions().evaluation(id));
        ((TextView) evaluate.findViewById(R.id.etInputQuestion)).setText("Spot on, thanks");
        // Clicking tvClose before sending makes the backend store the text with a private marker
        // appended. The detail data below carries the comment without that marker.
        evaluate.findViewById(R.id.tvClose).performClick();
        withText(evaluate, "Send").performClick();
        assertTrue(await(evaluate::isFinishing));
        assertEquals("Spot on, thanks (private)", backend.questions().evaluation(id));
        assertTrue(await(() -> driver.top() == detail));
        // The one-element array lets the lambda keep the bean it polled. The binding is found
        // through topTitle, and polling repeats until the view model's data has reloaded with the
        // new comment.
        com.prirevan.lib_net.api.module.entity.QuestionCaseDetailDataBean[] shown = {null};
        assertTrue(await(() -> (shown[0] = ((ActivityMyQuestionDetailBinding) DataBindingUtil.findBinding(detail.findViewById(R.id.topTitle)))
                .getViewModel().getQuestionData().get()) != null && "Spot on, thanks".equals(shown[0].getComment())));
        // Once an evaluation exists, the same Evaluate button opens the evaluation detail instead
        // of the editor.
        withText(detail, "Evaluate").performClick();
        assertTrue(await(() -> driver.top() instanceof EvaluateDetailActivity));
        assertNotNull(withText(driver.top(), "Spot on, thanks"));
    }

    @Test
    public void othersAnsweredQuestionsAreListedAndOpenWithTheWechatQrDialogThatSavesTheQr() throws Exception {
        int answered = backend.questions().seedQuestion(OTHER, 5, "Should I change jobs?", "1990-8-1", "");
        backend.questions().answerQuestion(answered, "Wait until autumn.", VOICE, 8);
        // Neither this unanswered question nor PHONE's own question may be listed: rows(list, 1)
        // expects only the answered one.
        backend.questions().seedQuestion(OTHER, 6, "Still waiting", "", "");
        backend.questions().seedQuestion(PHONE, 6, "My own", "", "");
        Activity list = open(OthersQuestionListActivity.class);
        RecyclerView rv = rows(list, 1);
        assertEquals("Should I change jobs?", rowText(rv, 0, R.id.tvQuestionContent));
        ((View) rv.getChildAt(0).findViewById(R.id.tvType).getParent().getParent()).performClick();
        assertTrue(await(() -> driver.top() instanceof QuestionDetailActivity));
        FragmentActivity detail = (FragmentActivity) driver.top();
        assertTrue(await(() -> withText(detail, "Wait until autumn.") != null));
        // tvMoreAction shows the QR dialog as a fragment. Idling and then polling wait until the
        // dialog has been added.
        detail.findViewById(R.id.tvMoreAction).performClick();
        driver.idle();
        assertTrue(await(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WechatQrCodeDialog)));
        WechatQrCodeDialog dialog = (WechatQrCodeDialog) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WechatQrCodeDialog).findFirst().get();
        // The view model is read from the dialog's own store. The test then waits until its data
        // holds an image whose address ends with wechat-qr.png.
        DialogWechatQrCodeDialoViewModel qr = new ViewModelProvider(dialog).get(DialogWechatQrCodeDialoViewModel.class);
        assertTrue(await(() -> qr.data.get() != null && qr.data.get().getImage().endsWith("wechat-qr.png")));
        // The fixture is installed just before the long click that saves the image. The query
        // afterwards expects exactly one image row.
        MediaStoreFixture.install();
        dialog.requireView().findViewById(R.id.ivFrag).performLongClick();
        assertTrue(await(() -> "下载成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        try (android.database.Cursor saved = detail.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, saved.getCount());
        }
        destroy(detail); // left without playing its voice
    }

    @Test
    public void trueWordsAreAskedListedOnceAnsweredAndOpened() throws Exception {
        Activity ask = open(HonestWordCommitActivity.class);
        // The introduction list on the ask screen has three rows.
        rows(ask, 3); // the introduction
        TextView input = ask.findViewById(R.id.etInputHonestWord);
        ask.findViewById(R.id.tvSendHonest).performClick();
        // Advancing 700 ms lets the empty send be handled, and the backend still has no question.
        driver.advance(700);
        assertTrue(backend.questions().trueWordQuestions().isEmpty());
        // A real pause like the one tap makes comes before the second click.
        Thread.sleep(600);
        input.setText("Does she like me?");
        ask.findViewById(R.id.tvSendHonest).performClick();
        assertTrue(await(() -> backend.questions().trueWordQuestions().contains("Does she like me?")));
        // After a successful send, the input is emptied.
        assertTrue(await(() -> input.getText().length() == 0));
        // Answering in the backend first lets the list opened next show exactly one row.
        backend.questions().answerTrueWords("Does she like me?", "Ana", "Ask her to coffee.");
        ask.findViewById(R.id.tvLastHonest).performClick();
        assertTrue(await(() -> driver.top() instanceof HonestQuestionListActivity));
        RecyclerView rv = rows(driver.top(), 1);
        rv.getChildAt(0).performClick();
        assertTrue(await(() -> driver.top() instanceof HonestWordDetailActivity));
        Activity detail = driver.top();
        assertTrue(await(() -> withText(detail, "Ask her to coffee.") != null));
        assertNotNull(withText(detail, "Answered by Ana"));
        View bar = detail.findViewById(R.id.titleBar);
        // The first visible ImageView with a listener in the title bar is taken to be back. The
        // next such ImageView is clicked and must open the share screen.
        View back = find(bar, ImageView.class, v -> v.getVisibility() == View.VISIBLE && v.hasOnClickListeners());
        find(bar, ImageView.class, v -> v != back && v.getVisibility() == View.VISIBLE && v.hasOnClickListeners()).performClick();
        assertTrue(await(() -> driver.top() instanceof ShareDialogActivity));
    }

    // ---- asking a question ----

    /** Nothing in the app hosts the asking fragments: a plain screen hosts one, with its question type. */
    private Fragment host(Fragment fragment, int type) throws Exception {
        // Under the key SelectType, the fragment receives its question type, which decides the
        // presets and the price the tests expect.
        Bundle args = new Bundle();
        args.putInt("SelectType", type);
        fragment.setArguments(args);
        FragmentActivity screen = (FragmentActivity) driver.open(new Intent(driver.app(), FragmentActivity.class));
        // commitNow adds the fragment into the content frame at once, so its view exists when host
        // returns.
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        driver.idle();
        return fragment;
    }

    private void tap(View view) throws Exception {
        // Before every click there is a real 600 ms pause, and afterwards the looper is idled so
        // the click's effects are processed.
        Thread.sleep(600);
        view.performClick();
        driver.idle();
    }

    private View popup() {
        // Each call reads the newest popup, so after each tap the freshly shown picker is used.
        PopupWindow popup = shadowOf(driver.app()).getLatestPopupWindow();
        return popup.getContentView();
    }

    private int myQuestionCount() {
        // Asks the API, blocking, for the logged-in account's own questions and returns how many
        // there are.
        return ApiNetwork.getNetService(ApiQuestionService.class).getMyQuestionList().blockingFirst().getData().size();
    }

    /** Fills the asker's sex, birthday and birthplace on the info screen. */
    private void fillAskerInfo(Activity info) throws Exception {
        // Each choice is opened by tapping the parent row of its label, not the label itself.
        tap((View) withText(info, info.getString(R.string.ask_sex)).getParent());
        tap(popup().findViewById(R.id.view_select_sex_woman));
        tap((View) withText(info, info.getString(R.string.ask_birthday)).getParent());
        android.widget.NumberPicker year = popup().findViewById(R.id.view_picker_time_year);
        // setValueInternal is called by reflection with notify set to true, so the picker's change
        // listener runs as it would after a scroll. A year showing Y becomes Y - 20.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.widget.NumberPicker.class, year, "setValueInternal",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, year.getValue() - 20),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        tap(popup().findViewById(R.id.iv_view_picker_time_close));
        tap((View) withText(info, info.getString(R.string.ask_birthplace)).getParent());
        RecyclerView places = popup().findViewById(R.id.recycler_view_select_province_city);
        // The province, city and district are picked in order. The list is laid out again on each
        // pass because its content changes after every pick, and AT_MOST lets it size to that
        // content.
        for (String place : new String[]{"浙江省", "杭州市", "西湖区"}) {
            places.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            places.layout(0, 0, 1080, places.getMeasuredHeight());
            find(places, TextView.class, v -> place.contentEquals(v.getText())).performClick();
            driver.idle();
        }
        // After the last pick, the row must show the three places joined with hyphens.
        driver.advance(500);
        assertTrue(await(() -> withText(info, "浙江省-杭州市-西湖区") != null));
    }

    @Test
    public void anEmptyTypedQuestionIsRefusedAndATypedOneIsPaidBeforeItIsSubmitted() throws Exception {
        // With type 1 the price shown on the info screen is 19.9.
        Fragment input = host(new InputMyQuickQuestionFragment(), 1);
        TextView ask = withText(input.getActivity(), input.getString(R.string.ask_submit));
        tap(ask);
        // With no text, submitting is refused with a toast and the host screen stays on top.
        assertEquals("请输入问题内容", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.top() == input.getActivity());
        ((EditText) input.getView().findViewById(R.id.etInputQuestion)).setText("Will I find a new job?");
        tap(ask);
        assertTrue(await(() -> driver.top() instanceof QuestionSelectInfoDialogActivity));
        Activity info = driver.top();
        assertTrue(await(() -> "￥19.9".equals(((TextView) info.findViewById(R.id.tvPrice)).getText().toString())));
        TextView pay = withText(info, info.getString(R.string.ask_confirm));
        tap(pay);
        // Confirming before the asker's info is filled is refused with a toast.
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        fillAskerInfo(info);

        // WeChat is not on this machine: the pay SDK answers unpaid, and nothing is submitted.
        tap(pay);
        tap(popup().findViewById(R.id.select_pay_type_wechat));
        assertTrue(await(() -> "微信版本过低，不支持支付".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(driver.top() == info);
        // The unpaid attempt stores nothing, so the asker still has no questions.
        assertEquals(0, myQuestionCount());

        // The order is paid (as the pay provider tells the server): paying again submits the question.
        backend.questions().payLastOrder(PHONE);
        tap(pay);
        tap(popup().findViewById(R.id.select_pay_type_wechat));
        // After payment the success dialog is on top, the info screen is finishing, and exactly
        // one question exists.
        assertTrue(await(() -> driver.top() instanceof UploadMyQuestionSuccDialog));
        assertTrue(info.isFinishing());
        assertEquals(1, myQuestionCount());
        Activity done = driver.top();
        // The QR image is the clickable ImageView that has no id.
        ImageView qr = find(done.getWindow().getDecorView(), ImageView.class, v -> v.hasOnClickListeners() && v.getId() == View.NO_ID);
        // Permissions are granted so that tapping the QR image goes on to save it.
        shadowOf(driver.app()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MediaStoreFixture.install();
        tap(qr);
        assertTrue(await(() -> "下载成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        try (android.database.Cursor saved = done.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, saved.getCount());
        }
        // The notice is the TextView whose text carries a ClickableSpan. Its first span is invoked
        // directly on that view, and it must open the asker's question list.
        TextView notice = find(done.getWindow().getDecorView(), TextView.class, v -> v.getText() instanceof android.text.Spanned && ((android.text.Spanned) v.getText()).getSpans(0, v.length(), ClickableSpan.class).length > 0);
        ((android.text.Spanned) notice.getText()).getSpans(0, notice.length(), ClickableSpan.class)[0].onClick(notice);
        assertTrue(await(() -> driver.top() instanceof MyQuestionListActivity));
        RecyclerView rv = rows(driver.top(), 1);
        assertEquals("Will I find a new job?", rowText(rv, 0, R.id.tvQuestionContent));
    }

    @Test
    public void aPresetQuestionOfTheTypeIsChosenAndAsked() throws Exception {
        Fragment presets = host(new QuickQuestionListClickFragment(), 2);
        // Type 2 has three presets, and the first one starts out selected.
        RecyclerView rv = rows(presets.getActivity(), 3);
        assertTrue(rv.getChildAt(0).isSelected());
        rv.getChildAt(1).performClick();
        driver.idle();
        // A new layout after the click rebinds the rows, so the moved selection can be read from
        // children 0 and 1.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        assertFalse(rv.getChildAt(0).isSelected());
        assertTrue(rv.getChildAt(1).isSelected());
        tap(presets.getView().findViewById(R.id.tvUploadMyQuestion));
        assertTrue(await(() -> driver.top() instanceof QuestionSelectInfoDialogActivity));
        Activity info = driver.top();
        // The chosen preset reaches the info screen as the myQuestion extra, and type 2 is priced
        // at 9.9.
        assertEquals("What lies ahead in my study (2)?", info.getIntent().getStringExtra("myQuestion"));
        assertTrue(await(() -> "￥9.9".equals(((TextView) info.findViewById(R.id.tvPrice)).getText().toString())));
    }
}
