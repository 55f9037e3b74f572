/*
 * End-to-end Robolectric tests of the app's screens. They cover the splash unpacking its data pack
 * into files/copyzip and routing to welcome or main, the welcome pager, and the main list and
 * banner. They also cover the detail WebView and the settings actions. Screens are built one at a
 * time and chained by taking the intent each one started. Update checks read a properties feed
 * from the address in UmengUpdateAgent.FEED_PROPERTY and answer from a background thread, so those
 * tests poll with waitFor.
 */
package com.zentavex.wk.knowledge.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.umeng.update.UmengUpdateAgent;
import com.zentavex.wk.knowledge.commons.BaseApplication;
import com.zentavex.wk.knowledge.commons.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Holds the SharedPreferences flags that carry state from one screen to the next; Robolectric
     * gives each test a fresh application, so flags start unset.
     */
    private BaseApplication app;

    @Before
    public void setUp() {
        app = (BaseApplication) RuntimeEnvironment.getApplication();
        // The update agent keeps its listener and auto-popup in static fields, which outlive a
        // test, so both are put back to their defaults here.
        UmengUpdateAgent.setUpdateListener(null);
        UmengUpdateAgent.setUpdateAutoPopup(true);
    }

    @After
    public void tearDown() {
        // With no feed address the agent answers 3. Clearing it stops one test's feed from
        // reaching the next.
        System.clearProperty(UmengUpdateAgent.FEED_PROPERTY);
    }

    /** Idles the main looper until the condition holds; the app's threads run in real time. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s, before the final assertion fails; each round
        // runs whatever the app's threads posted to the main looper.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Runs the splash through its unpacking and its 3 s, and gives the activity it opens. */
    private Intent launch() throws InterruptedException {
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Unpacking runs on the splash's own thread, so the flag is polled in real time before the
        // looper clock is moved.
        waitFor(app::isZipSuccess);
        // Moves the paused main looper's clock 3 s ahead, running the splash's delayed routing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        // Takes the oldest started activity not yet taken, so repeated launches each see their
        // own.
        return shadowOf(app).getNextStartedActivity();
    }

    private static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void splashUnpacksDataThenOpensWelcomeOnceThenMain() throws Exception {
        // The first launch goes to the welcome screen and a second launch in the same test goes to
        // main, so the first run leaves state that changes the route.
        assertEquals(WelcomeActivity.class.getName(), started(launch()));
        assertTrue(new File(app.getFilesDir(), "copyzip/json.txt").isFile());
        assertTrue(new File(app.getFilesDir(), "copyzip/1.html").isFile());
        assertEquals(MainActivity.class.getName(), started(launch()));
    }

    @Test
    public void missingAssetLeavesZipUnmarked() throws Exception {
        // A full launch runs first; the flag is then cleared by hand, so only the thread run below
        // could set it again.
        launch();
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        splash.zipName = "missing.zip";
        app.setIsZipSuccess(false);
        // run() is called directly on this thread, so the outcome is known at once: with the asset
        // missing, unZip throws and the flag stays false.
        new UnzipThread(splash).run();
        assertFalse(app.isZipSuccess());
    }

    @Test
    public void joinTextOnThirdWelcomePageOpensMain() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The join text is on the last of three pages; idling lets the page change settle before
        // the click.
        assertEquals(3, welcome.pager.getAdapter().getCount());
        welcome.pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        welcome.findViewById(R.id.welcome_join_in).performClick();
        assertEquals(MainActivity.class.getName(), started(shadowOf(welcome).getNextStartedActivity()));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void mainListsQuestionsAndTapOpensTheirPage() throws Exception {
        launch();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(app.getString(R.string.app_name), ((TextView) main.findViewById(R.id.titlebar_center_text)).getText());
        assertEquals(View.GONE, main.findViewById(R.id.titlebar_left_image).getVisibility());
        ListView list = main.findViewById(R.id.my_listview);
        // The unpacked data gives four questions; position 1 is the second.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("如何清理手机存储空间？", list.getAdapter().getItem(1));

        // The click starts WebDetailsActivity with the question in its intent, and that intent
        // builds the detail screen below.
        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        WebDetailsActivity page = Robolectric.buildActivity(WebDetailsActivity.class, intent).setup().get();
        assertEquals("如何清理手机存储空间？", ((TextView) page.findViewById(R.id.titlebar_center_text)).getText());
        WebView web = page.findViewById(R.id.novice_guide_webview);
        assertEquals("file://" + app.getFilesDir().getPath() + "/copyzip/2.html", shadowOf(web).getLastLoadedUrl());
        // The title bar's back image finishes the detail screen.
        page.findViewById(R.id.titlebar_left_image).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void mainWithoutDataShowsHint() {
        // Without a launch nothing is unpacked, so main shows the tishi string as a toast.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ShadowToast.showedToast(app.getString(R.string.tishi)));
    }

    @Test
    public void bannerHiddenOnFirstVisitThenFlipsAndOpensApkUrl() {
        // Two main screens in one test: the first hides the banner and the second shows it, so the
        // first visit leaves state that the second reads.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, first.findViewById(R.id.bannear_layout).getVisibility());

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        View banner = next.findViewById(R.id.bannear_layout);
        assertEquals(View.VISIBLE, banner.getVisibility());
        ViewFlipper flipper = next.findViewById(R.id.flipper);
        // Four flipper pages, already flipping once the screen is set up.
        assertEquals(4, flipper.getChildCount());
        assertTrue(flipper.isFlipping());
        // A tap anywhere on the banner opens Constants.apkUrl with ACTION_VIEW.
        banner.performClick();
        Intent intent = shadowOf(next).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Constants.apkUrl, intent.getDataString());
    }

    /**
     * The visible right image of main's title bar leads to settings, and the intent it started is
     * used to build that screen.
     */
    private SettingActivity openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View settingsImage = main.findViewById(R.id.titlebar_right_image);
        assertEquals(View.VISIBLE, settingsImage.getVisibility());
        settingsImage.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), started(intent));
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    /**
     * Builds a fresh main and settings pair on each call, so the notice reflects the stored flag
     * at that moment.
     */
    private int updateNotice() {
        return openSettings().findViewById(R.id.update_notice).getVisibility();
    }

    @Test
    public void settingsImageOpensSettingsWhoseNoticeFollowsUpdateFlag() {
        assertEquals(View.GONE, updateNotice());
        // hasUpdateKey is read when settings is built; once it is true, the next settings screen
        // shows the notice.
        app.setShareValues(Constants.hasUpdateKey, true);
        assertEquals(View.VISIBLE, updateNotice());
    }

    @Test
    public void joinQQGroupStartsOnceOrShowsToastWithoutQQ() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.person_addwkqq_item).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().startsWith("mqqopensdkapi://bizAgent/qm/qr?url="));
        assertTrue(intent.getDataString().endsWith("%26k%3D" + Constants.signKey));
        // Only one intent was started, so nothing more is queued.
        assertNull(shadowOf(settings).getNextStartedActivity());

        // checkActivities(true) makes the shadow application refuse intents that no activity
        // resolves. The next click therefore gets ActivityNotFoundException and shows the toast.
        shadowOf(app).checkActivities(true);
        settings.findViewById(R.id.person_addwkqq_item).performClick();
        assertEquals("未安装手机QQ或安装的版本不支持，请下载最新版QQ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensMarketOrShowsToastWithoutOne() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.evaluate_item).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(settings).getNextStartedActivity().getDataString());

        shadowOf(app).checkActivities(true);
        settings.findViewById(R.id.evaluate_item).performClick();
        assertEquals("您的手机上未发现应用市场！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreAppsOpensItsPage() throws Exception {
        // more.html comes from the unpacked pack, so the data must be in place first.
        launch();
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.all_app_item).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        WebDetailsActivity page = Robolectric.buildActivity(WebDetailsActivity.class, intent).setup().get();
        assertEquals("更多应用", ((TextView) page.findViewById(R.id.titlebar_center_text)).getText());
        File morePage = new File(app.getFilesDir(), "copyzip/more.html");
        assertTrue(morePage.isFile());
        assertEquals("file://" + morePage.getPath(), shadowOf((WebView) page.findViewById(R.id.novice_guide_webview)).getLastLoadedUrl());
    }

    /**
     * Writes a feed with the given versionCode and points the agent at it by file: URL. The
     * installed version is 1, so feed 1 means no update (1 > 1 is false) and feed 2 means newer
     * (status 0).
     */
    private void writeFeed(int versionCode) throws Exception {
        File feed = new File(app.getCacheDir(), "update.properties");
        try (FileWriter writer = new FileWriter(feed)) {
            writer.write("versionCode=" + versionCode + "\nversionName=1." + versionCode + "\nupdateLog=修复问题\n");
        }
        System.setProperty(UmengUpdateAgent.FEED_PROPERTY, feed.toURI().toString());
    }

    private void checkForUpdate() {
        // Clearing earlier toasts lets the next wait see only this check's answer.
        ShadowToast.reset();
        // Settings is built without an intent, and its update item starts the check.
        Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.update_item).performClick();
    }

    @Test
    public void checkForUpdateShowsDialogOrToasts() throws Exception {
        // No feed is set yet, so the agent answers 3 and settings reports it as a toast.
        checkForUpdate();
        waitFor(() -> "超时".equals(ShadowToast.getTextOfLatestToast()));
        writeFeed(1);
        checkForUpdate();
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        writeFeed(2);
        checkForUpdate();
        // With a newer feed the agent pops its own dialog, and settings adds no toast.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void mainCheckPopsDialogWhoseButtonsSetUpdateFlag() throws Exception {
        writeFeed(2);
        // Each button maps to a notice state. Negative (ignore this version) leaves the notice
        // visible. Positive (update now) hides it. Neutral (not now) leaves it visible.
        int[] buttons = {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL};
        int[] notices = {View.VISIBLE, View.GONE, View.VISIBLE};
        for (int i = 0; i < buttons.length; i++) {
            // Reset so the wait sees only this round's dialog.
            ShadowDialog.reset();
            Robolectric.buildActivity(MainActivity.class).setup();
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(buttons[i]).performClick();
            // Runs any main-thread work the click posted before settings reads the flag.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(notices[i], updateNotice());
        }
    }
}
