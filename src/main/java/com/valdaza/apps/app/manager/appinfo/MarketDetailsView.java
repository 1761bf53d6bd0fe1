/*
 * Shows store details for one app on a screen built from a ViewContext root view. It binds the
 * local package data first (icon, label, APK size), then fills in store data such as title,
 * rating, screenshots, comments, permissions and developer links. Store data comes from a
 * companion market API app, through broadcasts answered to a registered receiver. When that app is
 * missing or not authenticated, or the "use_appaware_api" preference is set, loader threads fetch
 * it instead. Authentication state lives in shared preferences, and loads wait for the first
 * check, which handleAuthResult then replays. Every listener, receiver and thread helper is built
 * with a reference to this view.
 */
package com.valdaza.apps.app.manager.appinfo;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.format.Formatter;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.valdaza.apps.app.manager.activities.MarketDetailsActivity;
import com.valdaza.apps.app.manager.backup2.AppPermissions;
import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.types.MarketApp;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.screenshots.ScreenshotViewer;
import com.valdaza.apps.util.fonts.FontUtils;
import com.valdaza.apps.views.ViewContext;
import com.jrummyapps.resources.common.R;

import java.io.File;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the details screen's widgets and loading state, and owns the market API receiver, which
 * must be unregistered and re-registered through unregisterMarketReceiver and refreshPackageInfo.
 */
public class MarketDetailsView extends ViewContext {

    /**
     * Passed both as the startActivityForResult request code and as an extra, and handleAuthResult
     * ignores results that carry any other code.
     */
    private static final int MARKET_API_REQUEST_AUTH = 0x3;

    /**
     * The activity class inside MARKET_API_PACKAGE that requestMarketAuth launches by explicit
     * component.
     */
    private static final String MARKET_API_AUTH = "com.valdaza.apps.google.play.api.MarketApiActivity";

    /**
     * isMarketApiInstalled probes this package, and every outgoing request broadcast is limited to
     * it with setPackage, so no other app receives the queries.
     */
    private static final String MARKET_API_PACKAGE = "com.valdaza.apps.google.play.api";

    /**
     * Process-wide singleton of the image loader library, which the constructor initializes before
     * showScreenshots uses it to fetch URLs.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * A no-argument Handler binds to the looper of the thread that first loads this class, so that
     * thread must be the UI thread for posts to reach the views.
     */
    static final Handler uiHandler = new Handler();

    /**
     * receiverRegistered is set once in initMarketApi and never cleared, so after
     * unregisterMarketReceiver it still records that a receiver existed; receiverPaused marks that
     * state until refreshPackageInfo registers again.
     */
    private boolean receiverRegistered, receiverPaused;

    boolean isLoaded, isVisible;

    /**
     * Null when the package is not installed; updateButtons then shows the store price instead of
     * "Open" and hides the overflow button.
     */
    PackageInfo packageInfo;

    /**
     * Holds the requested package while a load waits for the authentication check, or the
     * localized "this app" string when no package was given. requestAppInfo and the loader threads
     * read it.
     */
    String packageName;

    /**
     * Store data for the current app; bindHeader, bindSize, bindRating and the other bind methods
     * read it without a null check, so it must be set before refreshAll.
     */
    MarketApp appInfo;

    /**
     * Rendered by showPermissions, whose whole section is hidden while this list is empty.
     */
    List<AppPermissions.PermissionEntry> permissions;

    /**
     * Sender ids of decoded screenshots in arrival order; each id is also the extra key under
     * which addScreenshot stores that screenshot's bytes in screenshotIntent.
     */
    List<String> screenshotNames;

    HashMap<String, MarketApp> appInfoCache;

    /**
     * Set in initMarketApi from whether MARKET_API_PACKAGE is installed, and decides whether loads
     * wait for authentication or use the API at all.
     */
    boolean marketApiAvailable;

    /**
     * Loaded from preferences in initMarketApi and overwritten by each authentication result; any
     * result other than RESULT_CANCELED counts as authenticated.
     */
    private boolean marketAuthenticated;

    /* Market details widgets */
    private ImageView iconView;

    private TextView titleView;

    private TextView developerView;

    private TextView sizeView;

    private TextView numRatingsView;

    private Button installButton;
    /**
     * Visible only while packageInfo is non-null, as managed by updateButtons.
     */
    ImageButton overflowButton;

    private RatingBar ratingBar;

    private LinearLayout screenshotsLayout;

    private TextView numDownloadsView;

    private TextView lastUpdatedView;

    /**
     * bindWhatsNew fills this from the store's recent changes and shows expandWhatsNewView when
     * the text has more than six lines.
     */
    TextView whatsNewView;

    private RelativeLayout whatsNewLayout;

    ImageView expandWhatsNewView;

    /**
     * bindDescription fills this and shows expandDescriptionView under the same six-line rule.
     */
    TextView descriptionView;

    private RelativeLayout descriptionLayout;

    ImageView expandDescriptionView;

    private LinearLayout commentsContainer;

    private RelativeLayout websiteLayout;

    private RelativeLayout emailLayout;

    private RelativeLayout promoVideoLayout;

    private LinearLayout permissionList;

    LinearLayout similarAppsLayout;

    LinearLayout similarAppsContainer;

    /**
     * Shown while screenshots load, then faded out and hidden once the first screenshot arrives by
     * either the URL or the byte path.
     */
    ProgressBar screenshotProgress;

    /* Typefaces */
    private Typeface titleTypeface;

    /**
     * Light face for long text: what's new, the description, comment bodies and permission labels.
     */
    private Typeface bodyTypeface;

