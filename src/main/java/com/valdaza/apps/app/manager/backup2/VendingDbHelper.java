/*
 * Reads and edits the appstate table of the store's local database at a fixed system path. Queries
 * and inserts go through SqliteHelper, while updates and deletes run sqlite3 as shell commands
 * through RootUtils. The constructor makes sure a sqlite3 binary is available. insertApp builds a
 * full row by mapping each column name of appstate to a value, including the account from
 * getMarketAccount, the app label and its versionCode. The column list, PackageManager and account
 * are looked up once and kept in fields.
 */
package com.valdaza.apps.app.manager.backup2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.util.Log;

import com.valdaza.apps.app.manager.types.AppInfo;
import com.valdaza.apps.root.BinaryFinder;
import com.valdaza.apps.root.RootUtils;
import com.valdaza.apps.root.SqliteHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VendingDbHelper {

  public static final File appStateDbFile = new File("/data/data/com.android.vending/databases/", "localappstate.db");

  private SqliteHelper db;
  private Context context;
  private PackageManager packageManager;
  private String marketAccount;
  private List<String> columns;

  public VendingDbHelper(Context context) {
    this.context = context;
    db = new SqliteHelper(appStateDbFile);

    // When the path findBinary reports does not exist, sqlite3 is copied from the assets. A fresh
    // lookup is then made executable as root, so setAutoUpdate and breakLink can run it.
    String sqlite3Binary = BinaryFinder.findBinary("sqlite3");
    File sqlite3 = new File(sqlite3Binary);
    if (!sqlite3.exists()) {
      com.valdaza.apps.util.helpers.AppUtils.copyAssetToFiles(context, "sqlite3");
      RootUtils.runCommand("chmod 0755 " + BinaryFinder.findBinary("sqlite3"));
    }
  }

  /**
   * Wraps isListed so that any exception from the query reports false instead of propagating.
   */
  public boolean hasPackage(String packageName) {
    boolean success = false;
    try {
      success = isListed(packageName);
    } catch (Exception e) {
    }
    return success;
  }

  /**
   * A package already in appstate counts as success and is left unchanged. Otherwise a new row is
   * written with replaceRow. Any exception yields false.
   */
  public boolean insertApp(AppInfo appInfo) {
    boolean result = false;
    try {
      if (isListed(appInfo.packageName)) {
        Log.i("VendingDbHelper", appInfo.packageName + " already exists in appstate");
        result = true;
      } else {
        // Values follow the order of getColumns, so they line up with the table's own column
        // order.
        String[] values = buildValues(getColumns(), appInfo);
        result = db.replaceRow("appstate", values);
      }
    } catch (Exception e) {
    }
    return result;
  }

  /**
   * Gives one value per column, matched by lower-cased name. Unknown columns get an empty string,
   * so the row fits whatever columns the table has. Example: columns package_name, Title,
   * auto_update give packageName, the label and "2". If anything throws, an empty array is
   * returned.
   */
  private String[] buildValues(List<String> cols, AppInfo appInfo) {
    String[] values;
    try {
      values = new String[cols.size()];
      for (int i = 0; i < cols.size(); i++) {
        String c = cols.get(i).toLowerCase();
        if (c.equals("account")) {
          values[i] = getMarketAccount();
        } else if (c.equals("auto_update")) {
          values[i] = "2"; // disable auto-updates
        } else if (c.equals("desired_version")) {
          values[i] = "-1";
        } else if (c.equals("download_uri")) {
          values[i] = "";
        } else if (c.equals("delivery_data")) {
          values[i] = "";
        } else if (c.equals("delivery_data_timestamp_ms")) {
          values[i] = "";
        } else if (c.equals("installer_state")) {
          values[i] = "";
        } else if (c.equals("first_download_ms")) {
          // Current time in milliseconds since the epoch.
          values[i] = Long.toString(new Date().getTime());
        } else if (c.equals("referrer")) {
          values[i] = "";
        } else if (c.equals("title")) {
          values[i] = appInfo.getLabel(getPackageManager());
        } else if (c.equals("flags")) {
          values[i] = "0";
        } else if (c.equals("continue_url")) {
          values[i] = "";
        } else if (c.equals("last_notified_version")) {
          values[i] = String.valueOf(appInfo.packageInfo.versionCode);
        } else if (c.equals("package_name")) {
          values[i] = appInfo.packageName;
        } else {
          values[i] = "";
        }
      }
    } catch (Exception e) {
      values = new String[]{};
    }
    return values;
  }

  /**
   * Stores 1 to enable or 2 to disable in auto_update, the same coding buildValues uses. Returns
   * false for a package not in appstate, or for a name with characters other than letters, digits,
   * underscore and dot. Otherwise it returns whether the root command succeeded.
   */
  public boolean setAutoUpdate(String packageName, boolean enable) {
    boolean result;

    if (!isListed(packageName)) {
      result = false;
    } else if (packageName == null || !packageName.matches("[A-Za-z0-9_.]+")) {
      // the name goes into a root shell command, so only plain package names pass
      result = false;
    } else {
      String enableUpdate = enable ? "1" : "2";

      // The statement sits inside double quotes so it reaches sqlite3 as one argument, with single
      // quotes around the SQL values.
      String sql = BinaryFinder.findBinary("sqlite3") + " " + appStateDbFile + " \"";
      String update = "UPDATE appstate ";
      String set = "SET auto_update='" + enableUpdate + "' ";
      String where = "WHERE package_name='" + packageName + "'\"";

      String cmd = sql + update + set + where;
      result = RootUtils.runCommand(cmd).isSuccess();
    }

    return result;
  }

  /**
   * Removes the package's row from appstate, so the store no longer links the app to itself.
   */
  public boolean breakLink(String packageName) {
    // Same checks as setAutoUpdate: an unlisted package or a name with other characters returns
    // false before any command runs.
    if (!isListed(packageName) || packageName == null || !packageName.matches("[A-Za-z0-9_.]+")) return false;
    String cmd = BinaryFinder.findBinary("sqlite3") + " " + appStateDbFile + " \"DELETE FROM appstate WHERE package_name='" + packageName + "'\"";
    return RootUtils.runCommand(cmd).isSuccess();
  }

  /**
   * True when at least one appstate row has this package_name; a null result from findRows counts
   * as not listed.
   */
  public boolean isListed(String packageName) {
    List<String> rows = db.findRows("appstate", "package_name", packageName);
    return rows != null && !rows.isEmpty();
  }

  /**
   * Resolves the account in three steps: the cached field, then the market_account preference,
   * then the most frequent non-empty account in appstate, which is saved to preferences. Example:
   * accounts a, b, a give a. With no usable account it returns "" and caches nothing, so the next
   * call scans the table again.
   */
  @SuppressWarnings("ConstantConditions")
  public String getMarketAccount() {
    Log.i("VendingDbHelper", "mMarketAccount: " + marketAccount);

    if (marketAccount == null) {
      SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
      marketAccount = prefs.getString("market_account", null);
      Log.i("VendingDbHelper", "mMarketAccount2: " + marketAccount);

      if (marketAccount == null) {
        List<String> accounts = new ArrayList<String>();
        for (String account : db.selectColumn("appstate", "account")) {
          if (!account.equals("")) accounts.add(account);
        }
        Log.i("VendingDbHelper", "num accounts: " + accounts.size());
        for (String account : accounts) {
          Log.i("VendingDbHelper", "account: " + account);
        }
        String accountName = AppUtils.mostFrequent(accounts);
        Log.i("VendingDbHelper", "accountName: " + accountName);
        if (accountName == null || accountName.trim().equals("")) {
          return "";
        }
        marketAccount = AppUtils.mostFrequent(accounts);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("market_account", marketAccount);
        editor.commit();
      }
    }
    return marketAccount;
  }

  /**
   * Distinct non-empty account values in first-seen order; neither the preference nor the cached
   * account is read or changed.
   */
  public List<String> getAccounts() {
    List<String> accounts = new ArrayList<String>();
    for (String account : db.selectColumn("appstate", "account")) {
      if (!accounts.contains(account) && !account.equals("")) {
        accounts.add(account);
      }
    }
    return accounts;
  }

  /**
   * Loaded once per helper, so later column changes in the table are not seen by this instance.
   */
  private List<String> getColumns() {
    if (columns == null)
      columns = db.listColumns("appstate");
    return columns;
  }

  private PackageManager getPackageManager() {
    if (packageManager == null)
      packageManager = context.getPackageManager();
    return packageManager;
  }

}
