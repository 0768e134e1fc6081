/*
 * Drives MainActivity end to end under Robolectric and checks what the user sees. start sets the
 * activity up and drains the main looper, and click idles the looper after each tap, so posted
 * work has run before any assertion. nextStarted takes launched screens in order, and Robolectric
 * builds them so their content can be read. offline clears the active network to reach the refusal
 * paths.
 */
package net.melmera.sdktest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.ads.internal.client.MobileAdsManager;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.firebase.provider.FirebaseInitProvider;

import org.jitsi.meet.sdk.JitsiMeetActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** What the app does, through MainActivity as the app runs it; the test only plays the Android host. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Creates FirebaseInitProvider under this app's authority before any activity starts. The
        // default FirebaseApp then exists when code such as DynamicLink.Builder reads its API key.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "net.melmera.sdktest.firebaseinitprovider");
    }

    private MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private MainActivity start() {
        return start(new Intent(app, MainActivity.class));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void offline() {
        // A null active network makes NetworkCheck.isConnect return false, which is how every test
        // goes offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private Intent nextStarted() {
        // Removes and returns the oldest activity intent the app started, or null when none is
        // left, so successive calls read launches in order.
        return shadowOf(app).getNextStartedActivity();
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    private void clickEndIcon(MainActivity activity, int layoutId) {
        // Material's text_input_end_icon id finds the end icon inside the TextInputLayout that
        // layoutId names.
        click(activity.findViewById(layoutId).findViewById(com.google.android.material.R.id.text_input_end_icon));
    }

    private static View content(android.app.Activity activity) {
        // The first child of the content frame is the view that was given to setContentView.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** What the meeting screen that the app started shows: its room and server. */
    private String startedMeeting() {
        Intent meeting = nextStarted();
        // Fails unless the next launch is JitsiMeetActivity. When nothing was launched, the intent
        // is null and getComponent throws instead.
        assertEquals(JitsiMeetActivity.class.getName(), meeting.getComponent().getClassName());
        // The tests expect this text to be the room, then a newline, then the server address.
        return ((TextView) content(Robolectric.buildActivity(JitsiMeetActivity.class, meeting).setup().get())).getText().toString();
    }

    private String join(MainActivity activity, String code) {
        activity.editText.setText(code);
        click(activity.Joinmeeting);
        return startedMeeting();
    }

    private String sharedText(MainActivity activity) {
        // Opening the create tab fills editText2 with a code, and tapping that field's end icon
        // shares it.
        click(activity.findViewById(R.id.btnToggleCreateMeeting));
        clickEndIcon(activity, R.id.tilCodeCreateMeeting);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, and that intent's EXTRA_TEXT
        // holds the message.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void consentAcceptedIsKeptAndDeclineClosesTheApp() {
        MainActivity activity = start();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // Declining finishes the activity and leaves firstTime unset in the push preferences, so
        // the next start asks again.
        click(consent.findViewById(R.id.bt_decline));
        assertTrue(activity.isFinishing());
        assertFalse(app.getSharedPreferences("push", Context.MODE_PRIVATE).contains("firstTime"));

        start();
        consent = ShadowDialog.getLatestDialog();
        click(consent.findViewById(R.id.bt_accept));
        assertFalse(consent.isShowing());
        // getBoolean's default is true, so this passes only if accepting actually wrote firstTime
        // as false.
        assertFalse(app.getSharedPreferences("push", Context.MODE_PRIVATE).getBoolean("firstTime", true));
        start();
        // A third start shows no new dialog, because the latest is still the accepted one; consent
        // is asked only until it is given.
        assertEquals(consent, ShadowDialog.getLatestDialog());
        // Reads the Mobile Ads manager's public flag to check that ads were initialized once
        // consent was stored.
        assertTrue(MobileAdsManager.getInstance().isInitialized);
    }

    @Test
    public void consentLinksOpenThePolicyOnlyOnline() {
        start();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        Spanned spanned = (Spanned) text.getText();
        // The terms link is found by where the terms string sits in the dialog text, so that text
        // must contain it word for word.
        int at = spanned.toString().indexOf(app.getString(R.string.terms));
        ClickableSpan terms = spanned.getSpans(at, at + 1, ClickableSpan.class)[0];
        terms.onClick(text);
        Intent policy = nextStarted();
        assertEquals("terms", policy.getStringExtra("type"));
        PrivacyPolicy screen = Robolectric.buildActivity(PrivacyPolicy.class, policy).setup().get();
        // The policy screen's web view must have loaded the terms address, which was chosen by the
        // extra type terms.
        assertEquals(app.getString(R.string.terms_url), ((ShadowWebView) shadowOf(content(screen))).getLastLoadedUrl());

        offline();
        // Offline, the same link starts nothing and a No Internet toast shows instead.
        terms.onClick(text);
        assertNull(nextStarted());
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tabsShowOneSideAndCreateMakesACode() {
        MainActivity activity = start();
        // Switching to create hides join, shows create and fills editText2 with a ten-character
        // code; switching back reverses the visibility.
        click(activity.findViewById(R.id.btnToggleCreateMeeting));
        assertEquals(View.GONE, activity.findViewById(R.id.btnJoinMeeting).getVisibility());
        assertEquals(View.VISIBLE, activity.Createmeeting.getVisibility());
        assertEquals(10, activity.editText2.getText().length());
        click(activity.findViewById(R.id.btnToggleJoinMeeting));
        assertEquals(View.VISIBLE, activity.Joinmeeting.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btnCreateMeeting).getVisibility());
    }

    @Test
    public void joinStartsTheMeetingOnTheDefaultServer() {
        // With no other server set, the meeting text is the room, followed by the default server
        // on its own line.
        assertEquals("abcdefghij\nhttps://freejitsi01.netcup.net", join(start(), "abcdefghij"));
    }

    @Test
    public void joinRefusesShortCodesAndNoNetwork() {
        MainActivity activity = start();
        // Nine characters is one short of the minimum of ten. So nothing starts, a toast names the
        // limit and the progress bar stays invisible.
        activity.editText.setText("abcdefghi");
        click(activity.Joinmeeting);
        assertNull(nextStarted());
        assertEquals("Minimum Length of Meeting Code is 10 ", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, activity.progressBar.getVisibility());

        offline();
        // A valid ten-character code is then refused by the network check alone.
        activity.editText.setText("abcdefghij");
        click(activity.Joinmeeting);
        assertNull(nextStarted());
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createStartsTheMeetingWithTheGeneratedCode() {
        MainActivity activity = start();
        click(activity.findViewById(R.id.btnToggleCreateMeeting));
        click(activity.Createmeeting);
        assertTrue(startedMeeting().startsWith(activity.editText2.getText() + "\n"));
    }

    @Test
    public void pasteFillsTheJoinField() {
        MainActivity activity = start();
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("code", "pastedCode1"));
        clickEndIcon(activity, R.id.tilCodeJoinMeeting);
        assertEquals("pastedCode1", activity.editText.getText().toString());
    }

    @Test
    public void shareSendsAShortLinkAndTheCodeOrShowsError() {
        MainActivity activity = start();
        String text = sharedText(activity);
        // The short link sits on its own line and the text ends with the code. The invite test
        // splits on newlines to get the link back.
        assertTrue(text.contains("\nhttps://links.invite-host.example/"));
        assertTrue(text.endsWith("enter this code: " + activity.editText2.getText()));

        offline();
        // Offline, sharing launches no chooser and shows an Error toast.
        clickEndIcon(activity, R.id.tilCodeCreateMeeting);
        assertNull(nextStarted());
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inviteLinkOpensTheJoinDialogForItsCode() {
        MainActivity sharer = start();
        String text = sharedText(sharer);
        String code = sharer.editText2.getText().toString();
        String shortLink = text.split("\n")[1];

        // An invite arrives as the short link in ACTION_VIEW data. FirebaseDynamicLinks resolves
        // it back to the deep link that holds the code.
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(shortLink)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Ready to Join the Meeting !", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(startedMeeting().startsWith(code + "\n"));
    }

    @Test
    public void joinedMeetingIsSavedOnceAndListed() {
        MainActivity activity = start();
        join(activity, "abcdefghij");
        idle();
        // A false result means a row already holds the code right after joining.
        assertFalse(activity.dbManager.checkEvent("abcdefghij"));
        // A participant-joined broadcast for the same meeting must not add a second row; the
        // single listed row checks this.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app)
                .sendBroadcast(new Intent(org.jitsi.meet.sdk.BroadcastEvent.Type.PARTICIPANT_JOINED.getAction()));
        idle();

        click(activity.findViewById(R.id.btnHistory));
        MeetingHistoryActivity history = Robolectric.buildActivity(MeetingHistoryActivity.class, nextStarted()).setup().get();
        ListView list = (ListView) content(history);
        assertEquals(1, list.getAdapter().getCount());
        Cursor row = (Cursor) list.getAdapter().getItem(0);
        assertEquals("abcdefghij", row.getString(row.getColumnIndexOrThrow("DCode")));
        // DTime only has to be non-empty; its format is not checked.
        assertFalse(row.getString(row.getColumnIndexOrThrow("DTime")).isEmpty());
    }

    @Test
    public void profileItemsOpenTheirScreens() {
        MainActivity activity = start();
        click(activity.findViewById(R.id.btnProfile));
        Dialog profile = ShadowDialog.getLatestDialog();
        // With checkActivities on, starting an intent that nothing resolves throws, so a fake
        // browser is registered to resolve the store link.
        shadowOf(app).checkActivities(true);
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=net.melmera.sdktest"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(store, browser);
        click(profile.findViewById(R.id.tvRateApp));
        assertEquals(store.getData(), nextStarted().getData());
        shadowOf(app).checkActivities(false);

        click(profile.findViewById(R.id.tvShareApp));
        assertTrue(((Intent) nextStarted().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith(store.getData().toString()));
        click(profile.findViewById(R.id.tvPrivacyPolicy));
        // The privacy item passes type privacy, so PrivacyPolicy loads the privacy page rather
        // than terms.
        assertEquals("privacy", nextStarted().getStringExtra("type"));
        click(profile.findViewById(R.id.tvSendFeedback));
        Intent email = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        // Feedback also goes through a chooser, and the wrapped email intent is addressed to the
        // contact resource.
        assertEquals(app.getString(R.string.app_feedback_contact_email), email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        click(profile.findViewById(R.id.tvOpenSourceLicenses));
        OssLicensesMenuActivity licences = Robolectric.buildActivity(OssLicensesMenuActivity.class, nextStarted()).setup().get();
        // The licences screen lists the shipped notice file line by line, and its first line must
        // mention Apache License 2.0.
        assertTrue(((ListView) content(licences)).getAdapter().getItem(0).toString().contains("Apache License 2.0"));
    }

    @Test
    public void darkModeChoiceIsReadBackAtTheNextStart() {
        MainActivity activity = start();
        click(activity.findViewById(R.id.btnProfile));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.switchDarkMode));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // Resetting to NO plays the part of a fresh process. The next start must restore YES from
        // the saved choice and show the switch checked.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        activity = start();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        click(activity.findViewById(R.id.btnProfile));
        View darkMode = ShadowDialog.getLatestDialog().findViewById(R.id.switchDarkMode);
        assertTrue(((android.widget.Checkable) darkMode).isChecked());
    }
}
