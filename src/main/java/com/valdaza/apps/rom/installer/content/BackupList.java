/*
 * Shows a scrollable list of ROM backups, saved partition images and section headers, and offers
 * per-item dialogs for restoring, renaming, deleting, sharing and inspecting them. BackupList owns
 * a single mixed items list that BackupAdapter renders: RomBackup rows, FileEntry rows and String
 * section titles. Item clicks open a themed dialog whose listeners call back into the
 * package-visible action methods here, and those methods hand slow work to background threads
 * together with a progress dialog. Static helpers find ClockworkMod and TWRP backup folders across
 * several storage roots and read the recovery and kernel versions.
 */
package com.valdaza.apps.rom.installer.content;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.valdaza.ads.AdManager;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.dialog.ThemedDialog.ListItem;
import com.valdaza.apps.rom.installer.flow.RomInstaller2;
import com.valdaza.apps.rom.installer.upgrade.PlanUpgradeView;
import com.valdaza.apps.rom.installer.utils.RecoveryPrefs;
import com.valdaza.apps.rom.installer.utils.RomUtils;
import com.valdaza.apps.root.BinaryFinder;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.root.file.FileInfo;
import com.valdaza.apps.root.file.FileLister;
import com.valdaza.apps.root.shell.Shell;
import com.valdaza.apps.root.shell.Shell.ShellResult;
import com.valdaza.apps.util.file.FileUtils;
import com.valdaza.apps.util.file.StorageUtils;
import com.valdaza.apps.util.fonts.FontUtils;
import com.valdaza.apps.views.ViewContext;
import com.jrummyapps.library.R;
import com.rommanager.api.service.RomManagerService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.valdaza.apps.dialog.ThemedDialog.noOpClickListener;
import static com.valdaza.apps.dialog.ThemedDialog.themeIcs;

/**
 * Display a {@link android.widget.ListView} of recovery backups and saved partition images.
 */
public class BackupList extends ViewContext implements AdapterView.OnItemClickListener {

    /**
     * Static, so one value is shared by every BackupList instance and by the helper classes in
     * this package that read or write it.
     */
    static boolean aborted;

    /**
     * Holds the fully qualified class name.
     */
    static final String TAG = BackupList.class.getName();

    private AdManager adView;
    
    private ListView listView;

    /**
     * Mixed contents: String section titles, RomBackup and FileEntry objects. BackupAdapter reads
     * this list directly, and onItemClick and getView branch on each element's runtime type, so
     * anything else added here is drawn as a section header and cast to String.
     */
    public final ArrayList<Object> items = new ArrayList<Object>();

    BackupAdapter adapter;

    List<FileInfo> recoveryBackups;

    List<FileInfo> otherBackups;

    /**
     * Root folder under external storage; recoveryDir and bootDir are its recovery and boot
     * children.
     */
    private static final File installerDir = new File(StorageUtils.externalStoragePath, "rom_installer");

    static final File recoveryDir = new File(installerDir, "recovery");

    static final File bootDir = new File(installerDir, "boot");

    /**
     * SimpleDateFormat is not thread-safe, and this shared instance is used by getView and
     * showProperties, so keep it on the UI thread.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "MMMMMMM dd, yyyy hh:mm:ss a");

    /**
     * initLayout casts the root view to RelativeLayout, so any other ViewGroup passed here fails
     * with ClassCastException.
     */
    public BackupList(Context context, ViewGroup rootView) {
        super(context, rootView);
        initLayout();
    }
    
    /**
     * Supplies a fresh RelativeLayout as the root, which satisfies initLayout's cast.
     */
    public BackupList(Context context) {
        this(context, new RelativeLayout(context));
    }

