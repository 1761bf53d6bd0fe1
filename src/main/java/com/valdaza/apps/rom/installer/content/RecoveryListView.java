/*
 * Lists the recoveries available for the product name stored in RecoveryPrefs. startLoading hides
 * the list and starts a RecoveryLoader thread. That thread calls buildRecoveryList to fetch the
 * entries and group them into headers and rows, stores the result in the static recoveries list,
 * and posts progress and then showResults back to the UI thread. showResults either shows a
 * message naming the device or fades the list in through RecoveryAdapter, whose rows hand the
 * tapped recovery to confirmInstall. The static list is shared by every instance and must be
 * filled by a load before showResults or the adapter reads it.
 */
package com.valdaza.apps.rom.installer.content;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valdaza.ads.AdManager;
import com.valdaza.apps.rom.installer.upgrade.PlanUpgradeView;
import com.valdaza.apps.rom.installer.recovery.RecoveryInstaller.InstallCallback;
import com.valdaza.apps.rom.installer.recovery.RecoveryManifest;
import com.valdaza.apps.rom.installer.recovery.RecoveryManifest.RecoveryInfo;
import com.valdaza.apps.rom.installer.utils.RecoveryPrefs;
import com.valdaza.apps.util.fonts.FontUtils;
import com.valdaza.apps.views.ProgressController;
import com.valdaza.apps.views.SquareProgressBar;
import com.valdaza.apps.views.ViewContext;
import com.jrummyapps.resources.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class RecoveryListView extends BaseViewHelper {

  /**
   * Left package-visible, like installer, so the listeners, runnables and loader in this package
   * can drive these views.
   */
  ListView listView;
  SquareProgressBar progressBar;
  TextView messageView;
  /**
   * Product name the current list was loaded for; refresh compares the stored value against it.
   */
  private String deviceName;
  private RecoveryPrefs prefs;
  private ProgressController progressController;
  InstallCallback installer;
  private AdManager adController;
  /**
   * Written on the loader thread and read by showResults on the UI thread, hence volatile; it
   * picks which empty-list headline appears.
   */
  private volatile boolean fetchFailed;

  /**
   * Builds on the view that ViewContext.getContentRootView returns for the activity.
   */
  public RecoveryListView(Activity activity) {
    this(activity, ViewContext.getContentRootView(activity));
  }

  public RecoveryListView(Activity activity, LayoutInflater layoutinflater, ViewGroup viewgroup) {
    this(activity, (ViewGroup) layoutinflater.inflate(R.layout.recovery_list, viewgroup, false));
  }

  public RecoveryListView(Context context, ViewGroup viewgroup) {
    super(context, viewgroup);
    prefs = new RecoveryPrefs(getContext());
    deviceName = prefs.getBuildProduct();
    // The callback handed to every install confirmation started from a row tap.
    installer = new RecoveryInstalledCallback(this);
    listView = (ListView) findViewById(android.R.id.list);
    progressBar = (SquareProgressBar) findViewById(R.id.square_progress);
    messageView = (TextView) findViewById(R.id.text);
    progressController = new ProgressController(progressBar, handler);
    // The free tier gets an ad banner loaded into the default_ad layout; otherwise that layout is
    // hidden (8 is View.GONE).
    if (PlanUpgradeView.isFreeTier(getContext())) {
      adController = new AdManager(getActivity(), (LinearLayout) findViewById(R.id.default_ad), R.drawable.ad);
      adController.loadConfig();
    } else {
      findViewById(R.id.default_ad).setVisibility(8);
    }
  }

  /**
   * Reloads only when the stored product name differs from the one last loaded, so repeated calls
   * do nothing until it changes.
   */
  public void refresh() {
    String s = prefs.getBuildProduct();
    if (!deviceName.equals(s)) {
      deviceName = s;
      startLoading();
    }
  }

  /**
   * progressController is always set by the constructor, but adController stays null on the paid
   * tier.
   */
  public void release() {
    if (progressController != null) progressController.stop();
    if (adController != null) adController.destroyAdView();
  }

  /**
   * Resets the progress bar to 0 over a hidden list and starts a new loader thread on each call;
   * returns this so a call can be chained after construction.
   */
  public RecoveryListView startLoading() {
    listView.setVisibility(View.GONE);
    progressBar.setImage(R.drawable.square_progress_image);
    progressBar.setVisibility(View.VISIBLE);
    progressBar.setColor(getColor(R.color.ics));
    progressBar.setWidth(5);
    progressBar.setProgress(0.0D);
    (new RecoveryLoader(this)).start();
    return this;
  }

  /**
   * Called from the loader thread; the value is applied on the UI thread.
   */
  final void postProgress(int i) {
    postOnUiThread(new ProgressRunnable2(this, i));
  }

  // The first recovery of each type goes to the latest section, the rest are grouped by family.
  final List<RecoveryListView.RecoveryItem> buildRecoveryList() {
    // Runs on the loader thread. If fetching throws, the list stays empty and showResults reports
    // the failure.
    List<RecoveryItem> list = new ArrayList();
    // Reset before each fetch so that a failed earlier load doesn't mark a later one.
    fetchFailed = false;

    try {
      List<RecoveryInfo> recoveries = RecoveryManifest.fetchRecoveries(deviceName);
      List<RecoveryInfo> latest = new ArrayList<>();
      List<RecoveryInfo> twrp = new ArrayList<>();
      List<RecoveryInfo> cwm = new ArrayList<>();
      List<RecoveryInfo> stock = new ArrayList<>();
      List<RecoveryInfo> unknown = new ArrayList<>();

      // One flag per type: the first entry of each of types 1 to 5 goes to latest, so latest holds
      // up to five entries, while types 1, 2 and 4 share one family section.
      boolean twrp1 = true;
      boolean cwm1 = true;
      boolean cwmTouch1 = true;
      boolean cwmAlt1 = true;
      boolean stock1 = true;

      // Example: types in fetch order 3, 1, 3, 2, 1, 9 give latest [3, 1, 2], the type-3 section
      // [3], the shared 1/2/4 section [1] and unknown [9].
      for (RecoveryInfo r : recoveries) {
        if (r.type == 3) {
          if (twrp1) {
            latest.add(r);
            twrp1 = false;
          } else {
            twrp.add(r);
          }
        } else if (r.type == 1) {
          if (cwm1) {
            latest.add(r);
            cwm1 = false;
          } else {
            cwm.add(r);
          }
        } else if (r.type == 2) {
          if (cwmTouch1) {
            latest.add(r);
            cwmTouch1 = false;
          } else {
            cwm.add(r);
          }
        } else if (r.type == 4) {
          if (cwmAlt1) {
            latest.add(r);
            cwmAlt1 = false;
          } else {
            cwm.add(r);
          }
        } else if (r.type == 5) {
          if (stock1) {
            latest.add(r);
            stock1 = false;
          } else {
            stock.add(r);
          }
        } else {
          unknown.add(r);
        }
      }

      // Sections appear in a fixed order, each with a header item only when it has entries; within
      // a section, entries keep the fetch order.
      if (!latest.isEmpty()) {
        list.add(new RecoveryItem("LATEST RECOVERIES"));
        for (RecoveryInfo r : latest) {
          list.add(new RecoveryItem(r));
        }
      }

      if (!twrp.isEmpty()) {
        list.add(new RecoveryItem("TEAMWIN RECOVERY PROJECT"));
        for (RecoveryInfo r : twrp) {
          list.add(new RecoveryItem(r));
        }
      }

      if (!cwm.isEmpty()) {
        list.add(new RecoveryItem("CLOCKWORKMOD RECOVERY"));
        for (RecoveryInfo r : cwm) {
          list.add(new RecoveryItem(r));
        }
      }

      if (!stock.isEmpty()) {
        list.add(new RecoveryItem("STOCK RECOVERIES"));
        for (RecoveryInfo r : stock) {
          list.add(new RecoveryItem(r));
        }
      }

      if (!unknown.isEmpty()) {
        list.add(new RecoveryItem("UNKNOWN RECOVERY"));
        for (RecoveryInfo r : unknown) {
          list.add(new RecoveryItem(r));
        }
      }

      // The stored count includes header items: the example above gives 4 headers plus 6 rows, so
      // 10.
      new RecoveryPrefs(context).setInt("number_of_recoveries", list.size());

    } catch (Exception e) {
      Log.e(LOG_TAG, "Failed listing recoveries for " + Build.DEVICE, e);
      fetchFailed = true;
    }

    return list;
  }

  /**
   * Shows the list at once without animation, wiring the same kind of adapter and tap handler that
   * showResults uses.
   */
  public void showList() {
    RecoveryAdapter recoveryAdapter = new RecoveryAdapter();
    ListView listview = (ListView) findViewById(android.R.id.list);
    listview.setAdapter(recoveryAdapter);
    listview.setOnItemClickListener(new RecoveryItemClickListener(this, recoveryAdapter));
    listview.setVisibility(View.VISIBLE);
    messageView.setVisibility(View.GONE);
    progressBar.setVisibility(View.GONE);
  }

  public void showResults() {
    // An empty list means either a failed fetch or nothing for this device; fetchFailed picks the
    // headline, which is followed by the manufacturer, model and device code.
    if (recoveries.isEmpty()) {
      // The progress bar stays visible on this path, since nothing here hides it.
      progressController.paused = false;
      progressController.start6();
      String s = (new StringBuilder
              (fetchFailed ? "<big>Could Not Load Recoveries</big><br><small><strong><font color=\"#797979\">"
                      : "<big>No Available Recoveries</big><br><small><strong><font color=\"#797979\">")).
              append(Build.MANUFACTURER.toUpperCase()).append("</font></strong> ").append(Build.MODEL).
              append(" <small><font color=\"#797979\">(").append(Build.DEVICE).
              append(")</font></small></small>").toString();
      messageView.setText(Html.fromHtml(s));
    } else {
      RecoveryAdapter recoveryAdapter = new RecoveryAdapter();
      // The adapter is set while the list is still hidden; FadeInListener makes the list visible
      // once this fade-out ends.
      Animation animation = AnimationUtils.loadAnimation(getBaseContext(), android.R.anim.fade_out);
      animation.setAnimationListener(new FadeInListener(this, animation));
      progressBar.startAnimation(animation);
      messageView.startAnimation(animation);
      listView.setAdapter(recoveryAdapter);
      listView.setOnItemClickListener(new RecoveryListClickListener(this, recoveryAdapter));
    }
  }

  /**
   * Adapter over the static recoveries list that builds two kinds of row: section headers (item
   * type 1) and recovery rows (item type 2).
   */
  class RecoveryAdapter extends BaseAdapter {
    /**
     * Pixel edge for fetched icons; the constructor replaces 150 with the ViewContext.dipToPixels
     * result for 65.
     */
    private int iconSize = 150;
    protected LayoutInflater inflater;
    protected Typeface titleFont;
    protected Typeface bodyFont;

    @Override
    public Object getItem(int i) {
      return getEntry(i);
    }

    public RecoveryAdapter() {
      inflater = LayoutInflater.from(context);
      AssetManager assets = context.getAssets();
      titleFont = FontUtils.getRobotoRegular(assets);
      bodyFont = FontUtils.getRobotoLight(assets);
      iconSize = (int) ViewContext.dipToPixels(65F, context);
    }

    public int getCount() {
      return recoveries.size();
    }

    public RecoveryItem getEntry(int i) {
      return recoveries.get(i);
    }

    /**
     * Ids come from each item's identity hash, since RecoveryItem doesn't override hashCode.
     */
    public long getItemId(int i) {
      return getEntry(i).hashCode();
    }

    public View getView(int i, View view, ViewGroup viewgroup) {
      RecoveryItem recoveryitem = getEntry(i);
      Object obj;
      View view1;
      // A recycled view is reused only when its id, set below after inflating, matches the item
      // type; otherwise the matching layout is inflated fresh.
      if (view == null || view.getId() != recoveryitem.type) {
        if (recoveryitem.type == 2) {
          view1 = inflater.inflate(R.layout.list_item_rom_manifest, null);
          RecoveryItemHolder recoveryitemholder = new RecoveryItemHolder();
          recoveryitemholder.icon = (ImageView) view1.findViewById(R.id.rom_icon);
          recoveryitemholder.name = (TextView) view1.findViewById(R.id.rom_name);
          recoveryitemholder.info = (TextView) view1.findViewById(R.id.rom_info);
          obj = recoveryitemholder;
        } else {
          // Item types other than 1 and 2 get no view.
          if (recoveryitem.type != 1) {
            return null;
          }
          view1 = inflater.inflate(R.layout.pinned_section_header_holo, null);
          SectionHeaderHolder sectionheaderholder = new SectionHeaderHolder();
          sectionheaderholder.title = (TextView) view1.findViewById(R.id.section_header_text);
          obj = sectionheaderholder;
        }
        view1.setId(recoveryitem.type);
        view1.setTag(obj);
      } else {
        view1 = view;
        obj = view1.getTag();
      }
label0:
      {
        // Header holders skip the row binding below and go on to the header branch.
        if (!(obj instanceof RecoveryItemHolder)) {
          break label0;
        }
        String s;
        RecoveryItemHolder recoveryitemholder1 = (RecoveryItemHolder) obj;
        // Picks the icon by uppercased name prefix; the "CWR TOUCH" test must come before "CWR"
        // because such names match both. Only the last two branches fetch iconUrl, each with its
        // own placeholder.
        if (recoveryitem.recovery.name.toUpperCase().startsWith("TWRP")) {
          recoveryitemholder1.icon.setImageResource(R.drawable.teamwinrecoveryproject);
        } else if (recoveryitem.recovery.name.toUpperCase().startsWith("CWR TOUCH")) {
          recoveryitemholder1.icon.setImageResource(R.drawable.clockworkmod);
        } else if (recoveryitem.recovery.name.toUpperCase().startsWith("CWR")) {
          Picasso.with(context).load(recoveryitem.iconUrl).resize(iconSize, iconSize).
                  centerCrop().placeholder(R.drawable.clockworkmod).into(recoveryitemholder1.icon);
        } else {
          Picasso.with(context).load(recoveryitem.iconUrl).resize(iconSize, iconSize).
                  centerCrop().placeholder(R.drawable.default_rom_icon).into(recoveryitemholder1.icon);
        }
        // Greys everything from "v. " onward: "Foo v. 2.1" becomes "Foo " followed by a small grey
        // "v. 2.1". The closing tags are appended either way.
        s = (new StringBuilder(String.valueOf(recoveryitem.title.replace("v. ", "<font color=\"#919191\"><small>v. ")))).
                append("</small></font>").toString();
        // The subtitle follows the recovery's own type, not the item type; type 4 also rebuilds
        // the name from the raw title, greying from "unofficial" onward instead of from "v. ".
        switch (recoveryitem.recovery.type) {
          default:
            recoveryitemholder1.info.setText(Html.fromHtml("<font color=\"#919191\"><strong>UNKNOWN RECOVERY</strong></font>"));
            break;
          case 1:
            recoveryitemholder1.info.setText(Html.fromHtml("<font color=\"#919191\"><strong>CLOCKWORKMOD</strong></font>"));
            break;
          case 2:
            recoveryitemholder1.info.setText(Html.fromHtml("<font color=\"#919191\"><strong>CLOCKWORKMOD TOUCH</strong></font>"));
            break;
          case 3:
            recoveryitemholder1.info.setText(Html.fromHtml("<strong><font color=\"#919191\">TEAM</font>" +
              "<font color=\"#0099CC\">WIN</font> <font color=\"#919191\">RECOVERY PROJECT</font></strong>"));
            break;
          case 4:
            s = (new StringBuilder(String.valueOf(recoveryitem.title.replace("unofficial", "<font color=\"#919191\"><small>unofficial")))).
                    append("</small></font>").toString();
            recoveryitemholder1.info.setText(Html.fromHtml((new StringBuilder("<font color=\"#919191\"><strong>CLOCKWORKMOD FOR ")).
                    append(getString(R.string.app_name).toUpperCase()).append("</strong></font>").toString()));
            break;
          case 5:
            recoveryitemholder1.info.setText(Html.fromHtml("<font color=\"#919191\"><strong>STOCK</strong></font>"));
            break;
        }
        recoveryitemholder1.name.setText(Html.fromHtml(s));
        recoveryitemholder1.name.setTypeface(titleFont);
        recoveryitemholder1.info.setTypeface(bodyFont);
      }
      if (obj instanceof SectionHeaderHolder) {
        SectionHeaderHolder sectionheaderholder1 = (SectionHeaderHolder) obj;
        // Header text is always shown uppercased, whatever case the header item was built with.
        sectionheaderholder1.title.setText(recoveryitem.title.toUpperCase());
        sectionheaderholder1.title.setTypeface(titleFont);
      }
      return view1;
    }

    class SectionHeaderHolder {

      TextView title;

    }

    class RecoveryItemHolder {

      TextView name;
      TextView info;
      ImageView icon;

    }

  }

  /**
   * Static and shared by all instances: the loader thread writes it, then showResults and every
   * adapter read it on the UI thread once the posted runnable runs.
   */
  public static List<RecoveryItem> recoveries;
  private static final String LOG_TAG = RecoveryListView.class.getName();

  /**
   * One list entry: type 1 is a section header holding only a title; type 2 is a recovery row
   * holding the info, its name as title, and an icon URL.
   */
  class RecoveryItem {

    public int type;
    public String title;
    public RecoveryInfo recovery;
    public String iconUrl;

    public RecoveryItem(String s) {
      type = 1;
      title = s;
    }

    public RecoveryItem(RecoveryInfo recoveryinfo) {
      title = recoveryinfo.name;
      type = 2;
      recovery = recoveryinfo;
      // Icon URL by recovery type: types 1 and 4 share one image, 2 and 3 each have their own, and
      // 5 or any other type gets the generic default.
      switch (recoveryinfo.type) {
        case 1:
        case 4:
          iconUrl = "http://assets.example/android/recoveries/images/clockworkmod.png";
          break;
        case 2:
          iconUrl = "http://assets.example/android/recoveries/images/clockworkmodtouch.png";
          break;
        case 3:
          iconUrl = "http://assets.example/android/recoveries/images/twrp.png";
          break;
        default:
          iconUrl = "http://assets.example/android/ROM/manifests/images/android_icon_1.png";
          break;
      }
    }
  }

}