    /**
     * Thin face for link-like text (site, email, video URL) and permission details.
     */
    private Typeface linkTypeface;

    /* Animations */
    Animation fadeInAnimation;

    /**
     * A single Animation shared by both screenshot paths; each use replaces its listener before
     * starting.
     */
    private Animation fadeOutAnimation;

    LayoutInflater inflater;

    private DisplayImageOptions imageOptions;

    /**
     * Created fresh by requestScreenshots, which drops any bytes from an earlier request.
     * addScreenshot writes into it, so requestScreenshots must run before the first screenshot
     * reply is handled.
     */
    Intent screenshotIntent;

    SharedPreferences prefs;

    /**
     * Prefs, lists and views are set up before initMarketApi, which runs last because it reads
     * prefs and may show a dialog or launch the authentication screen.
     */
    public MarketDetailsView(Context context, ViewGroup rootView) {
        super(context, rootView);

        prefs = PreferenceManager.getDefaultSharedPreferences(context);

        permissions = new ArrayList<AppPermissions.PermissionEntry>();
        screenshotNames = new ArrayList<String>();
        appInfoCache = new HashMap<String, MarketApp>();

        final AssetManager mngr = context.getAssets();

        titleTypeface = FontUtils.getRobotoRegular(mngr);
        bodyTypeface = FontUtils.getRobotoLight(mngr);
        linkTypeface = FontUtils.getRobotoThin(mngr);

        // Used later to inflate comment and permission rows into their containers.
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        fadeInAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);

        // Every widget is looked up once here and cached; apart from installButton, the bind
        // methods use these fields without null checks.
        iconView = (ImageView) findViewById2(R.id.market_icon);
        titleView = (TextView) findViewById2(R.id.app_title);
        developerView = (TextView) findViewById2(R.id.developer_name);
        installButton = (Button) findViewById2(R.id.btn_install);
        overflowButton = (ImageButton) findViewById2(R.id.overflow_menu);
        screenshotProgress = (ProgressBar) findViewById2(R.id.pbar_screenshots);
        screenshotsLayout = (LinearLayout) findViewById2(R.id.screenshots);
        ratingBar = (RatingBar) findViewById2(R.id.rating);
        numRatingsView = (TextView) findViewById2(R.id.num_ratings);
        numDownloadsView = (TextView) findViewById2(R.id.num_downloads);
        lastUpdatedView = (TextView) findViewById2(R.id.last_updated);
        sizeView = (TextView) findViewById2(R.id.app_size);
        whatsNewView = (TextView) findViewById2(R.id.whats_new_text);
        whatsNewLayout = (RelativeLayout) findViewById2(R.id.layout_whats_new);
        expandWhatsNewView = (ImageView) findViewById2(R.id.expand_whats_new);
        descriptionView = (TextView) findViewById2(R.id.description_text);
        descriptionLayout = (RelativeLayout) findViewById2(R.id.layout_description);
        expandDescriptionView = (ImageView) findViewById2(R.id.expand_description);
        commentsContainer = (LinearLayout) findViewById2(R.id.comments_container);
        websiteLayout = (RelativeLayout) findViewById2(R.id.developer_website);
        emailLayout = (RelativeLayout) findViewById2(R.id.developer_email);
        promoVideoLayout = (RelativeLayout) findViewById2(R.id.layout_promo_video);
        permissionList = (LinearLayout) findViewById2(R.id.permission_list_layout);
        similarAppsLayout = (LinearLayout) findViewById2(R.id.layout_similar_apps);
        similarAppsContainer = (LinearLayout) findViewById2(R.id.similar_apps);

        /* Set fonts */
        FontUtils.applyTypeface(titleTypeface, titleView, developerView, installButton,
                numRatingsView, numDownloadsView, sizeView);
        // Applies a typeface to headings that exist only in the layout and are not kept as fields,
        // looked up by id under rootView.
        FontUtils.applyTypeface(this.rootView, titleTypeface, R.id.title_whats_new,
                R.id.title_description, R.id.title_comments, R.id.title_developer, R.id.visit_webpage,
                R.id.email_dev, R.id.promo_video_title);
        FontUtils.applyTypeface(this.rootView, linkTypeface, R.id.email_name, R.id.site_url,
                R.id.video_url);
        FontUtils.applyTypeface(bodyTypeface, whatsNewView, descriptionView);

