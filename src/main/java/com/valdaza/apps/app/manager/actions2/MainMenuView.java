/*
 * Drives the main tools menu. It binds a fixed set of buttons, section titles and labels from the
 * layout, applies fonts to them, and routes each button click through onClick to the matching
 * screen, dialog or cloud service. The Drive, Dropbox and Box clients are created lazily on the
 * first click of their button and kept in fields, which handleActivityResult and releaseManagers
 * later use. Clicks are gated first by the pro check for the cloud buttons, then by a root check
 * for a subset of buttons. The constructor runs bindViews before initView because initView loops
 * over the arrays that bindViews fills.
 */
package com.valdaza.apps.app.manager.actions2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.valdaza.apps.app.manager.activities.ApkInstallerActivity;
import com.valdaza.apps.rom.installer.activities.RomInstallerActivity;
import com.valdaza.apps.app.manager.activities.AppActionsHistoryActivity;
import com.valdaza.apps.app.manager.activities.BatchActivity;
import com.valdaza.apps.app.manager.activities.BoxBackupListActivity;
import com.valdaza.apps.app.manager.activities.DriveBackupListActivity;
import com.valdaza.apps.app.manager.activities.DropboxListActivity;
import com.valdaza.apps.app.manager.activities.MainActivity;
import com.valdaza.apps.app.manager.actions3.AppManagerTab;
import com.valdaza.apps.app.manager.backup2.AppUtils;
import com.valdaza.apps.app.manager.filter.AppManagerHelper;
import com.valdaza.apps.app.manager.schedules.ScheduleActivity;
import com.valdaza.apps.box.BoxHelper;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog2.DriveClient;
import com.valdaza.apps.dropbox.DropboxManager;
import com.valdaza.apps.util.fonts.FontUtils;
import com.valdaza.apps.util.helpers.Prefs;
import com.valdaza.apps.views.ViewContext;
import com.jrummyapps.resources.R;

public class MainMenuView extends ViewContext implements View.OnClickListener {

    /**
     * Each client stays null until its button is first clicked, so every later use checks for
     * null.
     */
    private DropboxManager dropboxManager;
    private DriveClient driveManager;
    private BoxHelper boxManager;

    private LinearLayout schedulesButton, nandroidRestoreButton, driveButton, dropboxButton, boxButton,
            batchButton, updateZipButton, apkInstallerButton, appHistoryButton, systemAppButton;
    private RelativeLayout backupDataButton, restoreDataButton;
    private TextView schedulesLabel, backupPhoneDataLabel, backupPhoneDataSummary;
    private TextView restorePhoneDataLabel, restorePhoneDataInfo, restoreNandroidLabel;
    private TextView driveLabel, dropboxLabel, boxLabel, batchLabel, updateZipLabel, apkInstallerLabel, appHistoryLabel,
            systemAppLabel;
    /**
     * These arrays group the views so initView can style and wire them in loops. A view missing
     * from them gets no click listener or font.
     */
    private View[] buttons;

    private TextView backupOptionsTitle, restoreOptionsTitle, cloudBackupsTitle, extraToolsTitle;
    private TextView[] labelViews, titleViews;

    /**
     * Both are set to Typeface.DEFAULT when custom fonts are off.
     */
    private Typeface titleTypeface, labelTypeface;

    public MainMenuView(Context context, View contentView) {
        // contentView must be a ViewGroup or the cast throws.
        super(context, (ViewGroup) contentView);
        bindViews();
        initView();
    }

    public void releaseManagers() {
        // Each call reaches only a client that an earlier click created; a menu never used for
        // cloud backups skips both.
        if (dropboxManager != null) {
            dropboxManager.finishAuthentication();
        }

        if (boxManager != null) {
            boxManager.verifyAccount();
        }
    }

