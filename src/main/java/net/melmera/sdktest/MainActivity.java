/*
 * Runs the start screen for joining or creating a video meeting and for sharing a meeting code.
 * onCreate applies the stored night mode, shows a consent dialog on first launch, starts ad SDK
 * initialization, sets the default conference server, and registers for conference broadcast
 * events. The join button, the create button and an incoming deep link each set the shared field
 * text to the room code and then call loadAd. The conference is launched only from the
 * interstitial ad callbacks, so text must be set before loadAd runs. Conference-joined and
 * participant-joined broadcasts call time() and then save(), which record text and currentDate
 * through DBManager.
 */
package net.melmera.sdktest;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.Group;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.client.FlagSource;
import com.google.android.gms.ads.internal.client.InitializationListener;
import com.google.android.gms.ads.internal.client.InitializationRunnable;
import com.google.android.gms.ads.internal.client.MobileAdsManager;
import com.google.android.gms.ads.internal.client.SerialInitializationRunnable;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsExecutors;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinksImpl;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jitsi.meet.sdk.BroadcastEvent;
import org.jitsi.meet.sdk.BroadcastIntentHelper;
import org.jitsi.meet.sdk.JitsiMeet;
import org.jitsi.meet.sdk.JitsiMeetActivity;
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions;

import timber.log.Timber;

public class MainActivity extends AppCompatActivity {

    /**
     * Interstitial ad unit passed to InterstitialAd.load in loadAd.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Join-meeting code field; JoinClickJoin reads it and the clipboard end icon fills it.
     */
    public TextInputEditText editText;
    /**
     * Create-meeting code field; it is refilled with a random 10-character code each time the
     * create toggle is checked, and both JoinClickCreate and the share icon read it.
     */
    public TextInputEditText editText2;
    /**
     * Shown when a join starts and hidden on every rejection path and in each ad callback, so it
     * stays visible while the ad loads or shows.
     */
    public ProgressBar progressBar;
    public MaterialButton Joinmeeting;
    public MaterialButton Createmeeting;
    public Group groupJoinMeeting;
    public Group groupCreateMeeting;
    private SwitchMaterial toggleTheme;
    /**
     * Room code for the next conference and for the history row. JoinClickJoin, JoinClickCreate or
     * the deep-link Join button write it; the ad callbacks and save() read it.
     */
    public String text;
    /**
     * Full deep link as a string, kept before the invite prefix is stripped to get text.
     */
    public String alllink;
    public MaterialButtonToggleGroup toogle;
    public DBManager dbManager;
    private static final String TAG = "MainActivity";
    /**
     * Set in onAdLoaded and cleared on dismissal or any failure. Each loadAd call is guarded by a
     * null check, so no new load starts while an ad is held.
     */
    private InterstitialAd interstitialAd;
    /**
     * Wrapper that reads and writes the stored night-mode flag; onCreate and the profile dialog
     * switch both use it.
     */
    private SharedPref sharedPreferences;
    /**
     * Deep link from the last dynamic-link lookup, or null when none was present.
     */
    public Uri deepLink;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The stored mode is applied before setContentView, so the layout is inflated under the
        // chosen theme.
        sharedPreferences = new SharedPref(this);
        if (sharedPreferences.loadNightModeState()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        setContentView(R.layout.activity_main);
        progressBar = findViewById(R.id.progressBar2);
        // firstTime defaults to true, so the consent dialog shows until Accept writes false.
        // Decline closes the app without writing, so the dialog returns on the next launch.
        SharedPreferences prefs = getSharedPreferences("push", MODE_PRIVATE);
        Boolean isFirstTime = prefs.getBoolean("firstTime", true);

        if (isFirstTime) showGdprDialog();


        editText = findViewById(R.id.etCodeJoinMeeting);
        editText2 = findViewById(R.id.etCodeCreateMeeting);
        groupJoinMeeting = findViewById(R.id.groupJoinMeeting);
        groupCreateMeeting = findViewById(R.id.groupCreateMeeting);
        Joinmeeting = findViewById(R.id.btnJoinMeeting);
        Createmeeting = findViewById(R.id.btnCreateMeeting);

        // Used only by save() to check for and insert meeting history rows.
        dbManager = new DBManager(this);

        // Initialize the Google Mobile Ads SDK.
        OnInitializationCompleteListener onInitializationCompleteListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        };