        /* Set up image loader library to download and display screenshots */
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));
        // Screenshots are cached both in memory and on disk, so showing the same URL again does
        // not download it again.
        imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();

        /* Set button click listeners */
        installButton.setOnClickListener(installClickListener);
        // Both listener fields are declared further down but are initialized before this
        // constructor body runs, so they are non-null here.
        overflowButton.setOnClickListener(overflowClickListener);

        initMarketApi();
    }

    /**
     * Roots the view at the topmost view above the activity's content frame, so findViewById2 can
     * reach every widget in the window.
     */
    public MarketDetailsView(Activity activity) {
        this(activity, (ViewGroup) activity.findViewById(android.R.id.content).getRootView());
    }

    /**
     * The activity forwards its activity result here. The stored flags persist across launches,
     * and the first result replays whichever load was held back while the check was pending.
     */
    public void handleAuthResult(int requestCode, int responseCode, Intent data) {
        /* Handle authentication result returned from the Google Play API app */
        if (requestCode == MARKET_API_REQUEST_AUTH) {
            // For example RESULT_OK, or any custom code other than RESULT_CANCELED, marks the API
            // as authenticated.
            marketAuthenticated = responseCode != Activity.RESULT_CANCELED;

            /* Save whether authentication was successful or not */
            final boolean hasChecked = prefs.getBoolean("checked_for_authentication", false);
            // Both flags are written before the replay below, because the replayed load reads
            // "checked_for_authentication" again and would otherwise wait once more.
            prefs.edit()
                    .putBoolean("is_market_api_authenticated", marketAuthenticated)
                    .putBoolean("checked_for_authentication", true)
                    .commit();

            /* If authentication failed then show dialog giving user the option to exit */
            if (!marketAuthenticated)
                showAuthenticateDialog();

            // hasChecked was read before the write above, so it is false only on the first result
            // ever. Example: loadPackage("x") stored x and returned; the result arrives;
            // packageInfo is null, so loadPackage("x") runs again and now proceeds.
            if (!hasChecked) {
                /* We're in here because this is the first app that was loaded.
                 * Do another attempt to load now that we know whether we're
                 * authenticated or not. */
                if (packageInfo != null)
                    showPackageInfo(packageInfo);
                else if (packageName != null)
                    loadPackage(packageName);
            }
        }
    }

    /**
     * Unregisters the market API receiver if it was registered.
     */
    public void unregisterMarketReceiver() {
        // receiverPaused lets refreshPackageInfo re-register exactly once, and receiverRegistered
        // stays true so it knows a receiver existed.
        if (receiverRegistered) {
            context.unregisterReceiver(marketReceiver);
            receiverPaused = true;
        }
    }

    /**
     * Re-queries whether packageName is installed and updates the buttons: a NameNotFoundException
     * clears packageInfo, so the install button falls back to the store price.
     */
    public void refreshPackageInfo() {
        // Registers again only after a pause: initMarketApi has registered it already, and a
        // second registration delivers every answer twice.
        if (receiverRegistered && receiverPaused) {
            registerMarketReceiver();
            receiverPaused = false;
        }
        try {
            // GET_PERMISSIONS keeps the requested permissions filled in, matching what loadPackage
            // fetches.
            packageInfo = getPackageManager2().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }
        updateButtons();
    }

    /**
     * Local data is bound at once so the icon, label and size appear before store data arrives.
     * The store source is then chosen: wait for authentication, query the API app, or start the
     * fallback loader thread.
     */
    public void showPackageInfo(PackageInfo packageInfo) {
        // A null argument turns packageName into the localized placeholder and opens the not-found
        // dialog instead of loading.
        if (packageInfo == null) {
            packageName = getString2(R.string.this_app);
            showNoMarketInfo();
            return;
        }
        this.packageInfo = packageInfo;
        packageName = packageInfo.packageName;
        bindAppInfo();
        boolean hasChecked = prefs.getBoolean("checked_for_authentication", false);
        // The API app exists but has never answered an authentication request; handleAuthResult
        // later calls this method again with the stored packageInfo.
        if (marketApiAvailable && !hasChecked) {
            Log.i("MarketDetails", "Waiting for authentication check before loading.");
        } else if (marketAuthenticated && marketApiAvailable && !prefs.getBoolean("use_appaware_api", false)) {
            Log.i("MarketDetails", "Loading market data with Google Play API");
            requestAppInfo();
        } else {
            Log.i("MarketDetails", "Loading market data with AppAware API");
            loadAppInfoFromPackage(packageInfo);
        }
    }

    /**
     * Resolves a package name. An installed package goes through showPackageInfo; one that is not
     * installed is looked up in the store by name only, so no local icon or size is bound.
     */
    public void loadPackage(String packageName) {
        if (packageName == null) {
            this.packageName = getString2(R.string.this_app);
            showNoMarketInfo();
            return;
        }
        boolean hasChecked = prefs.getBoolean("checked_for_authentication", false);
        // Only the name is kept here; the load is replayed by handleAuthResult after the first
        // authentication answer.
        if (marketApiAvailable && !hasChecked) {
            Log.i("MarketDetails", "Waiting for authentication check before loading.");
            this.packageName = packageName;
            return;
        }
        try {
            final PackageInfo info = getPackageManager2().getPackageInfo(packageName,
                    PackageManager.GET_PERMISSIONS);
            showPackageInfo(info);
        } catch (PackageManager.NameNotFoundException e) {
            // Set before either request because requestAppInfo and LoadPackageInfoThread both read
            // the field rather than taking a parameter.
            this.packageName = packageName;
            if (marketAuthenticated && marketApiAvailable && !prefs.getBoolean("use_appaware_api", false)) {
                Log.i("MarketDetails", "Loading market data with Google Play API");
                requestAppInfo();
            } else {
                Log.i("MarketDetails", "Loading market data with AppAware API");
                loadAppInfo(packageName);
            }
        }
    }

    /**
     * Requests authentication from the Google Play API app.
     * 
     * @param activity The activity that receives the authentication result.
     */
    public void requestMarketAuth(Activity activity) {
        // Does nothing for a null activity, since only an activity can receive the result that
        // handleAuthResult needs.
        if (activity != null) {
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.setComponent(new ComponentName(MARKET_API_PACKAGE, MARKET_API_AUTH));
            // The request code travels both as an extra and as the result code, so the API app can
            // echo it.
            i.putExtra("request_code", MARKET_API_REQUEST_AUTH);
            activity.startActivityForResult(i, MARKET_API_REQUEST_AUTH);
        }
    }

    /**
     * Flag 0 asks only whether the package exists; a NameNotFoundException means it is not
     * installed, so the method returns false.
     */
    public static final boolean isMarketApiInstalled(PackageManager pm) {
        boolean installed = false;
        try {
            installed = pm.getPackageInfo(MARKET_API_PACKAGE, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return installed;
    }

    /**
     * Initializes market api connection. Checks if market api app is installed and attempts
     * authentication if it has not already been done.
     */
    private void initMarketApi() {
        /* Check if Google Play api app is installed */
        marketApiAvailable = isMarketApiInstalled(getPackageManager2());

        // Without the API app, the explanation dialog appears once across all launches; the flag
        // is written right after show(), which does not block, so it is set whatever button the
        // user picks.
        if (!marketApiAvailable) {
            boolean showedApiInfo = prefs.getBoolean("showed_api_info_dialog", false);
            if (!showedApiInfo) {
                showApiInfoDialog();
                prefs.edit().putBoolean("showed_api_info_dialog", true).commit();
            }
        } else {
            // Registered here once per view; unregisterMarketReceiver and refreshPackageInfo pause
            // and resume it afterwards.
            registerMarketReceiver();
            receiverRegistered = true;

            Activity activity = getActivity2();

            /* Attempt to retrieve authentication status from preferences */
            marketAuthenticated = prefs.getBoolean("is_market_api_authenticated", false);

            /* If we have not already checked for authentication then request it */
            final boolean doneAutheticationCheck = prefs.getBoolean("checked_for_authentication", false);
            // Asks whenever the check never ran or the last one failed. Example: checked=true with
            // authenticated=false prompts again on every construction, while checked=true with
            // authenticated=true skips the prompt.
            if (!doneAutheticationCheck || !marketAuthenticated)
                requestMarketAuth(activity);
        }
    }

    /**
     * Register a BroadcastReceiver that is used to receive responses from the Google Play
     * API app.
     */
    private void registerMarketReceiver() {
        // Listens for the three reply kinds the API app broadcasts: a response, a failed response
        // and a finished notice. Every request type is answered through this one receiver.
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.valdaza.apps.google.play.api.ACTION_SEND_RESPONSE");
        filter.addAction("com.valdaza.apps.google.play.api.ACTION_RESPONSE_FAILED");
        filter.addAction("com.valdaza.apps.google.play.api.ACTION_FINISHED");
        context.registerReceiver(marketReceiver, filter);
    }

    /**
     * Asks the API app for the store record of packageName; the "get_appinfo:" sender id lets
     * replies be told apart from screenshot, comment and icon replies.
     */
    private void requestAppInfo() {
        final Intent i = new Intent();
        i.setAction("com.valdaza.apps.google.play.api.ACTION_QUERY_PACKAGE");
        i.putExtra("request_code", 1);
        i.putExtra("package", packageName);
        i.putExtra("sender_id", "get_appinfo:" + packageName);
        i.setPackage(MARKET_API_PACKAGE);
        context.sendBroadcast(i);
    }

    /**
     * Sends one broadcast per screenshot, numbered from 1 to screenshotCount inclusive, so a count
     * of 0 sends nothing. The id joins appInfo.id and the number directly: id "abc" with i=2 gives
     * "get_screenshot:abc2".
     */
    final void requestScreenshots() {
        screenshotIntent = new Intent(context, ScreenshotViewer.class);
        for (int i = 1; i <= appInfo.screenshotCount; i++) {
            final String id = "get_screenshot:" + appInfo.id + i;
            final Intent intent = new Intent();
            intent.setAction("com.valdaza.apps.google.play.api.ACTION_GET_SCREENSHOT");
            intent.putExtra("request_code", 4);
            intent.putExtra("appid", appInfo.id);
            intent.putExtra("sender_id", id);
            intent.putExtra("screenshot_number", String.valueOf(i));
            intent.setPackage(MARKET_API_PACKAGE);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Requests the first 10 comments starting at index 0; addComments then shows three of them
     * unless all are requested.
     */
    final void requestComments() {
        final Intent intent = new Intent();
        intent.setAction("com.valdaza.apps.google.play.api.ACTION_GET_COMMENTS");
        intent.putExtra("appid", appInfo.id);
        intent.putExtra("sender_id", "get_comments:" + appInfo.id);
        intent.putExtra("entries_count", 10);
        intent.putExtra("start_index", 0);
        intent.putExtra("request_code", 5);
        intent.setPackage(MARKET_API_PACKAGE);
        context.sendBroadcast(intent);
    }

    /**
     * Uses the bare app id as the sender id, unlike the prefixed ids of the other requests.
     */
    void requestAppIcon(String appId) {
        final Intent intent = new Intent();
        intent.setAction("com.valdaza.apps.google.play.api.ACTION_GET_APP_ICON");
        intent.putExtra("request_code", 6);
        intent.putExtra("appid", appId);
        intent.putExtra("sender_id", appId);
        intent.setPackage(MARKET_API_PACKAGE);
        context.sendBroadcast(intent);
    }

    /**
     * A free-text store search keyed by the "QUERY:" prefix, sent without a request_code extra.
     */
    void queryMarket(String packageName) {
        final Intent intent = new Intent();
        final String senderId = "QUERY:" + packageName;
        intent.setAction("com.valdaza.apps.google.play.api.ACTION_QUERY_MARKET");
        intent.putExtra("query", packageName);
        intent.putExtra("sender_id", senderId);
        intent.setPackage(MARKET_API_PACKAGE);
        context.sendBroadcast(intent);
    }

    /**
     * Called when market api intent broadcast receiver receives a response. This can be in response
     * to any type of query.
     */
    private BroadcastReceiver marketReceiver = new ResponseReceiver(this);

    public void loadAppInfo(String packageName) {
        // Set before the thread starts; Thread.start guarantees the new thread sees this write.
        this.packageName = packageName;
        new LoadPackageInfoThread(this).start();
    }

    /**
     * packageInfo must be non-null, since its packageName is read at once; showPackageInfo only
     * calls this after its own null check.
     */
    public void loadAppInfoFromPackage(PackageInfo packageInfo) {
        /* Update the package info, package name, and bind application information */
        this.packageInfo = packageInfo;
        this.packageName = packageInfo.packageName;
        bindAppInfo();
        new AppInfoLoaderThread(this).start();
    }

    /* Adds a clickable image view to the extra layout */
    final void addExtraView() {
        // Each call appends another 360 by 48 dp image to extra_layout; nothing here removes
        // earlier ones.
        final int heightPx = (int) dipToPixels(48f, context);
        final int widthPx = (int) dipToPixels(360f, context);
        final ImageView extraView = new ImageView(context);
        extraView.setLayoutParams(new LinearLayout.LayoutParams(widthPx, heightPx));
        final LinearLayout container = (LinearLayout) findViewById2(R.id.extra_layout);
        container.addView(extraView);
        extraView.setOnClickListener(new ExtraViewClickListener(this));
    }

    final void clearExtras() {
    }

    private void showApiInfoDialog() {
        // Non-cancelable with no outside-touch dismissal, so the user must pick either the API app
        // button or OK.
        new ThemedDialog.DialogBuilder(context)
                .setCancelable2(false)
                .setCanceledOnTouchOutside2(false)
                .setTitleRes(R.string.dt_google_play_api)
                .setMessageRes(R.string.dm_market_details_first_load)
                .setNegativeButton(R.string.db_market_api,
                        new OpenMarketApiListener(this))
                .setPositiveButton(R.string.db_ok, new DismissOkListener(this))
                .show();
    }

    /**
     * Shows a dialog that explains to the user that permission was denied.
     */
    private void showAuthenticateDialog() {
        // Also non-cancelable: the user either exits through FinishActivityDialogListener or
        // dismisses and continues with the fallback data source.
        new ThemedDialog.DialogBuilder(context)
                .setCancelable2(false)
                .setCanceledOnTouchOutside2(false)
                .setTitleRes(R.string.dt_authenticate)
                .setMessageRes(R.string.dm_authenticate_google_play_api)
                .setNegativeButton(R.string.db_exit,
                        new FinishActivityDialogListener(this))
                .setPositiveButton(R.string.db_ok, new DismissDialogListener(this)).show();
    }

    public void showNoMarketInfo() {
        // Prefers the installed label; otherwise uses packageName, which may be the localized
        // "this app" placeholder.
        final CharSequence name = packageInfo == null ? packageName : packageInfo.applicationInfo.loadLabel(getPackageManager2());
        final String message = getFormattedString(R.string.dm_no_market_info, name);
        new ThemedDialog.DialogBuilder(context)
                .setTitleRes(R.string.dm_item_not_found)
                .setMessage(message)
                .setNegativeButton(R.string.db_market_api, new InstallPlayApiListener(this))
                .setPositiveButton(R.string.db_exit, new DismissFinishListener(this))
                .show();
    }

    /**
     * Call when packageInfo or appInfo is updated.
     */
    final void refreshAll() {
        // The order starts with the header and buttons; every call fades in the developer section
        // again and starts a new similar-apps thread. The options menu is invalidated last so it
        // matches the install state.
        bindHeader();
        updateButtons();
        bindSize();
        bindRating();
        bindWhatsNew();
        bindDescription();
        bindDeveloper();
        loadSimilarApps();
        invalidateOptionsMenuCompat();
    }

    final void bindAppInfo() {
        /* Load and display basic app info */
        if (packageInfo != null) {
            // Size is the APK plus the dex file AppUtils finds for it, if any. Example: a
            // 5,000,000-byte APK with a 2,000,000-byte dex gives 7,000,000 bytes, which
            // Formatter.formatFileSize turns into readable text.
            try {
                /* Load app icon */
                final Drawable icon = packageInfo.applicationInfo.loadIcon(getPackageManager2());
                iconView.setImageDrawable(icon);

                /* Show app name */
                final String title = packageInfo.applicationInfo.loadLabel(getPackageManager2())
                        .toString();
                titleView.setText(title);
                // A TextView must be selected for marquee ellipsizing to scroll a long title.
                titleView.setSelected(true);

                /* Load apk file size */
                final File apkFile = new File(packageInfo.applicationInfo.sourceDir);
                final File dexFile = AppUtils.findDexFile(packageInfo.applicationInfo.sourceDir);
                long appSize = apkFile.length();
                if (dexFile != null)
                    appSize += dexFile.length();
                sizeView.setText(Formatter.formatFileSize(context, appSize));
            } catch (OutOfMemoryError oome) {
            } catch (Exception e) {
            }
        }
    }

    void setAppIcon(byte[] iconBytes) {
        // A null array is ignored. Otherwise the bytes are decoded at full size (inSampleSize 1)
        // using a 12 KiB decode buffer; decode and memory errors are logged and the current icon
        // stays.
        if (iconBytes != null) {
            try {
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                options.inPurgeable = true;
                options.inDither = false;
                options.inInputShareable = true;
                options.inTempStorage = new byte[12 * 1024];
                final Bitmap icon = BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length,
                        options);
                iconView.setImageBitmap(icon);
            } catch (OutOfMemoryError oome) {
                Log.e("MarketDetails", "Failed loading app icon", oome);
            } catch (Exception e) {
                Log.e("MarketDetails", "Failed loading app icon", e);
            }
        }
    }

    /**
     * URL path for screenshots: each URL gets a 100 by 177 dp tile with 2 dp side padding, loaded
     * by ImageLoader. Clicking opens the viewer at that tile's index. A null or empty array hides
     * the whole scroll strip.
     */
    public void showScreenshots(String[] screenshots) {
        if (screenshots == null || screenshots.length == 0) {
            Log.i("MarketDetails", "No screenshots for this app");
            findViewById2(R.id.hsv_screenshots).setVisibility(View.GONE);
            return;
        }

        final int heightPx = (int) dipToPixels(177f, context);
        final int widthPx = (int) dipToPixels(100f, context);
        final int paddingPx = (int) dipToPixels(2f, context);
        /* Fade out and remove the progress bar */
        if (screenshotProgress.getVisibility() == View.VISIBLE) {
            fadeOutAnimation.setAnimationListener(new HideProgressAnimationListener(this));
            screenshotProgress.startAnimation(fadeOutAnimation);
        }
        for (int n = 0; n < screenshots.length; n++) {
            final String current = screenshots[n];
            final ImageView view = new ImageView(context);
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(widthPx, heightPx);
            view.setPadding(paddingPx, 0, paddingPx, 0);
            view.setLayoutParams(params);
            screenshotsLayout.addView(view);
            view.setOnClickListener(new ScreenshotClickListener(this, screenshots, n));
            imageLoader.displayImage(current, view, imageOptions,
                    new ImageLoadListener(this, view, current));
        }
    }

    /**
     * Byte path for screenshots from the API app. Tiles are 177 dp tall; a landscape image (height
     * less than width, e.g. 1280x720) is 283 dp wide, while a portrait or square one is 100 dp.
     * Tiles appear in arrival order, not screenshot number.
     */
    void addScreenshot(byte[] screenshotBytes, String senderId) {
        if (screenshotBytes != null) {
            try {
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                options.inPurgeable = true;
                options.inDither = false;
                options.inInputShareable = true;
                options.inTempStorage = new byte[12 * 1024];
                final Bitmap screenshot = BitmapFactory.decodeByteArray(
                        screenshotBytes, 0, screenshotBytes.length, options);

                /* Dimensions */
                final int heightPx = (int) dipToPixels(177f, context);
                final int vertWidthPx = (int) dipToPixels(100f, context);
                final int borderPx = (int) dipToPixels(2f, context);

                // If decoding returns null, this line throws into the Exception handler before the
                // bytes are stored or a tile is added.
                final boolean isHoriz = screenshot.getHeight() < screenshot.getWidth();
                final int width = isHoriz ? (int) dipToPixels(283f, context) : vertWidthPx;
                // The bytes and the id are stored together, so the viewer intent carries every
                // screenshot under the names listed in screenshotNames.
                screenshotIntent.putExtra(senderId, screenshotBytes);
                screenshotNames.add(senderId);

                final ImageView image = new ImageView(context);
                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
                        heightPx);
                image.setPadding(borderPx, 0, borderPx, 0);
                image.setLayoutParams(params);
                image.setImageBitmap(screenshot);
                screenshotsLayout.addView(image);
                image.setOnClickListener(new ScreenshotNameClickListener(this, senderId));

                /* Fade out and remove the progress bar */
                if (screenshotProgress.getVisibility() == View.VISIBLE) {
                    fadeOutAnimation.setAnimationListener(new ShowScreenshotAnimationListener(this));
                    screenshotProgress.startAnimation(fadeOutAnimation);
                }
            } catch (OutOfMemoryError error) {
                Log.e("MarketDetails", "Failed setting screenshot", error);
            } catch (Exception e) {
                Log.e("MarketDetails", "Failed setting screenshot", e);
            }
        }
    }

    /**
     * appInfo must be set. The container is cleared first, so a call with showAll=true replaces
     * the short list rather than adding to it. The texts, ratings, authors and times lists are
     * indexed together and must be the same length.
     */
    void addComments(boolean showAll) {
        final RelativeLayout layoutComments = (RelativeLayout) findViewById2(R.id.layout_comments);

        if (appInfo.comments != null) {

            if (layoutComments.getVisibility() != View.VISIBLE) {
                layoutComments.setVisibility(View.VISIBLE);
                layoutComments.startAnimation(fadeInAnimation);
            }

            commentsContainer.removeAllViews();

            /* Setup date format for comment dates */
            final SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");

            for (int n = 0; n < appInfo.comments.texts.size(); n++) {
                final View row = inflater.inflate(R.layout.app_comment, commentsContainer, false);
                final TextView username = (TextView) row.findViewById(R.id.username);
                final RatingBar rating = (RatingBar) row.findViewById(R.id.rating);
                final TextView date = (TextView) row.findViewById(R.id.date);
                final TextView comment = (TextView) row.findViewById(R.id.comment);

                comment.setText(appInfo.comments.texts.get(n));
                // intValue drops any fraction, so each comment shows whole stars.
                rating.setRating(appInfo.comments.ratings.get(n).intValue());
                username.setText(appInfo.comments.authors.get(n));

                /* Format date */
                final String current = sdf.format(appInfo.comments.times.get(n));
                date.setText(current);

                FontUtils.applyTypeface(titleTypeface, username, date);
                FontUtils.applyTypeface(bodyTypeface, comment);

                /* Add view to comments layout */
                commentsContainer.addView(row);
                // The check comes after the row is added, so rows 0, 1 and 2 show. Example: five
                // comments with showAll=false give three rows plus "show more"; with showAll=true
                // all five show.
                if (!showAll && n >= 2)
                    break;
            }

            // "Show more" appears only when something was cut off, meaning more than three
            // comments; exactly three shows no link.
            if (!showAll && appInfo.comments.texts.size() > 3) {
                final TextView showMore = new TextView(context);
                showMore.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                showMore.setGravity(Gravity.CENTER);
                showMore.setTextSize(24.0f);
                showMore.setTypeface(titleTypeface);
                showMore.setClickable(true);
                showMore.setText(R.string.show_more);
                showMore.setBackgroundResource(R.drawable.list_selector_holo_dark);
                commentsContainer.addView(showMore);

                /* Create divider */
                final LinearLayout divider = new LinearLayout(context);
                final LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 1);
                final int spacing = dpToPx(1f);
                dividerParams.setMargins(spacing, 0, spacing, 0);
                divider.setLayoutParams(dividerParams);
                divider.setBackgroundColor(0xff4d4d4d);
                commentsContainer.addView(divider);

                showMore.setOnClickListener(new ShowMoreCommentsListener(this));
            }
        } else {
            layoutComments.setVisibility(View.GONE);
        }
    }

    private void bindHeader() {
        // Store data replaces the local label set by bindAppInfo.
        titleView.setText(appInfo.title);
        titleView.setSelected(true);
        developerView.setText(appInfo.creator);
        // lastUpdatedView shows "Version " followed by the store version string.
        lastUpdatedView.setText("Version " + appInfo.version);
        numDownloadsView.setText(appInfo.downloadText);
    }

    private void updateButtons() {
        // Installed apps show "Open", others the store price; if neither packageInfo nor appInfo
        // is set, the text stays as it was. The button becomes visible either way, fading in only
        // on the first show.
        if (installButton != null) {
            if (packageInfo != null)
                installButton.setText(R.string.btn_open);
            else if (appInfo != null)
                installButton.setText(appInfo.price);
            if (installButton.getVisibility() != View.VISIBLE) {
                installButton.setVisibility(View.VISIBLE);
                installButton.startAnimation(fadeInAnimation);
            }
            if (packageInfo != null) {
                if (overflowButton.getVisibility() != View.VISIBLE) {
                    overflowButton.setVisibility(View.VISIBLE);
                    overflowButton.startAnimation(fadeInAnimation);
                }
            } else if (overflowButton.getVisibility() == View.VISIBLE) {
                overflowButton.setVisibility(View.GONE);
            }
        }
    }

    private void bindSize() {
        // A zero install size keeps the local APK size set by bindAppInfo.
        if (appInfo.installSize != 0l) {
            sizeView.setVisibility(View.VISIBLE);
            sizeView.setText(Formatter.formatFileSize(context, appInfo.installSize));
        }
    }

    /**
     * A rating such as "4.3" shows 4.3 stars. A null or non-numeric string throws into the catch,
     * which hides the bar and sets 0. The count uses locale grouping, e.g. 12345 becomes "12,345"
     * in a US locale.
     */
    private void bindRating() {
        float rating = 0f;
        try {
            rating = Float.parseFloat(appInfo.rating);
            ratingBar.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Log.w("MarketDetails", "Invalid rating", e);
            ratingBar.setVisibility(View.GONE);
        }
        ratingBar.setRating(rating);
        numRatingsView.setText(NumberFormat.getInstance().format((double) appInfo.ratingsCount));
    }

    private void bindWhatsNew() {
        if (appInfo.recentChanges != null && !appInfo.recentChanges.equals("")) {
            // Newlines become <br> because Html.fromHtml folds raw newlines into spaces. The line
            // count comes from split, which drops trailing empty parts: "a\nb\n" counts 2.
            final int lines = appInfo.recentChanges.split("\n").length;
            final String html = appInfo.recentChanges.replaceAll("\n", "<br>");
            whatsNewView.setText(Html.fromHtml(html));

            // More than six lines shows the expand arrow; the click listener is set in both cases.
            if (lines > 6)
                expandWhatsNewView.setVisibility(View.VISIBLE);

            whatsNewLayout.setOnClickListener(new ExpandWhatsNewListener(this));
        } else {
            whatsNewLayout.setVisibility(View.GONE);
        }
    }

    private void bindDescription() {
        if (appInfo.description != null && !appInfo.description.equals("")) {
            // Same rules as bindWhatsNew: newlines become <br>, and the arrow appears above six
            // lines.
            final int lines = appInfo.description.split("\n").length;
            final String html = appInfo.description.replaceAll("\n", "<br>");
            descriptionView.setText(Html.fromHtml(html));

            if (lines > 6)
                expandDescriptionView.setVisibility(View.VISIBLE);

            descriptionLayout.setOnClickListener(new ExpandDescriptionListener(this));
        } else {
            descriptionLayout.setVisibility(View.GONE);
        }
    }

    private void bindDeveloper() {
        // The developer section is always made visible and fades in on every call; each row below
        // hides itself along with its divider when its field is empty.
        final RelativeLayout layoutDev = (RelativeLayout) findViewById2(R.id.layout_developer);
        layoutDev.setVisibility(View.VISIBLE);
        layoutDev.startAnimation(fadeInAnimation);

        bindWebsite();
        bindEmail();
        bindVideo();
    }

    private void bindEmail() {
        if (appInfo.email != null && !appInfo.email.equals("")) {
            final TextView email = (TextView) findViewById2(R.id.email_name);
            email.setText(appInfo.email);
            emailLayout.setOnClickListener(new EmailClickListener(this));
        } else {
            emailLayout.setVisibility(View.GONE);
            findViewById2(R.id.div_email).setVisibility(View.GONE);
        }
    }

    private void bindWebsite() {
        if (appInfo.website != null && !appInfo.website.equals("")) {
            final TextView website = (TextView) findViewById2(R.id.site_url);
            website.setText(appInfo.website);
            websiteLayout.setOnClickListener(new WebsiteClickListener(this));
        } else {
            websiteLayout.setVisibility(View.GONE);
            findViewById2(R.id.div_website).setVisibility(View.GONE);
        }
    }

    private void bindVideo() {
        if (appInfo.promoVideo != null && !appInfo.promoVideo.equals("")) {
            // A preview loads only for URLs containing both "youtube" and "watch?v="; any other
            // non-empty URL still gets the clickable row.
            if (appInfo.promoVideo.contains("youtube") && appInfo.promoVideo.contains("watch?v=")) {
                loadPromoVideo();
            }
            final TextView video = (TextView) findViewById2(R.id.video_url);
            video.setText(appInfo.promoVideo);
            promoVideoLayout.setOnClickListener(new PromoVideoClickListener(this));
        } else {
            promoVideoLayout.setVisibility(View.GONE);
            findViewById2(R.id.div_video).setVisibility(View.GONE);
        }
    }

    private void loadPromoVideo() {
        // A new thread is started on each call.
        new LoadPromoVideoThread(this).start();
    }

    private void loadSimilarApps() {
        new LoadSimilarAppsThread(this).start();
    }

    /**
     * Like marketReceiver, these field initializers run before the constructor body, so the
     * listeners exist when the constructor sets them on the buttons.
     */
    private View.OnClickListener installClickListener = new InstallClickListener(this);

    private View.OnClickListener overflowClickListener = new OverflowClickListener(this);

    void setSimilarAppsTitle(String title) {
        ((TextView) findViewById2(R.id.title_similar_apps)).setText(getFormattedString(R.string.similar_apps_title, title));
    }

    /**
     * Mirrors addComments: clears and rebuilds the list, shows up to three rows unless showAll,
     * and adds "show more" above three. Colors follow protectionLevel compared as a whole value:
     * dangerous is red, signature is blue, and normal or any other value, including levels with
     * extra flag bits, is green.
     */
    void showPermissions(boolean showAll) {
        final LinearLayout layout = (LinearLayout) findViewById2(R.id.permissions_layout);
        if (!permissions.isEmpty()) {
            if (layout.getVisibility() != View.VISIBLE) {
                layout.setVisibility(View.VISIBLE);
                layout.startAnimation(fadeInAnimation);
            }
            permissionList.removeAllViews();

            int entries = 0;
            final Iterator<AppPermissions.PermissionEntry> iterator = permissions.iterator();
            while (iterator.hasNext()) {
                final AppPermissions.PermissionEntry entry = iterator.next();
                final View row = inflater.inflate(R.layout.permission_row,
                        permissionList, false);
                final View color = row.findViewById(R.id.protection_color);
                final TextView label = (TextView) row.findViewById(R.id.permission_label);
                final TextView details = (TextView) row.findViewById(R.id.permission_details);
                switch (entry.info.protectionLevel) {
                    case PermissionInfo.PROTECTION_DANGEROUS:
                        color.setBackgroundResource(R.drawable.bg_repeat_red);
                        break;
                    case PermissionInfo.PROTECTION_SIGNATURE:
                        color.setBackgroundResource(R.drawable.bg_repeat_blue);
                        break;
                    case PermissionInfo.PROTECTION_NORMAL:
                    default:
                        color.setBackgroundResource(R.drawable.bg_repeat_green);
                        break;
                }
                final String permLabel = entry.getLabel(getPackageManager2());
                // Upper-cases only the first character, e.g. "read contacts" becomes "Read
                // contacts".
                label.setText(permLabel.substring(0, 1).toUpperCase() + permLabel.substring(1));
                details.setText(entry.getDescription(getPackageManager2()));
                permissionList.addView(row);
                label.setTypeface(bodyTypeface);
                details.setTypeface(linkTypeface);

                if (entries <= permissions.size() - 1) {

                }

                /* Create divider to separate the permission rows */
                final LinearLayout divider = new LinearLayout(context);
                final LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 1);
                final int spacing = dpToPx(1f);
                dividerParams.setMargins(spacing, 0, spacing, 0);
                divider.setLayoutParams(dividerParams);
                divider.setBackgroundColor(0xff4d4d4d);
                permissionList.addView(divider);

                // Counting after the row is added stops at exactly three rows. Example: five
                // permissions with showAll=false show three rows, then "show more" and a divider.
                entries++;
                if (!showAll && entries >= 3) {
                    break;
                }
            }

            if (!showAll && permissions.size() > 3) {
                final TextView showMore = new TextView(context);
                showMore.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                showMore.setGravity(Gravity.CENTER);
                showMore.setTextSize(24.0f);
                showMore.setTypeface(titleTypeface);
                showMore.setClickable(true);
                showMore.setText(R.string.show_more);
                showMore.setBackgroundResource(R.drawable.list_selector_holo_dark);
                permissionList.addView(showMore);

                /* Create divider */
                final LinearLayout divider = new LinearLayout(context);
                final LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 1);
                final int spacing = dpToPx(1f);
                dividerParams.setMargins(spacing, 0, spacing, 0);
                divider.setLayoutParams(dividerParams);
                divider.setBackgroundColor(0xff4d4d4d);
                permissionList.addView(divider);

                showMore.setOnClickListener(new ShowMorePermissionsListener(this));
            }
        } else {
            layout.setVisibility(View.GONE);
        }
    }
    
    /**
     * Opens the details screen for a package by its name in the "package_name" extra; no intent
     * flags are added to the intent.
     */
    public static void launch(Context context, String packageName) {
        Intent i = new Intent(context, MarketDetailsActivity.class);
        i.putExtra("package_name", packageName);
        context.startActivity(i);
    }
}