    /**
     * Drive gets the first chance at the result. Box is consulted when Drive does not handle
     * it. Returns true only when one of them handled it.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (driveManager != null) {
            if (driveManager.handleActivityResult(requestCode, resultCode, data)) {
                // After Drive handles a result, a freshly connected DriveClient replaces the old
                // one, so later isLoggedIn checks go to the new client.
                driveManager = new DriveClient(context).connect(false);
                return true;
            }
        }
        if (boxManager != null) {
            if (boxManager.onActivityResult(requestCode, resultCode, data)) {
                return true;
            }
        }

        return false;
    }

    protected void bindViews() {
        // The layout must supply each id as the view type it is cast to, or construction throws.
        schedulesButton = (LinearLayout) findViewById2(R.id.btn_schedules);
        backupDataButton = (RelativeLayout) findViewById2(R.id.btn_backup_important_data);
        restoreDataButton = (RelativeLayout) findViewById2(R.id.btn_restore_important_data);
        nandroidRestoreButton = (LinearLayout) findViewById2(R.id.btn_restore_from_nandroid);
        driveButton = (LinearLayout) findViewById2(R.id.btn_google_drive);
        dropboxButton = (LinearLayout) findViewById2(R.id.btn_dropbox);
        boxButton = (LinearLayout) findViewById2(R.id.btn_box);
        batchButton = (LinearLayout) findViewById2(R.id.btn_batch_operations);
        updateZipButton = (LinearLayout) findViewById2(R.id.btn_update_zip_creator);
        apkInstallerButton = (LinearLayout) findViewById2(R.id.btn_apk_installer);
        appHistoryButton = (LinearLayout) findViewById2(R.id.btn_app_actions_history);
        systemAppButton = (LinearLayout) findViewById2(R.id.btn_system_app_manager);

        backupOptionsTitle = (TextView) findViewById2(R.id.title_backup_options);
        restoreOptionsTitle = (TextView) findViewById2(R.id.title_restore_options);
        cloudBackupsTitle = (TextView) findViewById2(R.id.title_cloud_backups);
        extraToolsTitle = (TextView) findViewById2(R.id.title_extra_tools);

        schedulesLabel = (TextView) findViewById2(R.id.label_schedules);
        backupPhoneDataLabel = (TextView) findViewById2(R.id.label_backup_phone_data);
        backupPhoneDataSummary = (TextView) findViewById2(R.id.label_backup_phone_data_summary);
        restorePhoneDataLabel = (TextView) findViewById2(R.id.label_restore_phone_data);
        restorePhoneDataInfo = (TextView) findViewById2(R.id.label_restore_phone_data_info);
        restoreNandroidLabel = (TextView) findViewById2(R.id.label_restore_from_nandroid);
        driveLabel = (TextView) findViewById2(R.id.label_google_drive);
        dropboxLabel = (TextView) findViewById2(R.id.label_dropbox);
        boxLabel = (TextView) findViewById2(R.id.label_box);
        batchLabel = (TextView) findViewById2(R.id.label_batch_operations);
        updateZipLabel = (TextView) findViewById2(R.id.label_update_zip_creator);
        apkInstallerLabel = (TextView) findViewById2(R.id.label_apk_installer);
        appHistoryLabel = (TextView) findViewById2(R.id.label_app_actions_history);
        systemAppLabel = (TextView) findViewById2(R.id.label_system_app_manager);

        buttons = new View[]{schedulesButton, backupDataButton, restoreDataButton, nandroidRestoreButton, driveButton,
                dropboxButton, boxButton, batchButton, updateZipButton, apkInstallerButton, appHistoryButton,
                systemAppButton};

        titleViews = new TextView[]{backupOptionsTitle, restoreOptionsTitle, cloudBackupsTitle, extraToolsTitle};

        labelViews = new TextView[]{schedulesLabel, backupPhoneDataLabel, backupPhoneDataSummary,
                restorePhoneDataLabel, restorePhoneDataInfo, restoreNandroidLabel, driveLabel, dropboxLabel, boxLabel,
                batchLabel, updateZipLabel, apkInstallerLabel, appHistoryLabel, systemAppLabel};
    }

    protected void initView() {
        Prefs prefs = new Prefs(context);
        // Custom fonts are used unless this preference is false. Titles get Roboto Regular and
        // labels Roboto Thin.
        boolean customFonts = prefs.getBoolean("use_custom_fonts_in_app_manager", true);
        if (customFonts) {
            titleTypeface = FontUtils.getRobotoRegular(getAssets2());
            labelTypeface = FontUtils.getRobotoThin(getAssets2());
            FontUtils.applyTypeface(labelTypeface, labelViews);
            FontUtils.applyTypeface(titleTypeface, titleViews);
        } else {
            titleTypeface = Typeface.DEFAULT;
            labelTypeface = Typeface.DEFAULT;
        }

        // Titles are uppercased in both font modes, using the default locale.
        for (TextView tv : titleViews) {
            tv.setText(tv.getText().toString().toUpperCase());
        }

        for (View v : buttons) {
            v.setOnClickListener(this);
        }

        // One shared listener serves all three cloud buttons, since each opens the same
        // preferences screen.
        CloudPrefsLongClickListener cplcl = new CloudPrefsLongClickListener(this);
        boxButton.setOnLongClickListener(cplcl);
        dropboxButton.setOnLongClickListener(cplcl);
        driveButton.setOnLongClickListener(cplcl);
    }

    /** Open Box Backups list */
    private void openBoxBackups() {
        if (boxManager == null) {
            boxManager = new BoxHelper(context);
        }

        // When not logged in, a login is started and a toast asks the user to log in first. The
        // list opens only on a later click once the login has succeeded.
        if (!boxManager.isLoggedIn()) {
            boxManager.logIn2();
            Toast.makeText(context, R.string.tst_login_first, Toast.LENGTH_LONG).show();
        } else {
            context.startActivity(new Intent(context, BoxBackupListActivity.class));
        }
    }