        // Three cases under the manager lock: if initialization is running, the listener is
        // queued; if it is finished, the listener is called at once with the status; otherwise
        // this call marks initialization as running and claims the setup below.
        // startInitialization is true only in the last case, so the setup runs once.
        MobileAdsManager adsManager = MobileAdsManager.getInstance();
        boolean startInitialization = false;
        synchronized (adsManager.lock) {
            if (adsManager.isInitializing) {
                // Initialization already running: just wait for it
                adsManager.listeners.add(onInitializationCompleteListener);
            } else if (adsManager.isInitialized) {
                // Already initialized
                onInitializationCompleteListener.onInitializationComplete(adsManager.getInitializationStatus());
            } else {
                adsManager.isInitializing = true;
                adsManager.listeners.add(onInitializationCompleteListener);
                startInitialization = true;
            }
        }
        if (startInitialization) {
            // Setup runs outside the first lock but under the setting-manager lock. A
            // RemoteException from the setting manager is only logged, and flag loading and
            // initialization still go ahead.
            synchronized (adsManager.settingManagerLock) {
                try {
                    adsManager.ensureSettingManager(this);
                    adsManager.settingManager.registerInitializationListener(new InitializationListener(adsManager));
                    adsManager.settingManager.setAdapterCreator(new AdapterCreator());
                } catch (RemoteException e) {
                    AdsLog.w("MobileAdsSettingManager initialization failed", e);
                }
                // Flags are loaded first, because the thread choice below reads them.
                Flags.initialize(this);
                // Thread choice: the background executor when the background flag and the
                // off-thread flag are both set; otherwise the serial executor when the serial flag
                // and the off-thread flag are set; otherwise initialization runs on this, the
                // main, thread.
                if ((Boolean) Flag.BACKGROUND_INITIALIZATION.get() && (Boolean) FlagSource.INSTANCE.flags.get(Flags.OFF_THREAD_INITIALIZATION)) {
                    AdsLog.d("Initializing on bg thread");
                    AdsExecutors.BACKGROUND.execute(new InitializationRunnable(adsManager, this));
                } else if ((Boolean) Flag.SERIAL_INITIALIZATION.get() && (Boolean) FlagSource.INSTANCE.flags.get(Flags.OFF_THREAD_INITIALIZATION)) {
                    AdsExecutors.SERIAL.execute(new SerialInitializationRunnable(adsManager, this));
                } else {
                    AdsLog.d("Initializing on calling thread");
                    adsManager.initialize(this);
                }
            }
        }


        URL serverURL;
        // The server address is fixed. If it ever fails to parse, onCreate stops with a
        // RuntimeException.
        try {
            serverURL = new URL("https://freejitsi01.netcup.net");
        } catch (MalformedURLException e) {
            e.printStackTrace();
            throw new RuntimeException("Invalid server URL!");
        }

        // These defaults apply to every later launch. The per-launch options built in loadAd set
        // no server URL, so they rely on this one.
        JitsiMeetConferenceOptions defaultOptions
                = new JitsiMeetConferenceOptions.Builder()
                .setServerURL(serverURL)
                .setFeatureFlag("welcomepage.enabled", false)
                .setFeatureFlag("invite.enabled", false)
                .build();
        JitsiMeet.setDefaultConferenceOptions(defaultOptions);

        // Registered before any conference can start, so joined events are not missed; onDestroy
        // unregisters the receiver.
        registerForBroadcastMessages();

