/*
 * Scans an installed package and builds a ScanResult: its label, its icon, one ComponentEntry per
 * activity, service, provider and receiver, and the ad components found among them. scan asks
 * PackageManager for the package, resolves a label, enabled state and icon for each component
 * through resolveLabel, isEnabled and resolveIcon, sorts the entries with BY_LABEL, and then
 * passes them to matchAdComponents. That method compares each component's class name against the
 * prefix column of AD_SIGNATURES. The instance keeps the Context and its PackageManager, so one
 * scanner can scan several packages.
 */
package com.valdaza.apps.app.manager.backup2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.Drawable;

import com.valdaza.apps.app.manager.icons.BitmapDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ComponentScanner {

  /**
   * Each row is {vendor name, class-name prefix, ad type}; matchAdComponents reads index 1 and
   * AdComponent reads indexes 0 and 2. The last row repeats the prefix of a banner row with a
   * different type, so a class under that prefix yields two AdComponents.
   */
  public static final String[][] AD_SIGNATURES = {
      {
          "AdKnowledge", "com.adknowledge.", "BANNER_AD"
      },
      {
          "AdMob", "com.google.ads.AdActivity", "BANNER_AD"
      },
      {
          "AdSense", "com.google.ads.GoogleAdView", "BANNER_AD"
      },
      {
          "AdWhirl", "com.adwhirl.", "BANNER_AD"
      },
      {
          "Amobee", "com.amobee.", "BANNER_AD"
      },
      {
          "Burstly", "com.burstly.", "BANNER_AD"
      },
      {
          "Cauly", "com.cauly.android.ad.", "BANNER_AD"
      },
      {
          "GreyStripe", "com.greystripe.android.sdk.", "BANNER_AD"
      },
      {
          "InMobi", "com.inmobi.androidsdk.impl.", "BANNER_AD"
      },
      {
          "Inneractive", "com.inneractive.api.ads.", "BANNER_AD"
      },
      {
          "JumpTap", "com.jumptap.adtag.", "BANNER_AD"
      },
      {
          "MDotM", "com.mdotm.android.ads.", "BANNER_AD"
      },
      {
          "Medialets", "com.medialets.advertising.", "BANNER_AD"
      },
      {
          "Millenial", "com.millennialmedia.android.", "BANNER_AD"
      },
      {
          "MobClix", "com.mobclix.android.sdk.", "BANNER_AD"
      },
      {
          "MobFox", "com.mobfox.sdk.", "BANNER_AD"
      },
      {
          "MOcean", "com.adserver.adview.", "BANNER_AD"
      },
      {
          "MoPub", "com.mopub.mobileads.", "BANNER_AD"
      },
      {
          "OneRiot", "com.oneriot.", "BANNER_AD"
      },
      {
          "Papaya Offers", "com.papaya.offer.", "BANNER_AD"
      },
      {
          "PontiFlex", "com.pontiflex.mobile.webview.sdk.activities.", "BANNER_AD"
      },
      {
          "Quattro", "com.qwapi.adclient.android.view.", "BANNER_AD"
      },
      {
          "Smaato", "com.smaato.SOMA.", "BANNER_AD"
      },
      {
          "Vdopia", "com.vdopia.client.android.", "BANNER_AD"
      },
      {
          "Zest", "com.zestadz.android.", "BANNER_AD"
      },
      {
          "Appenda", "com.appenda.", "BANNER_AD"
      },

      // Push vendor ad signatures
      {
          "AirPush", "com.airpush.android.", "PUSH_NOTIFICATION"
      },
      {
          "LeadBolt", "com.Leadbolt.", "PUSH_NOTIFICATION"
      },
      {
          "Moolah Media", "com.moolah.", "PUSH_NOTIFICATION"
      },
      {
          "TapIt", "com.tapit.adview.notif.", "PUSH_NOTIFICATION"
      },
      {
          "Urban Airship", "com.urbanairship.push.", "PUSH_NOTIFICATION"
      },
      {
          "Xtify", "com.xtify.android.sdk.", "PUSH_NOTIFICATION"
      },
      {
          "Appenda", "com.appenda.", "PUSH_NOTIFICATION"
      }
  };

  private Context context;
  private PackageManager packageManager;

  public ComponentScanner(Context context) {
    this.context = context;
    this.packageManager = context.getPackageManager();
  }

  /**
   * ComponentNameComparator casts its arguments and calls compareToIgnoreCase on the label, so
   * every entry sorted with it needs a non-null label.
   */
  public static final Comparator<ComponentEntry> BY_LABEL = new ComponentNameComparator();

  /**
   * Match a list of component entries to ad signatures.<br>
   * <br>
   * Each match adds an {@link AdComponent} holding the component, the name of
   * the ad vendor and the type of ads.
   * 
   * @param entries
   *          Components to check for ad vendor signatures.
   */
  public List<AdComponent> matchAdComponents(List<ComponentEntry> entries) {
    // Results follow the order of entries and then the table order, so the list from scan is in
    // label order. A component can appear once per matching row.
    List<AdComponent> adClasses = new ArrayList<AdComponent>();
    for (ComponentEntry c : entries) {
      for (String[] adVendor : AD_SIGNATURES) {
        // The match is a case-sensitive prefix test on the fully qualified class name, so a row
        // whose prefix ends with a dot matches every class in that package and its subpackages.
        if (c.info.name.startsWith(adVendor[1])) {
          adClasses.add(new AdComponent(c.info, adVendor));
        }
      }
    }
    return adClasses;
  }

  public ScanResult scan(String packageName) throws PackageManager.NameNotFoundException {
    List<ComponentEntry> entries = new ArrayList<ComponentScanner.ComponentEntry>();
    // GET_DISABLED_COMPONENTS makes disabled components appear too, so the list can show them and
    // report their state through isEnabled.
    PackageInfo pi = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES
        | PackageManager.GET_RECEIVERS | PackageManager.GET_SERVICES | PackageManager.GET_PROVIDERS
        | PackageManager.GET_DISABLED_COMPONENTS);

    List<ComponentInfo> components = new ArrayList<ComponentInfo>();

    // Add activities to combined list
    if (pi.activities != null) {
      // Each component array is null when the package declares none of that kind, hence the checks
      // before adding.
      components.addAll(Arrays.asList(pi.activities));
    }

    // Add services to combined list
    if (pi.services != null) {
      components.addAll(Arrays.asList(pi.services));
    }

    // Add providers to combined list
    if (pi.providers != null) {
      components.addAll(Arrays.asList(pi.providers));
    }

    // These are loaded once and reused: the icon is the fallback for the launch activity in
    // resolveIcon, and both are returned in the ScanResult.
    String appLabel = pi.applicationInfo.loadLabel(packageManager).toString();
    Drawable defaultIcon = pi.applicationInfo.loadIcon(packageManager);

    for (ComponentInfo info : components) {
      String label = resolveLabel(pi, info);
      boolean enabled = isEnabled(info);
      Drawable icon = resolveIcon(defaultIcon, pi, info);
      ComponentEntry entry = new ComponentEntry(info, label, enabled, icon);
      entries.add(entry);
    }

    // Now add the receivers
    if (pi.receivers != null) {
      // Receivers are kept out of the combined loop because they also arrive as ActivityInfo. The
      // receiver flag set below is the only thing that tells them apart from activities in
      // ComponentEntry.
      for (ActivityInfo info : pi.receivers) {
        String label = resolveLabel(pi, info);
        boolean enabled = isEnabled(info);
        Drawable icon = resolveIcon(defaultIcon, pi, info);
        ComponentEntry entry = new ComponentEntry(info, label, enabled, icon);
        entry.receiver = true;
        entries.add(entry);
      }
    }

    // Sort the components by label
    Collections.sort(entries, BY_LABEL);
    // Matching runs on the already sorted list, so adComponents keeps label order.
    List<AdComponent> adComponents = matchAdComponents(entries);
    ScanResult result = new ScanResult();
    result.packageInfo = pi;
    result.label = appLabel;
    result.icon = defaultIcon;
    result.adComponents = adComponents;
    result.components = entries;
    return result;
  }

  /**
   * Returns null when the component has no icon of its own and is not the launch activity, or when
   * decoding the icon runs out of memory.
   */
  public Drawable resolveIcon(Drawable defaultIcon, PackageInfo pi, ComponentInfo info) {
    // Fetch component's icon if needed
    Drawable icon = null;
    // A non-zero icon resource means the component declares its own icon, which is loaded and then
    // passed through BitmapDecoder.
    if (info.icon != 0) {
      try {
        /*
         * Decode drawable for activity/service/provider
         */
        icon = BitmapDecoder.decodeIcon(context.getResources(), info.loadIcon(packageManager));
      } catch (OutOfMemoryError e) {
      }
    } else {
      // Copy default drawable if component is same as
      // launch activity
      Intent launch = packageManager.getLaunchIntentForPackage(pi.packageName);
      // A package with no launcher entry gets a null intent, and the icon stays null.
      if (launch != null) {
        String className = null;
        ComponentName cn = launch.getComponent();
        if (cn != null) {
          className = cn.getClassName();
        }
        if (className != null && className.equals(info.name)) {
          // Use the default icon
          icon = defaultIcon;
        }
      }
    }
    return icon;
  }

  public boolean isEnabled(ComponentInfo info) {
    // Passes the package and class names together with the manifest's enabled flag to AppUtils,
    // which makes the decision.
    return AppUtils.isComponentEnabled(packageManager, info.packageName, info.name, info.enabled);
  }

  /**
   * Produces a readable label, for example for sorting. The label is kept as is unless it is blank
   * or the same as the application label, which is what ComponentInfo.loadLabel gives when the
   * component declares no label of its own.
   */
  public String resolveLabel(PackageInfo pi, ComponentInfo info) {
    String label = info.loadLabel(packageManager).toString();
    String appLabel = pi.applicationInfo.loadLabel(packageManager).toString();
    // Check if we need to try resolving the label better
    if (label.equals(appLabel) || label.trim().equals("")) {
      // First check to see if this is the same as the launch activity
      Intent launch = packageManager.getLaunchIntentForPackage(pi.packageName);
      if (launch != null) {
        String className = null;
        ComponentName cn = launch.getComponent();
        if (cn != null) {
          className = cn.getClassName();
        }
        // Only the launcher's target class keeps the application label. Any other component with
        // that label is renamed below.
        if (className != null && className.equals(info.name)) {
          // Use application label as the component label
          return appLabel;
        }
      }

      // Try to make a sort of usable name using the class name
      int pos = info.name.lastIndexOf(".");
      // Example: "com.example.ui.SettingsActivity" becomes "SettingsActivity". A name without a
      // dot keeps the label loaded above, even if that label is blank.
      if (pos != -1) {
        label = info.name.substring(pos + 1);
      }
    }
    return label;
  }

  /**
   * Plain holder that scan fills in: the package's label and icon, every component sorted by
   * label, and the ad matches.
   */
  public static class ScanResult {
    public Drawable icon;
    public String label;
    public List<ComponentEntry> components;
    public List<AdComponent> adComponents;
    public PackageInfo packageInfo;
  }

  /**
   * Holds one match between a component and one AD_SIGNATURES row. The constructor reads the row
   * by position, so the row needs at least three entries.
   */
  public static class AdComponent {
    /** The component info. */
    public ComponentInfo component;
    /** The name of the ad library. */
    public String name;
    /** The type of ads. Ex. BANNER_AD, PUSH_NOTIFICATION */
    public String type;

    public AdComponent(ComponentInfo info, String[] ad) {
      this.component = info;
      this.name = ad[0];
      this.type = ad[2];
    }
  }

  /**
   * One scanned component with the label, enabled state and icon resolved at scan time; enabled is
   * not refreshed afterwards.
   */
  public static class ComponentEntry {
    public ComponentInfo info;
    public String label;
    public boolean receiver;
    public boolean enabled;
    public Drawable icon;

    public boolean isService() {
      return (info instanceof ServiceInfo);
    }

    public boolean isActivity() {
      // Receivers are ActivityInfo too, so the receiver flag is what keeps them from counting as
      // activities.
      return (info instanceof ActivityInfo) && (!receiver);
    }

    public boolean isProvider() {
      return (info instanceof ProviderInfo);
    }

    public boolean isReceiver() {
      return receiver;
    }

    public ComponentEntry(ComponentInfo info, String label, boolean enabled, Drawable icon) {
      this.info = info;
      this.label = label;
      this.enabled = enabled;
      this.icon = icon;
    }
  }
}