    /**
     * Builds the whole view tree in code: the list, plus a bottom banner ad on the free tier. It
     * runs once, from the constructor, before any backups are loaded.
     */
    private void initLayout() {

        ((RelativeLayout) getRootView()).setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        LayoutParams listParams;

        // Clears any children the supplied root already had, so only the list and the optional ad
        // row remain.
        rootView.removeAllViews();

        // Adjust list height to include default banner ad
        if (PlanUpgradeView.isFreeTier(getContext())) {
            // -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT values. The list fills the
            // width and sits between the top of the parent and the ad row.
            listParams = new LayoutParams(-1, -2);
            listParams.addRule(RelativeLayout.ABOVE, R.id.default_ad);
            listParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            
            LayoutParams adContainerParams = new LayoutParams(-1, -2);
            adContainerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            LinearLayout adRow = new LinearLayout(getContext());
            adRow.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            adRow.setGravity(Gravity.BOTTOM);
            adRow.setId(R.id.default_ad);
            adView = new AdManager(getActivity(), adRow, R.drawable.ad);
            rootView.addView(adView.getContainer(), adContainerParams);
            adView.loadConfig();
        } else {
            // Without an ad, the list fills the parent in both directions.
            listParams = new LayoutParams(-1, -1);
            // Hide the unneeded ad row view
            View adRow = findViewById(R.id.default_ad);
            if (adRow != null) {
                adRow.setVisibility(View.GONE);
            }
        }

        listView = new ListView(getContext());
        listView.setId(android.R.id.list);
        // The adapter reads the items field live, so changes to items reach the screen once the
        // adapter is notified.
        adapter = new BackupAdapter();
        rootView.addView(listView, listParams);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    /**
     * adView is only created on the free tier, so on paid tiers this does nothing.
     */
    public void destroyAd() {
        if (adView != null) {
            adView.destroyAdView();
        }
    }

    /**
     * Each call starts a new loader thread. Nothing here stops two loads from running at once.
     */
    public void loadBackups(boolean searchAppBackups) {
        new BackupLoaderThread(this, searchAppBackups).start();
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        // Section-header Strings match neither branch, so clicking a header does nothing.
        Object object = this.adapter.getItem(position);

        if (object instanceof RomBackup) {
            showBackupMenu((RomBackup) this.adapter.getItem(position));

        } else if (object instanceof FileEntry) {
            FileEntry fileEntry = (FileEntry) object;

            switch (fileEntry.type) {
                case FileEntry.TYPE_FULL:
                    RomInstaller2.getInstance(getActivity()).showBackupDialog();
                    break;

                case FileEntry.TYPE_NET:
                case FileEntry.TYPE_MNT:
                    showCreateBackupDialog(fileEntry);
                    break;

                // Entries built by the two-argument FileEntry constructor keep type 0, so they
                // land here and get the partition menu.
                default:
                    showPartitionMenu(fileEntry);
                    break;
            }
        }
    }

    //@formatter:off
    static final int[][] restoreMenuItems = new int[][]{
            { R.string.restore, R.drawable.ic_action_upload },
            { R.string.rename, R.drawable.ic_action_edit },
            { R.string.delete, R.drawable.ic_action_trash },
            { R.string.advanced_restore, R.drawable.ic_action_warning },
            { R.string.properties, R.drawable.ic_action_info },
            { R.string.extract, R.drawable.ic_action_show }
    };

    /**
     * Each row pairs a string resource (index 0) with a drawable resource (index 1). The dialog
     * shows the rows in array order. restoreMenuItems serves RomBackup rows and backupMenuItems
     * serves FileEntry rows.
     */
    private static final int[][] backupMenuItems = new int[][]{
            { R.string.restore, R.drawable.ic_action_add },
            { R.string.rename, R.drawable.ic_action_edit },
            { R.string.delete, R.drawable.ic_action_trash },
            { R.string.share, R.drawable.ic_action_share },
            { R.string.properties, R.drawable.ic_action_show }
    };
    //@formatter:on

    private void showPartitionMenu(FileEntry fileEntry) {
        // Builds one ListItem per backupMenuItems row. The chosen row is handled by
        // BackupMenuListener, which receives the same list and the entry.
        List<ListItem> items = new ArrayList<ListItem>();

        for (int[] item : backupMenuItems) {
            String name = getString(item[0]);
            Drawable icon = getDrawable(item[1]);
            items.add(new ListItem(icon, name));
        }

        new DialogBuilder(getContext(), themeIcs).setCanceledOnTouchOutside(true)
                .setTitle(fileEntry.name).setIcon(fileEntry.icon)
                .setItems(items, new BackupMenuListener(this, items, fileEntry))
                .setPositiveButton(R.string.db_close, noOpClickListener).show();
    }

    /**
     * Menu for a recovery backup folder. RomActionListener2 receives this view and the backup so
     * that it can call the package-visible action methods.
     */
    private void showBackupMenu(RomBackup romBackup) {
        List<ListItem> items = new ArrayList<ListItem>();

        for (int[] item : restoreMenuItems) {
            String name = getString(item[0]);
            Drawable icon = getDrawable(item[1]);
            items.add(new ListItem(icon, name));
        }

        AssetManager assetManager = getAssets();
        Typeface headerTypeface = FontUtils.getRobotoRegular(assetManager);
        // Both the header and the body typeface resolve to the same Roboto Regular font.
        Typeface robotoTypeface = FontUtils.getRobotoRegular(assetManager);

        ThemedDialog dialog = new DialogBuilder(context, themeIcs)
                .setTitle(romBackup.getName())
                .setTitleTypeface(headerTypeface)
                .setBodyTypeface(robotoTypeface)
                .setSubtitle(romBackup.fileInfo.path)
                .setIconRes(romBackup.getIcon())
                .setItems(items, new RomActionListener2(this, romBackup))
                .setPositiveButton(R.string.db_close, noOpClickListener)
                .create();
        // ARGB colour: white with alpha 0x50, about 31% opacity, which dims the path subtitle.
        dialog.getSubtitleView().setTextColor(0x50FFFFFF);
        dialog.getPositiveButton().setTypeface(headerTypeface, Typeface.BOLD);
        dialog.show();
    }

    /*********************************************************************
     * * ACTION METHODS          *
     ********************************************************************/

    void importBackup(String sdExtDevice, File backupDir) {
        // The wait dialog is shown first and handed to DdRestoreThread together with the device
        // and folder.
        ThemedDialog dialog = new DialogBuilder(getContext(), ThemedDialog.themeIcs)
                .setIndeterminateMessageRes(R.string.please_wait).show();

        Thread thread = new DdRestoreThread(this, sdExtDevice, backupDir, dialog);
        thread.start();
    }

    /**
     * Asks to confirm creating a backup for a NET or MNT entry. The entry's size text is passed to
     * setInput, and the OK button runs BackupSaveListener for this entry.
     */
    private void showCreateBackupDialog(FileEntry fileEntry) {
        new ThemedDialog.DialogBuilder(getContext(), ThemedDialog.themeIcs)
                .setIconRes(R.drawable.ic_action_backup_folder).setIconTint(0xFF0099CC)
                .setMessageRes(R.string.dm_create_backup)
                .setTitle(fileEntry.name)
                .setInput(fileEntry.sizeText, fileEntry.sizeText, null)
                .setNegativeButton(R.string.db_cancel, ThemedDialog.noOpClickListener)
                .setPositiveButton(R.string.db_okay, new BackupSaveListener(this, fileEntry)).show();
    }

    /**
     * Same pattern as importBackup: show an indeterminate wait dialog, then give it to a worker
     * thread that does the rename.
     */
    void renameBackup(String name, String path) {
        ThemedDialog dialog = new DialogBuilder(getContext(), themeIcs).setIndeterminateMessageRes(
                R.string.please_wait).show();
        Thread thread = new BackupThread(this, name, path, dialog);
        thread.start();
    }

    /**
     * Builds an HTML summary and shows it in a dialog. It is read on the calling thread and uses
     * the shared dateFormat, so call it from the UI thread.
     */
    void showProperties(FileInfo fileInfo, Drawable icon) {
        StringBuilder particulars = new StringBuilder();
        particulars.append("<b>Filename:</b> ").append(fileInfo.name).append("<br><br>");
        particulars.append("<b>Path:</b> ");
        try {
            // getCanonicalPath resolves symlinks. If that fails with IOException, the raw path is
            // shown instead.
            particulars.append(fileInfo.getCanonicalPath());
        } catch (IOException e) {
            particulars.append(fileInfo.path);
        }
        particulars.append("<br><br>");
        particulars.append("<b>Size:</b> ").append(Formatter.formatFileSize(getContext(),
                                                                            fileInfo.size))
                .append("<br><br>");
        String date = fileInfo.formatLastModified(dateFormat);
        // A timestamp of zero or near zero formats into the year 1970 under this pattern, so unset
        // dates are left out rather than shown as the epoch.
        if (!date.contains(" 1970 ")) {
            particulars.append("<b>Date:</b> ").append(date).append("<br><br>");
        }
        particulars.append("<b>Permissions:</b> ").append(fileInfo.permissions).append("<br><br>");
        if (fileInfo.directory) {
            particulars.append("<b>Contents:</b> ");
            // For a directory, each child name is added on its own indented line under Contents.
            FileInfo[] files = fileInfo.listFiles();
            for (FileInfo file : files) {
                particulars.append("<br>   - " + file.name);
            }
        }
        particulars.append("");
        particulars.append("<br><br>");

        AssetManager assetManager = getAssets();
        Typeface headerTypeface = FontUtils.getRobotoRegular(assetManager);
        Typeface robotoTypeface = FontUtils.getRobotoRegular(assetManager);

        ThemedDialog dialog = new DialogBuilder(context, themeIcs)
                .setTitle(fileInfo.name)
                .setTitleTypeface(headerTypeface)
                .setBodyTypeface(robotoTypeface)
                .setSubtitle(fileInfo.path)
                .setIcon(icon)
                .setMessage("")
                .setPositiveButton(R.string.db_close, noOpClickListener).create();
        // The message is first set to an empty string and replaced after create(), so the HTML
        // tags are rendered as bold text and line breaks rather than shown literally.
        dialog.getMessageView().setText(Html.fromHtml(particulars.toString()));
        dialog.getMessageView().setTypeface(robotoTypeface);
        dialog.getSubtitleView().setTextColor(0x50FFFFFF);
        dialog.getPositiveButton().setTypeface(headerTypeface, Typeface.BOLD);
        dialog.show();
    }

    void showRestoreOptions(RomBackup backup) {
        // One flag per entry in names, with the same index order. All start checked, and the same
        // array instance goes to both the multi-choice listener and the restore listener.
        boolean[] checkedItems = new boolean[]{true, true, true, true, true};

        String[] names = new String[]{ "system", "data", "cache", "boot", "sd-ext" };

        DialogBuilder dialog = new DialogBuilder(context, themeIcs).setCancelable(true)
                .setIconRes(R.drawable.ic_action_warning)
                .setTitleRes(R.string.advanced_restore)
                .setMultiChoiceItems(names, checkedItems, new MultiChoiceListener(this, checkedItems))
                .setNegativeButton(R.string.db_cancel, new DismissClickListener(this))
                .setPositiveButton(R.string.restore, new BackupOptionsClickListener(this, backup,
                                                                               checkedItems));

        dialog.show();
    }

    /**
     * Yes/No confirmation. Only the Yes button runs BackupDeleteListener, and No dismisses without
     * action.
     */
    void confirmDelete(RomBackup backup) {
        AssetManager assetManager = getAssets();
        Typeface headerTypeface = FontUtils.getRobotoRegular(assetManager);
        Typeface robotoTypeface = FontUtils.getRobotoRegular(assetManager);

        String message = getFormattedString(R.string.are_you_sure_you_want_to_delete,
                new Object[]{backup.getName()});

        ThemedDialog dialog = new DialogBuilder(context, themeIcs)
                .setTitle(backup.getName())
                .setTitleTypeface(headerTypeface)
                .setBodyTypeface(robotoTypeface)
                .setSubtitle(backup.fileInfo.path)
                .setIconRes(backup.getIcon())
                .setMessage(message)
                .setNegativeButton(R.string.db_no, noOpClickListener)
                .setPositiveButton(R.string.db_yes, new BackupDeleteListener(this, backup))
                .create();
        dialog.getSubtitleView().setTextColor(0x50FFFFFF);
        dialog.getPositiveButton().setTypeface(headerTypeface, Typeface.BOLD);
        dialog.show();
    }

    /**
     * The input is seeded with the backup's current folder name. Saving runs RenameBackupListener
     * for this backup.
     */
    void showRenameDialog(RomBackup backup) {
        AssetManager assetManager = getAssets();
        Typeface headerTypeface = FontUtils.getRobotoRegular(assetManager);
        Typeface robotoTypeface = FontUtils.getRobotoRegular(assetManager);

        ThemedDialog dialog = new DialogBuilder(context, themeIcs)
                .setTitle(backup.getName())
                .setTitleTypeface(headerTypeface)
                .setBodyTypeface(robotoTypeface)
                .setSubtitle(backup.fileInfo.path)
                .setIconRes(backup.getIcon())
                .setInput(backup.fileInfo.name, backup.fileInfo.name, null)
                .setNegativeButton(R.string.db_cancel, noOpClickListener)
                .setPositiveButton(R.string.db_save, new RenameBackupListener(this, backup))
                .create();
        dialog.getSubtitleView().setTextColor(0x50FFFFFF);
        dialog.getPositiveButton().setTypeface(headerTypeface, Typeface.BOLD);
        dialog.show();
    }

    /**
     * restoreBackup passes the backup's own recovery type, so the name inserted into the message
     * is the recovery the backup was made with. Any other value leaves the name as an empty
     * string.
     */
    private void showRecoveryError(int recover) {
        String currentRecovery = "";
        switch (recover) {
            case RomBackup.RECOVERY_CWM:
                currentRecovery = context.getString(R.string.clockworkmod_recovery);
                break;
            case RomBackup.RECOVERY_TWRP:
                currentRecovery = context.getString(R.string.team_win_recovery);
                break;
        }

        new DialogBuilder(context, themeIcs).setCancelable(true)
                .setIconRes(R.drawable.ic_action_warning)
                .setTitleRes(R.string.dt_error)
                .setMessage(context.getString(R.string.dm_restore_error, currentRecovery))
                .setPositiveButton(R.string.db_ok, new DismissListener(this)).show();
    }

    /**
     * Flags arrive as system, data, cache, boot, sdext (the advanced restore dialog's order); each
     * callee is given them in its own order. The TWRP path passes no sd-ext flag.
     */
    void restoreBackup(RomBackup backup, boolean system, boolean data, boolean cache,
                               boolean boot, boolean sdext) {
        // Order of checks: a recovery must be known and picked, the backup type must match the
        // current recovery, and then the restore path is chosen by recovery name.
        RecoveryPrefs recoveryPrefs = new RecoveryPrefs(getActivity());
        String currentRecovery = new RecoveryPrefs(getActivity()).getCurrentRecovery();
        boolean recoveryPicked = recoveryPrefs.getBoolean("picked_recovery", false);

        // With no recovery chosen yet, the picker is shown with a callback that carries the same
        // request, so the restore can resume after the choice.
        if (currentRecovery == null || !recoveryPicked) {
            recoveryPrefs.showRecoveryPicker(new BackupRestoreCallback(this, backup, system, data,
                                                                       cache, sdext, boot), -1);
            return;
        }

        // A TWRP backup cannot be restored under either CWR variant, and a CWM backup cannot be
        // restored under TWRP. Each mismatch stops with an error dialog.
        if ((backup.recoveryType == RomBackup.RECOVERY_TWRP) && (currentRecovery.equals("cwr")
                || currentRecovery.equals("cwr_unofficial"))) {
            showRecoveryError(RomBackup.RECOVERY_TWRP);
            return;
        } else if ((backup.recoveryType == RomBackup.RECOVERY_CWM)
                && currentRecovery.equals("twrp")) {
            showRecoveryError(RomBackup.RECOVERY_CWM);
            return;
        }

        RomInstaller2 romInstaller = RomInstaller2.getInstance(getActivity());

        if (currentRecovery.equals("twrp")) {
            romInstaller.confirmReboot(new FlashBackupCallback(this, backup, system, data, cache,
                                                               boot));

        } else if (currentRecovery.equals("cwr")) {
            // Use ROM manager if CWR is current

            try {
                // The remote service path is used only when the manager exists and is connected.
                // After a successful restore request the device is told to reboot into recovery,
                // and the method returns.
                if ((romInstaller.romManager != null) && romInstaller.romManager.isConnected()) {
                    RomManagerService RM_INTERFACE = romInstaller.romManager.getService();
                    String backupPath = RomUtils.normalizeSdcardPath(backup.fileInfo.path);
                    RM_INTERFACE.restoreBackup(backupPath, boot, system, cache, data, sdext);
                    RM_INTERFACE.rebootRecovery();
                    return;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached when the service is missing, disconnected or throws. The user sees an error
            // dialog whose callback holds every restore flag.
            romInstaller.showRomManagerError(
                    new BackupInstallCallback(this, romInstaller, backup, system, data, cache,
                                              sdext, boot));

        } else if (currentRecovery.equals("cwr_unofficial")) {
            // The unofficial CWR variant does not use the remote service. It confirms a reboot and
            // passes the flags to RestoreOptionsCallback.
            romInstaller.confirmReboot(
                    new RestoreOptionsCallback(this, backup, system, data, cache, sdext, boot));

        } else {
            // Any recovery name other than twrp, cwr or cwr_unofficial ends here.
            romInstaller.showRecoveryError();
        }
    }

    /**
     * Shows a wait dialog titled with the backup's name and hands it to BackupInfoLoaderThread,
     * which scans the folder in the background.
     */
    void scanBackupFiles(RomBackup backup) {
        ThemedDialog dialog = new DialogBuilder(context, themeIcs)
                .setTitleRes(R.string.please_wait)
                .setIndeterminateMessage("Scanning backup files...")
                .setHorizontalMessage(backup.getName())
                .show();
        BackupInfoLoaderThread loaderThread = new BackupInfoLoaderThread(this, backup, dialog);
        loaderThread.start();
    }

    /**
     * Returns the first tar archive (not an md5 file) whose name starts with the given partition
     * name, or null if there is none.
     */
    FileInfo findFile(FileInfo[] files, String partition) {
        // The prefix match ignores case, but the md5 check does not. Example: with files
        // "system.ext4.tar.md5" and "system.ext4.tar" and partition "System", the first is skipped
        // by its md5 suffix and the second is returned if FileUtils.isTarArchive accepts it.
        for (FileInfo file : files) {
            if (file.name.toLowerCase().startsWith(partition.toLowerCase())
                    && !file.name.endsWith("md5")
                    && FileUtils.isTarArchive(file.file)) {
                return file;
            }
        }
        return null;
    }

    /**
     * Read a Nandroid backup folder on a background thread while a progress dialog is shown.
     */
    public static void readBackupFile(final Context context, File backupFolder) {
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, typically the UI thread.
        final Handler handler = new Handler();
        ThemedDialog dialog2 = new DialogBuilder(context, themeIcs)
                .setTitleRes(R.string.please_wait)
                .setIndeterminateMessage("Reading " + backupFolder.getName())
                .setHorizontalMessage("This may take awhile...")
                .setPositiveButton(R.string.db_cancel, new AbortFlagListener())
                .show();
        // The loader thread gets the handler, the dialog and the context so that it can report
        // back. The dialog's cancel button uses AbortFlagListener.
        NandroidLoaderThread loaderThread = new NandroidLoaderThread(backupFolder, handler, dialog2,
                                                                     context);
        loaderThread.start();
    }

    /*********************************************************************
     * * FILE/FOLDER FINDER METHODS  *
     ********************************************************************/

    /**
     * Get a list of all CWM backups.
     */
    public static List<FileInfo> getCwmBackups() {
        // Goes one level below each folder from getCwmBackupFolders and keeps only subdirectories.
        // A null listing is skipped.
        List<FileInfo> cwm = new ArrayList<FileInfo>();
        List<FileInfo> folders = getCwmBackupFolders();
        for (FileInfo folder : folders) {
            List<FileInfo> files = new FileLister().setPath(folder.path).parseListing();
            if (files != null) {
                for (FileInfo file : files) {
                    if (file.directory) {
                        cwm.add(file);
                    }
                }
            }
        }
        return cwm;
    }
    
    /**
     * Get a list of all TWRP backups.
     */
    public static List<FileInfo> getTwrpBackups() {
        // Lists each folder returned by getTwrpBackupFolders and keeps the subdirectories, one
        // level further down.
        List<FileInfo> twrp = new ArrayList<FileInfo>();
        List<FileInfo> folders = getTwrpBackupFolders();
        for (FileInfo folder : folders) {
            List<FileInfo> files = new FileLister().setPath(folder.path).parseListing();
            for (FileInfo file : files) {
                if (file.directory) {
                    twrp.add(file);
                }
            }
        }
        return twrp;
    }
    
    /**
     * Get a list of the CWR backup folders found in the possible backup locations.
     */
    public static List<FileInfo> getCwmBackupFolders() {
        List<FileInfo> folders = new ArrayList<FileInfo>();
        // Up to three roots are searched: the emulated storage source, the first secondary storage
        // entry, and the sdcard path reported by RootUtils. Nothing removes duplicates, so a
        // folder reachable from two roots appears twice.
        String internal = System.getenv("EMULATED_STORAGE_SOURCE");
        String external = System.getenv("SECONDARY_STORAGE");
        String actualSdStorage = RootUtils.getSdcardPath();

        if (!TextUtils.isEmpty(internal)) {
            File internalBackupDir = new File(internal, "/clockworkmod/backup");
            folders.addAll(new FileLister().setPath(internalBackupDir.getAbsolutePath()).setDirectoryOnly(true)
                    .parseListing());
        }

        if (!TextUtils.isEmpty(external)) {
            // SECONDARY_STORAGE may hold several colon-separated paths. Only the first is used;
            // for example "/storage/sdcard1:/storage/usb" gives "/storage/sdcard1".
            String primary = external.split(":")[0];
            File externalBackupFolder = new File(primary, "/clockworkmod/backup");
            folders.addAll(new FileLister().setPath(externalBackupFolder.getAbsolutePath()).setDirectoryOnly(true)
                    .parseListing());
        }

        // Only this third root is wrapped, so a failure here is swallowed and the folders from the
        // first two roots are still returned.
        try {
            File actualSdcardBackups = new File(actualSdStorage, "/clockworkmod/backup");
            folders.addAll(new FileLister().setPath(actualSdcardBackups.getAbsolutePath()).setDirectoryOnly(true)
                    .parseListing());
        } catch (Exception e) {
        }

        return folders;
    }
    
    /**
     * Get a list of the TWRP backup folders found in the possible backup locations.
     */
    public static List<FileInfo> getTwrpBackupFolders() {
        List<FileInfo> folders = new ArrayList<FileInfo>();
        String internal = System.getenv("EMULATED_STORAGE_SOURCE");
        String external = System.getenv("SECONDARY_STORAGE");
        String actualSdStorage = RootUtils.getSdcardPath();

        if (!TextUtils.isEmpty(internal)) {
            File internalBackupDir = new File(internal, "/TWRP/BACKUPS");
            folders.addAll(new FileLister().setPath(internalBackupDir.getAbsolutePath()).setDirectoryOnly(true)
                    .parseListing());
        }

        if (!TextUtils.isEmpty(external)) {
            String primary = external.split(":")[0];
            File externalBackupFolder = new File(primary, "/TWRP/BACKUPS");
            folders.addAll(new FileLister().setPath(externalBackupFolder.getAbsolutePath()).setDirectoryOnly(true)
                    .parseListing());
        }

        try {
            File actualSdcardBackups = new File(actualSdStorage, "/TWRP/BACKUPS");
            folders.addAll(new FileLister().setPath(actualSdcardBackups.getAbsolutePath()).setDirectoryOnly(true)
                    .parseListing());
        } catch (Exception e) {
        }

        // The folders collected above are the entries under TWRP/BACKUPS. This pass goes one level
        // deeper and returns their subdirectories instead.
        List<FileInfo> allBackups = new ArrayList<FileInfo>();

        for (FileInfo folder : folders) {
            List<FileInfo> files = new FileLister().setPath(folder.path).parseListing();
            if (files != null) {
                for (FileInfo file : files) {
                    if (file.directory) {
                        allBackups.add(file);
                    }
                }
            }
        }

        return allBackups;
    }

    /*********************************************************************
     * GENERIC STATIC METHODS     *
     ********************************************************************/

    public static String getRecoveryVersion(Context context) {
        // Resolution order: the cached preference (with "(unofficial)" removed), then the recovery
        // log read through a root shell, then a fixed fallback text.
        RecoveryPrefs recoveryPrefs = new RecoveryPrefs(context);
        String recoveryVersion = recoveryPrefs.getString("latest_recovery_info", null);
        if (recoveryVersion != null && recoveryVersion.contains("(unofficial)")) {
            recoveryVersion = recoveryVersion.replace("(unofficial)", "");
        }
        if (recoveryVersion == null) {
            String busybox = BinaryFinder.getBusyboxPath(context);
            // Runs busybox grep as root for a case-insensitive "starting" in the last recovery
            // log.
            String cmd = busybox + " grep -i starting /cache/recovery/last_log";
            Shell su = new Shell("su");
            ShellResult result = su.exec2(new String[]{cmd});
            if (result.isSuccess() && result.stdout != null) {
                // Uses only the first matching line and joins its second and third
                // whitespace-separated tokens. For example, "Starting X 1.2 on …" gives "X 1.2",
                // which is then cached so later calls skip the shell.
                String[] split = result.stdout.split("\n")[0].split("\\s+");
                if (split.length >= 3) {
                    recoveryVersion = split[1] + " " + split[2];
                    recoveryPrefs.setString("latest_recovery_info", recoveryVersion);
                }
            }
        }
        // If the shell fails, prints nothing, or the line has fewer than three tokens, this text
        // is returned and nothing is cached.
        if (recoveryVersion == null) {
            recoveryVersion = "Unknown Recovery Version";
        }
        return recoveryVersion;
    }

    /**
     * Reads the first line of /proc/version and returns only the release string. It returns
     * "Unavailable" if the line does not match or the file cannot be read.
     */
    public static String getKernelVersion() {
        String kernelVersion = "Unavailable";

        try {
            BufferedReader br = new BufferedReader(new FileReader("/proc/version"), 256);
            try {
                String line;
                line = br.readLine();

                String PROC_VERSION_REGEX3 =
                        "\\w+\\s+" /*
                                    * ignore: Linux
                                    */
                                + "\\w+\\s+" /*
                                              * ignore: version
                                              */
                                + "([^\\s]+)\\s+" /*
                                                   * group 1: 2.6.22-omap1
                                                   */
                                + "\\(([^\\s@]+(?:@[^\\s.]+)?)[^)]*\\)\\s+" /*
                                                                             * group 2:
                                                                             * (xxxxxx@xxxxx.
                                                                             * constant)
                                                                             */
                                + "\\((?:[^(]*\\([^)]*\\))?[^)]*\\)\\s+" /*
                                                                           * ignore: (gcc ..)
                                                                           */
                                + "([^\\s]+)\\s+" /*
                                                   * group 3: #26
                                                   */
                                + "(?:PREEMPT\\s+)?" /*
                                                      * ignore: PREEMPT (optional)
                                                      */
                                + "(.+)"; /*
                                           * group 4: date
                                           */

                Pattern p = Pattern.compile(PROC_VERSION_REGEX3);
                Matcher m = p.matcher(line);
                // The pattern must match the whole line, from "Linux version" through the build
                // number and the trailing build date.
                if (!m.matches()) {
                    return kernelVersion;
                } else if (m.groupCount() < 4) {
                    return kernelVersion;
                } else {
                    // Only group 1 is kept. For a line starting "Linux version 3.4.0-g1a2b
                    // (user@host) (gcc …) #1 …" the result is "3.4.0-g1a2b".
                    kernelVersion = new StringBuilder(m.group(1)).toString();
                }

            } finally {
                br.close();
            }
        } catch (IOException e) {
        }
        return (kernelVersion);
    }

    // @formatter:off
    /**
     * Basic object container for storing information of a ROM backup.
     */
    public static class RomBackup implements Parcelable {

        /**
         * The backup folder itself. Its name is the display name and its path is used for restore
         * and for size listing.
         */
        public FileInfo fileInfo;

        /**
         * RECOVERY_CWM, RECOVERY_TWRP or another value. Other values get the generic folder icon
         * and skip the mismatch checks in restoreBackup.
         */
        public int recoveryType;

        /**
         * Zero means not yet computed. calculateSize fills it in, and the three-argument
         * constructor can preset it.
         */
        private long size;

        public static final int RECOVERY_CWM = 1;

        public static final int RECOVERY_TWRP = 2;
        
        /**
         * Rebuilds instances from a Parcel. It must read the fields in the order writeToParcel
         * writes them.
         */
        public static final Parcelable.Creator<RomBackup> CREATOR = new RomBackupCreator();

        public RomBackup(FileInfo fileInfo, int recoveryType) {
            this.fileInfo = fileInfo;
            this.recoveryType = recoveryType;
        }

        public RomBackup(FileInfo fileInfo, int recoveryType, long size) {
            this.fileInfo = fileInfo;
            this.recoveryType = recoveryType;
            this.size = size;
        }

        public String getName() {
            return fileInfo.name;
        }

        public int getIcon() {
            switch (recoveryType) {
                case RECOVERY_CWM :
                    return R.drawable.cwm_folder;
                case RECOVERY_TWRP :
                    return R.drawable.twrp_folder;
                default :
                    return R.drawable.ic_folder_normal;
            }
        }

        /**
         * Sums the sizes of the folder's direct entries only, not nested ones, and remembers the
         * total. Because zero means not computed, a folder totalling zero bytes is listed again on
         * every call.
         */
        public long calculateSize() {
            long sizeInBytes = 0;
            if (size == 0) {
                List<FileInfo> files = new FileLister().setPath(fileInfo.path).parseListing();
                if (files == null) {
                    return sizeInBytes;
                }
                for (FileInfo file : files) {
                    sizeInBytes += file.size;
                }
                size = sizeInBytes;
            } else {
                sizeInBytes = size;
            }
            return sizeInBytes;
        }

        public String getSizeText() {
            return FileUtils.formatSize(calculateSize());
        }
        
        /**
         * Computes and caches the size now and returns this, so it can be chained where the backup
         * is built.
         */
        public RomBackup withSize() {
            calculateSize();
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written order: fileInfo, recoveryType, size. A cached size travels with the object,
            // so the receiver need not list the folder again.
            dest.writeParcelable(fileInfo, flags);
            dest.writeInt(recoveryType);
            dest.writeLong(size);
        }
    }
    // @formatter:on

    /**
     * Basic object container for storing information of a saved image file.
     */
    class FileEntry {

        public String name;

        public String sizeText;

        public String dateText;

        public File file;

        public Drawable icon;

        public String category;

        public boolean selected;

        /**
         * Zero unless set. Only TYPE_FULL, TYPE_NET and TYPE_MNT change the click handling in
         * onItemClick, and every other value opens the partition menu.
         */
        public int type;

        public static final int TYPE_FULL = 1;

        public static final int TYPE_NET = 2;

        public static final int TYPE_MNT = 3;

        /**
         * Leaves every field unset; callers fill in name, icon, size text and type themselves.
         */
        public FileEntry() {
            // Empty constructor
        }

        /**
         * An inner class, because it needs the outer view's context for size formatting and
         * drawables. category must not be null, since equals is called on it.
         */
        public FileEntry(File file, String category) {
            selected = false;
            this.file = file;
            // Underscores become spaces and ".img" is removed. For example, "boot_backup.img"
            // becomes "boot backup".
            this.name = file.getName().replaceAll("_", " ").replace(".img", "");
            sizeText = Formatter.formatFileSize(getContext(), file.length());
            dateText = getTimeAgo();
            this.category = category;
            // For recovery images, the icon is chosen from lowercase substrings of the file name,
            // and TWRP names are checked before CWM names. Any other category gets the partition
            // icon.
            if (category.equals("recovery")) {
                String fileName = file.getName().toLowerCase();
                if (fileName.contains("twrp") || fileName.contains("teamwin")) {
                    icon = getDrawable(R.drawable.teamwinrecoveryproject);
                } else if (fileName.contains("cwm") || fileName.contains("cwr")
                        || fileName.contains("clockworkmod")) {
                    icon = getDrawable(R.drawable.clockworkmod);
                } else {
                    icon = getDrawable(R.drawable.default_rom_icon);
                }
            } else {
                icon = getDrawable(R.drawable.partition);
            }
        }

        /**
         * Relative text such as "5 mins ago", with minute resolution and abbreviated units,
         * measured against the current clock.
         */
        public String getTimeAgo() {
            return DateUtils.getRelativeTimeSpanString(
                    file.lastModified(), System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString();
        }
    }

    /**
     * Serves the items list to the ListView using two row layouts: a backup or image row, and a
     * section header.
     */
    class BackupAdapter extends BaseAdapter {

        protected Typeface boldTypeface;

        protected Typeface regularTypeface;

        protected LayoutInflater inflater;

        public BackupAdapter() {
            inflater = LayoutInflater.from(context);
            AssetManager assets = context.getAssets();
            // The bold slot holds Roboto Regular and the regular slot holds Roboto Light. Both are
            // loaded once per adapter.
            boldTypeface = FontUtils.getRobotoRegular(assets);
            regularTypeface = FontUtils.getRobotoLight(assets);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids come from the item's hashCode, so two equal-hash items share an id.
            return getItem(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final View row;
            int rowType;

            Object rowObject = getItem(position);

            // Kind 1 is used for RomBackup and FileEntry, and kind 2 for everything else, meaning
            // the section-title Strings.
            if (rowObject instanceof RomBackup || rowObject instanceof FileEntry) {
                rowType = 1;
            } else {
                rowType = 2;
            }

            Object rowHolder;

            // A recycled view is reused only when its id records the same row kind. Otherwise the
            // matching layout is inflated fresh with a new holder.
            if (convertView == null || convertView.getId() != rowType) {

                if (rowType == 1) {
                    row = inflater.inflate(R.layout.list_item_rom_backup, null);

                    RowHolder holder = new RowHolder();
                    holder.icon = (ImageView) row.findViewById(R.id.icon);
                    holder.name = (TextView) row.findViewById(R.id.filename);
                    holder.date = (TextView) row.findViewById(R.id.date);
                    holder.size = (TextView) row.findViewById((R.id.size));
                    rowHolder = holder;

                } else if (rowType == 2) {
                    row = inflater.inflate(R.layout.pinned_section_header_holo, null);

                    SectionHolder holder = new SectionHolder();
                    holder.title = (TextView) row.findViewById(R.id.section_header_text);
                    rowHolder = holder;
                } else {
                    return null;
                }

                // The view id stores the row kind for the check above, and the tag keeps the
                // holder so findViewById runs only when a row is inflated.
                row.setId(rowType);
                row.setTag(rowHolder);

            } else {
                row = convertView;
                rowHolder = row.getTag();
            }

            if (rowHolder instanceof RowHolder) {
                RowHolder holder = (RowHolder) rowHolder;
                if (rowObject instanceof RomBackup) {
                    RomBackup romBackup = (RomBackup) rowObject;
                    holder.icon.setImageResource(romBackup.getIcon());
                    holder.name.setText(romBackup.fileInfo.name);
                    // A zero or negative timestamp shows the permissions string in the date slot
                    // instead of a formatted date.
                    if (romBackup.fileInfo.lastModified > 0) {
                        holder.date.setText(dateFormat.format(romBackup.fileInfo.lastModified));
                    } else {
                        holder.date.setText(romBackup.fileInfo.permissions);
                    }
                    holder.size.setText(romBackup.getSizeText());
                    holder.size.setTypeface(boldTypeface);
                    holder.date.setTypeface(regularTypeface);
                } else if (rowObject instanceof FileEntry) {
                    FileEntry fileEntry = (FileEntry) rowObject;
                    holder.icon.setImageDrawable(fileEntry.icon);
                    holder.name.setText(fileEntry.name);
                    holder.date.setText(fileEntry.dateText);
                    holder.size.setText(fileEntry.sizeText);
                    holder.name.setTypeface(regularTypeface);
                    holder.size.setTypeface(boldTypeface);
                    holder.date.setTypeface(regularTypeface);
                }
            } else if (rowHolder instanceof SectionHolder) {
                SectionHolder holder = (SectionHolder) rowHolder;
                // Non-backup items are cast to String, so any other object type in items fails
                // here.
                String categoryTitle = (String) rowObject;
                holder.title.setText(categoryTitle);
                holder.title.setTypeface(boldTypeface);
            }

            return row;
        }

        /**
         * Caches the four child views of a backup row so that binding a recycled row needs no
         * lookups.
         */
        class RowHolder {

            ImageView icon;

            TextView name;

            TextView date;

            TextView size;
        }

        /**
         * Caches the single title view of a section-header row.
         */
        class SectionHolder {

            TextView title;
        }
    }
}