    /** Open DropBox Backups list */
    private void openDropboxBackups() {
        if (dropboxManager == null) {
            dropboxManager = DropboxManager.getInstance(context);
        }
        // Same flow as Box: authenticate and show a toast while logged out, otherwise open the
        // Dropbox list.
        if (!dropboxManager.isLoggedIn()) {
            dropboxManager.authenticate();
            Toast.makeText(context, R.string.tst_login_first, Toast.LENGTH_LONG).show();
        } else {
            context.startActivity(new Intent(context, DropboxListActivity.class));
        }
    }

    /** Open Google Drive Backups list */
    private void openDriveBackups() {
        if (driveManager == null) {
            // The connected client is stored here, and handleActivityResult may later replace it
            // after a handled result.
            driveManager = new DriveClient(context).connect(false);
        }

        // Same flow as Box: prompt for login and show a toast while logged out, otherwise open the
        // Drive list.
        if (!driveManager.isLoggedIn()) {
            driveManager.promptLogIn();
            Toast.makeText(context, R.string.tst_login_first, Toast.LENGTH_LONG).show();
        } else {
            context.startActivity(new Intent(context, DriveBackupListActivity.class));
        }
    }

    @Override
    public void onClick(View v) {
        // In a non-pro build, all three cloud buttons go to the support page before any root check
        // is made.
        if (!AppUtils.isProApp(context) && (v == driveButton || v == dropboxButton || v == boxButton)) {
            AppManagerHelper.openSupportPage(context);
        } else {
            // Without root, a click on schedules, nandroid restore, any cloud button or the update
            // zip creator shows a dialog and stops; the other buttons carry on.
            if (!MainActivity.isRooted) {
                boolean needsRoot = false;
                View[] rootNeeded = new View[]{schedulesButton, nandroidRestoreButton, driveButton, dropboxButton,
                        boxButton, updateZipButton};
                for (View view : rootNeeded) {
                    // needsRoot becomes true when v matches any entry and stays true for the rest
                    // of the loop. For example, a click on boxButton matches the fifth entry.
                    needsRoot = (v == view) ? true : needsRoot;
                }
                if (needsRoot) {
                    new ThemedDialog.DialogBuilder(context).setTitleRes(R.string.dt_root_access)
                            .setMessageRes(R.string.dm_need_root_accesss)
                            .setPositiveButton(R.string.db_ok, ThemedDialog.noOpClickListener)
                            .show();
                    // Returning here skips the dispatch below, so no screen opens for a root-only
                    // button.
                    return;
                }
            }

            if (v == schedulesButton) {
                context.startActivity(new Intent(context, ScheduleActivity.class));
            } else if (v == backupDataButton) {
                PhoneDataBackup phoneDataBackup = new PhoneDataBackup(context);
                phoneDataBackup.showBackupDialog();
            } else if (v == restoreDataButton) {
                PhoneDataBackup phoneDataBackup = new PhoneDataBackup(context);
                phoneDataBackup.showRestoreDialog();
            } else if (v == nandroidRestoreButton) {
                context.startActivity(new Intent(context, RomInstallerActivity.class).putExtra(RomInstallerActivity.EXTRA_SHOW_BACKUPS, true));
            } else if (v == driveButton) {
                openDriveBackups();
            } else if (v == dropboxButton) {
                openDropboxBackups();
            } else if (v == boxButton) {
                openBoxBackups();
            } else if (v == batchButton) {
                // The batch screen waits until the backup list manager reports it is loaded. If
                // getting that state throws, the exception is dropped and the batch screen opens
                // anyway.
                try {
                    if (!AppManagerTab.getBackupListManager().isLoaded()) {
                        Toast.makeText(context, "Please wait until all apps are done loading...", Toast.LENGTH_LONG)
                                .show();
                        return;
                    }
                } catch (Exception e) {
                }
                context.startActivity(new Intent(context, BatchActivity.class));
            } else if (v == updateZipButton) {
                PackageManager pm = context.getPackageManager();
                Intent launch = null;
                try {
                    // Launches the zip.me app when it is installed. When no launch intent comes
                    // back, it falls back to that package's market details page.
                    launch = pm.getLaunchIntentForPackage("zip.me");
                } catch (Exception e) {
                }
                if (launch == null) {
                    launch = new Intent(Intent.ACTION_VIEW);
                    launch.setData(Uri.parse("market://details?id=zip.me"));
                }
                // An error while starting either intent is dropped, so the click then does
                // nothing.
                try {
                    startActivity2(launch);
                } catch (Exception e) {
                }
            } else if (v == apkInstallerButton) {
                context.startActivity(new Intent(context, ApkInstallerActivity.class));
            } else if (v == appHistoryButton) {
                context.startActivity(new Intent(context, AppActionsHistoryActivity.class));
            } else if (v == systemAppButton) {
                // The system app button leaves this menu for the app settings that AppUtils opens.
                AppUtils.openAppSettings(context);
            }
        }
    }

    /**
     * Scrolls the scrollView1 view back to its top; the layout must hold that id as a ScrollView
     * or the cast throws.
     */
    public void scrollToTop() {
        ((ScrollView) rootView.findViewById(R.id.scrollView1)).fullScroll(ScrollView.FOCUS_UP);
    }

}