        toogle = findViewById(R.id.tgMeeting);
        toogle.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
            @Override
            public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {

                // Only the checked event acts, so unchecking a button changes nothing. Selecting
                // create always replaces the create code with a new random one, discarding any
                // typed code.
                if (isChecked) {
                    if (checkedId == R.id.btnToggleJoinMeeting) {
                        groupCreateMeeting.setVisibility(View.GONE);
                        groupJoinMeeting.setVisibility(View.VISIBLE);
                    } else if (checkedId == R.id.btnToggleCreateMeeting) {
                        groupJoinMeeting.setVisibility(View.GONE);
                        groupCreateMeeting.setVisibility(View.VISIBLE);
                        editText2.setText(getAlphaNumericString(10));
                    }
                }
            }
        });

        Joinmeeting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validates the join field, then starts the ad and conference path.
                JoinClickJoin();
            }
        });

        Createmeeting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validates the create field, then starts the ad and conference path.
                JoinClickCreate();

            }
        });

        TextInputLayout tilCodeJoinMeeting = findViewById(R.id.tilCodeJoinMeeting);
        tilCodeJoinMeeting.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pastes the first clipboard item into the join field. An empty or missing clip
                // leaves the field unchanged.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = clipboard.getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0) {
                    ClipData.Item item = clip.getItemAt(0);
                    editText.setText(item.getText());
                }
            }
        });

        TextInputLayout tilCodeCreateMeeting = findViewById(R.id.tilCodeCreateMeeting);
        // Builds a long dynamic link that carries the meeting code, asks the link service for a
        // short form, then opens a share chooser with the short link and the code.
        tilCodeCreateMeeting.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String Code = editText2.getText().toString();
                String packageName = getApplicationContext().getPackageName();
                // The meeting code is the path of this link. The deep-link Join button strips the
                // same prefix to recover the code, so the two strings must match exactly.
                String dynamicLinkString = "https://www.invite-host.example/"+Code;

                // Build the long dynamic link for the meeting code
                DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
                // The target link, the package name with minimum version 7, and the social preview
                // title, description and image are all merged into linkParameters.
                linkBuilder.linkParameters.putParcelable("link", Uri.parse(dynamicLinkString));
                linkBuilder.setDomainUriPrefix();
                FirebaseApp.getInstance();

                Bundle androidParameters = new Bundle();
                FirebaseApp firebaseApp = FirebaseApp.getInstance();
                firebaseApp.getName();
                androidParameters.putString("apn", firebaseApp.getApplicationContext().getPackageName());
                androidParameters.putInt("amv", 7);
                linkBuilder.linkParameters.putAll(androidParameters);

                Bundle socialMetaTagParameters = new Bundle();
                socialMetaTagParameters.putString("st", "Team Meeting");
                socialMetaTagParameters.putString("sd", "Real time meetings by Team Meeting");
                socialMetaTagParameters.putParcelable("si", Uri.parse("https://img.example/ic_launcher-playstore.png"));
                linkBuilder.linkParameters.putAll(socialMetaTagParameters);

                // Checks the domain prefix in the builder parameters before the long link is read
                // from them.
                FirebaseDynamicLinksImpl.verifyDomainUriPrefix(linkBuilder.builderParameters);
                Bundle linkParameters = linkBuilder.builderParameters;
                FirebaseDynamicLinksImpl.verifyDomainUriPrefix(linkParameters);
                Uri dynamicLinkUri = linkParameters.getParcelable("dynamicLink");
                // With no explicit dynamicLink set, the long link is assembled from the domain
                // prefix's scheme, authority and path, plus one query parameter for each non-null
                // entry of the parameters bundle. checkNotEmpty throws if the prefix is missing or
                // empty.
                if (dynamicLinkUri == null) {
                    Uri.Builder dynamicUrlBuilder = new Uri.Builder();

                    String domainUriPrefix = linkParameters.getString("domainUriPrefix");
                    Preconditions.checkNotEmpty(domainUriPrefix);

                    Uri linkUri = Uri.parse(domainUriPrefix);
                    dynamicUrlBuilder.scheme(linkUri.getScheme());
                    dynamicUrlBuilder.authority(linkUri.getAuthority());
                    dynamicUrlBuilder.path(linkUri.getPath());

                    Bundle parametersBundle = linkParameters.getBundle("parameters");
                    if (parametersBundle != null) {
                        for (String parameterName : parametersBundle.keySet()) {
                            Object value = parametersBundle.get(parameterName);
                            if (value != null) {
                                dynamicUrlBuilder.appendQueryParameter(parameterName, value.toString());
                            }
                        }
                    }

                    dynamicLinkUri = dynamicUrlBuilder.build();
                }

                // Request a short link for the long link
                DynamicLink.Builder dynamicLinkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
                dynamicLinkBuilder.builderParameters.putParcelable("dynamicLink",
                        Uri.parse(dynamicLinkUri.toString()+"&apn=com.team.meeting&afl=https://play.google.com/store/apps/details?id=com.team.meeting&ofl=https://www.invite-host.example"));
                dynamicLinkBuilder.setDomainUriPrefix();

                // With no API key in the builder parameters, the click ends in an
                // IllegalArgumentException before any request is sent.
                if (dynamicLinkBuilder.builderParameters.getString("apiKey") == null) {
                    throw new IllegalArgumentException("Missing API key. Set with setApiKey().");
                }

                dynamicLinkBuilder.builderParameters.putInt("suffix", 2);
                FirebaseDynamicLinksImpl client = dynamicLinkBuilder.client;
                Bundle params = dynamicLinkBuilder.builderParameters;
                FirebaseDynamicLinksImpl.verifyDomainUriPrefix(params);

                // The shorten request is asynchronous; the share text is built only in its
                // completion callback.
                client.linkService.shorten(1, new FirebaseDynamicLinksImpl.ShortLinkRequest(params))
                        .addOnCompleteListener(new OnCompleteListener<ShortDynamicLink>() {
                            @Override
                            public void onComplete(Task<ShortDynamicLink> task) {
                                // On success the share text holds the short link and the code read
                                // from editText2 at completion time, so edits made while waiting
                                // show up. On failure only a generic error toast is shown.
                                if (task.isSuccessful()) {


                                    Uri shortLink = task.getResult().getShortLink();
                                    task.getResult().getPreviewLink();

                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_SEND);
                                    String link = "To join the meeting on Team Meeting click this link\n" + shortLink.toString() + "\n\nOr open Team Meeting and enter this code: " + editText2.getText().toString();
                                    intent.putExtra(Intent.EXTRA_TEXT, link);
                                    intent.setType("text/plain");
                                    startActivity(Intent.createChooser(intent, getResources().getText(R.string.send_to)));

                                } else {
                                    Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_LONG).show();

                                }
                            }
                        });

            }
        });
        Intent intent = getIntent();
        // Reads any dynamic link that opened this activity. The join dialog appears only when the
        // data carries a deep link.
        Task<PendingDynamicLinkData> pendingDynamicLinkData = FirebaseDynamicLinks.getInstance().getDynamicLink(intent);
        pendingDynamicLinkData.addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData data) {

                        // Cleared on every result, so a lookup with no link data leaves deepLink
                        // null and shows no dialog.
                        deepLink = null;
                        if (data != null) {
                            Uri link = null;
                            // A link is parsed only when both the link data and its deep link are
                            // present; otherwise deepLink stays null.
                            if (data.dynamicLinkData != null && data.dynamicLinkData.deepLink != null) {
                                link = Uri.parse(data.dynamicLinkData.deepLink);
                            }
                            deepLink = link;
                            if (deepLink != null)
                                new AlertDialog.Builder(MainActivity.this)
                                        .setTitle("Team Meeting")
                                        .setIcon(R.mipmap.ic_launcher)
                                        .setMessage("Ready to Join the Meeting !")
                                        .setCancelable(false)
                                        .setPositiveButton("Join", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The room code is the deep link with the invite
                                                // prefix removed. For example, a link ending in the
                                                // prefix plus "AbC123xyZ9" gives text "AbC123xyZ9".
                                                // Unlike the buttons, this path runs no length or
                                                // network check before loadAd.
                                                alllink = deepLink.toString();
                                                text = alllink.replace("https://www.invite-host.example/", "");

                                                progressBar.setVisibility(View.VISIBLE);
                                                if (interstitialAd == null) loadAd();
                                            }
                                        })
                                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Cancel only hides the progress bar; text and
                                                // deepLink keep their values.
                                                progressBar.setVisibility(View.INVISIBLE);
                                            }
                                        })
                                        .show();
                        }
                    }
        });

        pendingDynamicLinkData.addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {

                    }
        });
    }
    /**
     * Builds a random code of the given length. Each character is drawn by
     * SecureRandom.nextInt(pool length), which picks an index from 0 to pool length minus one.
     * Length 10 gives ten characters, 0 gives an empty string, and a negative length makes the
     * StringBuilder constructor throw.
     */
    public static String getAlphaNumericString(int length) {
        String AlphanumericString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"+"0123456789"+"abcdefghijklmnopqrstuvxyz";

        StringBuilder sb = new StringBuilder(length);
        SecureRandom random = new SecureRandom();

        for (int i = 0; i < length; i++) {
            int index = random.nextInt(AlphanumericString.length());

            sb.append(AlphanumericString.charAt(index));
        }
        return sb.toString();
    }
    //========================== Join buttons ======================

    public void JoinClickJoin() {
        // The bar is shown first and hidden again on each rejection path below.
        progressBar.setVisibility(View.VISIBLE);
        // Check Internet Connection
        if (NetworkCheck.isConnect(getApplicationContext())) {
            text = editText.getText().toString();
            // Codes shorter than 10 are rejected. For example, "abc123" has length 6 and only
            // shows the toast, while "abcdefghij" passes and starts loadAd.
            if ((text.length() > 0) & (text.length() >= 10)) {
                if (interstitialAd == null) loadAd();
            } else {
                progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(getApplicationContext(), "Minimum Length of Meeting Code is 10 ", Toast.LENGTH_LONG).show();
            }
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_LONG).show();
        }
    }
    public void JoinClickCreate() {
        progressBar.setVisibility(View.VISIBLE);
        // Check Internet Connection
        if (NetworkCheck.isConnect(getApplicationContext())) {
            // The same checks as the join path, applied to the create field, whose code came from
            // getAlphaNumericString(10) unless edited.
            text = editText2.getText().toString();
            if ((text.length() > 0) & (text.length() >= 10)) {
                if (interstitialAd == null) loadAd();
            } else {
                progressBar.setVisibility(View.INVISIBLE);
                Toast.makeText(getApplicationContext(), "Minimum Length of Meeting Code is 10 ", Toast.LENGTH_LONG).show();
            }
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_LONG).show();
        }
    }

    public void loadAd() {
        // The conference is launched only from these callbacks. After the ad is dismissed it
        // launches with the extra feature flags off; if the ad fails to show it launches with just
        // the room; if the ad fails to load it launches with invite enabled and then shows an
        // error toast. Each path reads text at callback time.
        AdRequest.Builder builder = new AdRequest.Builder();
        InterstitialAd.load(
                this, AD_UNIT_ID, new AdRequest(builder), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // Stored before showInterstitial so its null check passes and the ad is
                        // shown at once.
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");
                        showInterstitial();
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                                Log.d(TAG, "Ad was clicked.");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                progressBar.setVisibility(View.INVISIBLE);
                                // Set the ad reference to null so you don't show the ad a second time.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                                JitsiMeetConferenceOptions options = new JitsiMeetConferenceOptions.Builder()
                                        .setRoom(text)
                                        .setFeatureFlag("meeting-password.enabled", false)
                                        .setFeatureFlag("welcomepage.enabled", false)
                                        .setFeatureFlag("invite.enabled", false)
                                        .setFeatureFlag("call-integration.enabled", false)
                                        .build();
                                // Launches with these options on top of the defaults set in
                                // onCreate, so the server URL comes from there.
                                JitsiMeetActivity.launch(MainActivity.this, options);

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                // Called when ad fails to show.
                                progressBar.setVisibility(View.INVISIBLE);
                                // Set the ad reference to null so you don't show the ad a second time.
                                interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                                // Only the room is set here, so the feature flags fall back to the
                                // defaults from onCreate.
                                JitsiMeetConferenceOptions options = new JitsiMeetConferenceOptions.Builder()
                                        .setRoom(text)
                                        .build();
                                JitsiMeetActivity.launch(MainActivity.this, options);
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d(TAG, "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error.
                        progressBar.setVisibility(View.INVISIBLE);
                        Log.i(TAG, loadAdError.getMessage());
                        interstitialAd = null;

                        //  Error in Loading Ads
                        JitsiMeetConferenceOptions options = new JitsiMeetConferenceOptions.Builder()
                                .setRoom(text)
                                .setFeatureFlag("welcomepage.enabled", false)
                                .setFeatureFlag("invite.enabled", true)
                                .setFeatureFlag("call-integration.enabled", false)
                                .build();
                        JitsiMeetActivity.launch(MainActivity.this, options);

                        // Example message: a load error with domain "d", code 3 and message "m"
                        // reads "domain: d, code: 3, message: m".
                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                        Toast.makeText(
                                MainActivity.this, "onAdFailedToLoad() with error: " + error, Toast.LENGTH_SHORT)
                                .show();
                    }
                });

    }

    private void showInterstitial() {
        // Show the ad if it's ready.
        if (interstitialAd != null) {
            // Only shown when a loaded ad is held; with null nothing happens.
            interstitialAd.show(this);
        }
    }

    private void showProfile() {
        // Builds a cancelable dialog with store, share, policy, licence, feedback and theme
        // entries. Its window is widened to full width and pinned to the bottom through the layout
        // params applied after show().
        Dialog dialog = new Dialog(this, R.style.CustomAlertDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_profile);
        dialog.setCancelable(true);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;

        MaterialTextView rateApp = dialog.findViewById(R.id.tvRateApp);
        rateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tries the store app first; if no activity handles the market scheme, the
                // ActivityNotFoundException falls back to the web store page.
                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent GoToMarket = new Intent(Intent.ACTION_VIEW, uri);

                try {
                    startActivity(GoToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + getApplicationContext().getPackageName())));
                }
            }
        });

        MaterialTextView shareApp = dialog.findViewById(R.id.tvShareApp);
        shareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception while building or starting the share chooser is only logged, so
                // the dialog stays open.
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, "Try Team Meeting");
                    String sAux = getString(R.string.profile_share_app_text) + "\n";
                    sAux = sAux + "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                    i.putExtra(Intent.EXTRA_TEXT, sAux);
                    startActivity(Intent.createChooser(i, "choose one"));
                } catch (Exception e) {
                    Log.e(">>>", "Error: " + e);
                }
            }
        });


        MaterialTextView privacyPolicy = dialog.findViewById(R.id.tvPrivacyPolicy);
        privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Privacy and terms open the same activity, told apart by the "type" extra, and
                // both need a connection first.
                if (NetworkCheck.isConnect(getApplicationContext())) {
                    Intent intent = new Intent(MainActivity.this, PrivacyPolicy.class);
                    intent.putExtra("type", "privacy");
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_LONG).show();
                }
            }
        });

        MaterialTextView terms = dialog.findViewById(R.id.tvTermsOfService);
        terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkCheck.isConnect(getApplicationContext())) {
                    Intent intent = new Intent(MainActivity.this, PrivacyPolicy.class);
                    intent.putExtra("type", "terms");
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_LONG).show();
                }
            }
        });

        MaterialTextView OpenSourceLicenses = dialog.findViewById(R.id.tvOpenSourceLicenses);
        OpenSourceLicenses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, OssLicensesMenuActivity.class);
                startActivity(i);
            }
        });


        MaterialTextView sendFeedback = dialog.findViewById(R.id.tvSendFeedback);
        sendFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent emailSend = new Intent(Intent.ACTION_SEND);
                // The recipient comes from a string resource, and the body starts empty.
                emailSend.setType("plain/text");
                emailSend.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.app_feedback_contact_email)});
                emailSend.putExtra(Intent.EXTRA_SUBJECT, "Feedback - Team Meeting");
                emailSend.putExtra(Intent.EXTRA_TEXT, "");

                startActivity(Intent.createChooser(emailSend, "Send"));
            }
        });

        toggleTheme = dialog.findViewById(R.id.switchDarkMode);

        // The switch is set from stored state before its listener is attached, so this setChecked
        // does not fire the listener.
        if (sharedPreferences.loadNightModeState()) {
            toggleTheme.setChecked(true);
        }

        toggleTheme.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each change is applied at once and persisted, so the next onCreate restores the
                // same mode.
                if (isChecked) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    sharedPreferences.setNightModeState(true);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    sharedPreferences.setNightModeState(false);
                }

            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(lp);


    }

    private void showGdprDialog() {

        // Not cancelable, so only Accept or Decline can close it; it is shown from onCreate only
        // while firstTime is still true.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_gdpr_basic);
        dialog.setCancelable(false);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;


        TextView content = dialog.findViewById(R.id.tv_content);
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setClickable(true);


        // The spans are placed by finding the terms and privacy strings inside the consent text;
        // only the first match of each gets a span. If either string is missing, indexOf returns
        // -1 and setSpan throws IndexOutOfBoundsException.
        final String CONTENT = getString(R.string.gdpr);
        String TERMS = getString(R.string.terms);
        String PRIVACY = getString(R.string.privacy_policy);
        SpannableString SS = new SpannableString(CONTENT);

        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLACK);
                ds.isUnderlineText();
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Opens the privacy page only when a connection is present, and otherwise shows a
                // toast.
                if (NetworkCheck.isConnect(getApplicationContext())) {
                    Intent intent = new Intent(MainActivity.this, PrivacyPolicy.class);
                    intent.putExtra("type", "privacy");
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_LONG).show();
                }
            }


        };
        SS.setSpan(privacy, CONTENT.indexOf(PRIVACY), CONTENT.indexOf(PRIVACY) + PRIVACY.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        ClickableSpan terms = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLACK);
                ds.isUnderlineText();
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Same behaviour as the privacy span, with the "terms" type.
                if (NetworkCheck.isConnect(getApplicationContext())) {
                    Intent intent = new Intent(MainActivity.this, PrivacyPolicy.class);
                    intent.putExtra("type", "terms");
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_LONG).show();
                }
            }


        };
        SS.setSpan(terms, CONTENT.indexOf(TERMS), CONTENT.indexOf(TERMS) + TERMS.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        content.setText(SS);

        Button BtnAccept = dialog.findViewById(R.id.bt_accept);
        BtnAccept.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Writes to the same "push" file and key that onCreate reads, so the dialog is not
                // shown again.
                SharedPreferences.Editor editor = getSharedPreferences("push", MODE_PRIVATE).edit();
                editor.putBoolean("firstTime", false);
                editor.apply();
                dialog.dismiss();
            }
        });


        Button BtnDecline = dialog.findViewById(R.id.bt_decline);
        BtnDecline.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Declining closes the dialog and the activity without saving, so consent is asked
                // again on the next launch.
                dialog.dismiss();
                finish();

            }

        });
        dialog.show();
        dialog.getWindow().setAttributes(lp);

    }

    //================================Button functions ==================================
    public void profile(View view) {
        // Click handler reached through the view; it opens the profile dialog.
        showProfile();
    }

    public void history(View view) {
        // Click handler reached through the view; it opens the saved meeting history list.
        startActivity(new Intent(getApplicationContext(), MeetingHistoryActivity.class));
    }

    /**
     * Timestamp text written by time() and read by save(); it stays null until the first joined
     * event.
     */
    public String currentDate;

    public void time() {
        Date myDate = new Date();
        // Day two digits, month without padding, and 12-hour hours with no AM/PM marker, so a
        // morning time and an evening time give the same text.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.getDefault());
        currentDate = simpleDateFormat.format(myDate);
    }

    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Hands every local broadcast matching the registered filter to onBroadcastReceived.
            onBroadcastReceived(intent);
        }
    };

    private void onBroadcastReceived(Intent intent) {
        if (intent != null) {
            BroadcastEvent event = new BroadcastEvent(intent);

            // Conference-joined and participant-joined events both stamp the time and call save();
            // every other event type is ignored. Each participant joining calls save() again with
            // the same text, and whether a row is added depends on checkEvent.
            switch (event.getType()) {
                case CONFERENCE_JOINED:
                    Timber.i("Conference Joined with url%s", event.getData().get("url"));
                    time();
                    save();
                    break;
                case PARTICIPANT_JOINED:
                    Timber.i("Participant joined%s", event.getData().get("name"));
                    time();
                    save();
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver that onCreate registered, so events are not delivered to a
        // destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    private void hangUp() {
        // Asks the running conference to end through a local broadcast.
        Intent hangupBroadcastIntent = BroadcastIntentHelper.buildHangUpIntent();
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(hangupBroadcastIntent);
    }


    //====================Registered Broadcast Messages=====================

    private void registerForBroadcastMessages() {
        IntentFilter intentFilter = new IntentFilter();

        /* This registers for every possible event action */
        for (BroadcastEvent.Type type : BroadcastEvent.Type.values()) {
            intentFilter.addAction(type.getAction());
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter);
    }


    //=========================Restart the Application==================

    private void restartApp() {
        // Starts a fresh MainActivity and finishes this one, so the new instance is inflated under
        // the current theme.
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(i);
        finish();
        Log.d(TAG, "restartApp: Changed theme successfully");
    }

    public void save() {
        // Inserts a row only when checkEvent returns true for the code. String.valueOf turns a
        // null text or a null currentDate into the string "null" instead of throwing.
        if (dbManager.checkEvent(String.valueOf(text))) {
            ContentValues values = new ContentValues();
            values.put("DCode", String.valueOf(text));
            values.put("DTime", String.valueOf(currentDate));
            dbManager.Insert(values);
        }
    }
}
