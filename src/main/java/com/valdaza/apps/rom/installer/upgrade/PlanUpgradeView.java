/*
 * Builds the ROM installer's upgrade screen. It reads purchase flags from preferences to find the
 * user's current plan, picks the product id each of the three price buttons will buy, sets the
 * matching price labels, and hides tiers that are already covered. Clicking a tier title opens a
 * feature dialog, clicking a price button starts a billing purchase with the chosen id, and the
 * other buttons open outside pages. show2 inflates the layout, builds this view and wraps it in a
 * dialog whose dismissal disposes the billing helper. detectPlan stores its result in the static
 * plan field, which show2 then reads for the dialog title.
 */
package com.valdaza.apps.rom.installer.upgrade;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.dialog.ThemedDialog.DialogBuilder;
import com.valdaza.apps.util.helpers.AppUtils;
import com.valdaza.apps.util.helpers.Prefs;
import com.valdaza.apps.util.fonts.FontUtils;
import com.valdaza.apps.views.ViewContext;
import com.jrummyapps.android.billing.BillingHelper;
import com.jrummyapps.resources.R;

public class PlanUpgradeView
        extends ViewContext
        implements View.OnClickListener
{
    /**
     * Tiers a user can be on; isFreeTier treats Free and Developer as unpaid and the other three
     * as paid.
     */
    public static enum Plan
    {
        Free, Developer, Basic, Premium, Gold
    }

    /**
     * Last result of detectPlan, shared by every caller and only as current as the most recent
     * detectPlan call.
     */
    public static Plan plan = Plan.Free;
    /**
     * When true, a user with no paid plan is offered the sale product ids and discounted prices
     * instead of the regular ones.
     */
    public static boolean onSale = false;
    /**
     * Makes detectPlan report Developer instead of Free, but only when no paid flag is set.
     */
    public static boolean developerMode = false;

    /**
     * Tests the stored flags from the highest tier down, and the first match wins. Missing flags
     * read as false, so a fresh install yields Free, or Developer when developerMode is set. The
     * result is also written to the static plan field.
     */
    public static final Plan detectPlan(Context context)
    {
        final Prefs pref = new Prefs(context);
        // A build under this package name counts as Gold whatever flags are stored.
        if (context.getPackageName().equals("com.example.toolboxpro"))
            plan = Plan.Gold;
        // the upgrades are checked before the plans they upgrade (a Basic buyer who upgraded is Gold)
        else if (pref.getBoolean("rom_installer_gold_plan", false)
                || pref.getBoolean("rom_installer_gold_sale", false)
                || pref.getBoolean("rom_installer_basic_upgrade_to_gold", false)
                || pref.getBoolean("rom_installer_premium_upgrade_to_gold", false))
            plan = Plan.Gold;
        else if (pref.getBoolean("rom_installer_premium_plan", false)
                || pref.getBoolean("rom_installer_premium_sale", false)
                || pref.getBoolean("rom_installer_basic_upgrade_to_premium", false))
            plan = Plan.Premium;
        else if (pref.getBoolean("rom_installer_basic_plan", false)
                || pref.getBoolean("rom_installer_basic_sale", false))
            plan = Plan.Basic;
        else if (developerMode)
            plan = Plan.Developer;
        else
            plan = Plan.Free;
        return plan;
    }

    private BillingHelper billing;
    /**
     * Product ids that the three price buttons purchase. The constructor overwrites these starting
     * values from the detected plan, and null means that tier is already owned.
     */
    private String basicPlanId = "rom_installer_basic_plan";
    private String premiumPlanId = "rom_installer_premium_plan";
    private String goldPlanId = "rom_installer_gold_plan";
    private TextView basicView, premiumView, goldView, planInfoView;
    private LinearLayout facebookButton, twitterButton;
    private LinearLayout googlePlusButton, playStoreButton;
    private LinearLayout socialButtons;
    private Button basicButton, premiumButton, goldButton;

    /**
     * Looks up every child view in root and routes its clicks here, then resolves plan ids and
     * price labels from the detected plan. root must contain each id looked up below.
     */
    public PlanUpgradeView(Context context, ViewGroup root, BillingHelper billing)
    {
        super(context, root);
        this.billing = billing;

        basicView = (TextView) findViewById2(R.id.basic);
        premiumView = (TextView) findViewById2(R.id.premium);
        goldView = (TextView) findViewById2(R.id.gold);
        basicButton = (Button) findViewById2(R.id.basic_plan_btn);
        premiumButton = (Button) findViewById2(R.id.premium_plan_btn);
        goldButton = (Button) findViewById2(R.id.gold_plan_btn);
        socialButtons = (LinearLayout) findViewById2(R.id.social_btns);
        facebookButton = (LinearLayout) findViewById2(R.id.facebook);
        twitterButton = (LinearLayout) findViewById2(R.id.twitter);
        googlePlusButton = (LinearLayout) findViewById2(R.id.googleplus);
        playStoreButton = (LinearLayout) findViewById2(R.id.googleplaystore);
        planInfoView = (TextView) findViewById2(R.id.plan_info);

        basicView.setOnClickListener(this);
        premiumView.setOnClickListener(this);
        goldView.setOnClickListener(this);
        basicButton.setOnClickListener(this);
        premiumButton.setOnClickListener(this);
        goldButton.setOnClickListener(this);
        facebookButton.setOnClickListener(this);
        twitterButton.setOnClickListener(this);
        googlePlusButton.setOnClickListener(this);
        playStoreButton.setOnClickListener(this);

        String planInfo = "<strong><font color=\"#0099CC\">Click on a plan to learn more about it</font></strong>"
                + "<br>Upgrading is a one time purchase.<br><big><b>Thank you</b> for your support.</big>";

        Typeface robotoLight = FontUtils.getRobotoLight(getAssets2());
        Typeface robotoRegular = FontUtils.getRobotoRegular(getAssets2());
        // Re-detecting here reflects the current preferences and also refreshes the static plan
        // field before show2 reads it.
        Plan mPlan = detectPlan(context);

        // A Basic owner is offered Premium and Gold at upgrade prices, a Premium owner only the
        // Gold upgrade, and a Gold owner nothing. Free and Developer fall to default, where onSale
        // picks the sale or the regular ids.
        switch (mPlan)
        {
            case Basic:
                basicPlanId = null;
                premiumPlanId = "rom_installer_basic_upgrade_to_premium";
                goldPlanId = "rom_installer_basic_upgrade_to_gold";
                break;
            case Premium:
                basicPlanId = null;
                premiumPlanId = null;
                goldPlanId = "rom_installer_premium_upgrade_to_gold";
                break;
            case Gold:
                basicPlanId = null;
                premiumPlanId = null;
                goldPlanId = null;
                break;
            default:
            {
                if (onSale)
                {
                    basicPlanId = "rom_installer_basic_sale";
                    premiumPlanId = "rom_installer_premium_sale";
                    goldPlanId = "rom_installer_gold_sale";
                }
                else
                {
                    basicPlanId = "rom_installer_basic_plan";
                    premiumPlanId = "rom_installer_premium_plan";
                    goldPlanId = "rom_installer_gold_plan";
                }
            }
        }

        // A null id hides the Basic row. Ids with no matching branch leave the button's text from
        // the layout unchanged.
        if (basicPlanId == null)
            findViewById2(R.id.basic_plan_layout).setVisibility(View.GONE);
        else if (basicPlanId.equals("rom_installer_basic_plan"))
            basicButton.setText(Html.fromHtml("<small>$</small>1<b>.</b><small>99</small>"));
        else if (basicPlanId.equals("rom_installer_basic_sale"))
        {
            basicButton.setText(Html
                    .fromHtml("<small>$</small>1<b>.</b><small>50</small>"));
            basicView.setText(Html
                    .fromHtml("BASIC <br><small><font color=\"#cc0000\">25% OFF</font></small>"));
        }

        // A null premium id means Basic is covered too, so both rows are hidden. The Basic to
        // Premium upgrade costs 3.00, the gap between 4.99 and 1.99.
        if (premiumPlanId == null)
        {
            findViewById2(R.id.basic_plan_layout).setVisibility(View.GONE);
            findViewById2(R.id.premium_plan_layout).setVisibility(View.GONE);
        }
        else if (premiumPlanId.equals("rom_installer_premium_plan"))
            premiumButton.setText(Html.fromHtml("<small>$</small>4<b>.</b><small>99</small>"));
        else if (premiumPlanId.equals("rom_installer_premium_sale"))
        {
            premiumButton.setText(Html.fromHtml("<small>$</small>2<b>.</b><small>99</small>"));
            premiumView.setText(Html
                    .fromHtml("PREMIUM <br><small><font color=\"#cc0000\">40% OFF</font></small>"));
        }
        else if (premiumPlanId.equals("rom_installer_basic_upgrade_to_premium"))
            premiumButton.setText(Html.fromHtml("<small>$</small>3<b>.</b><small>00</small>"));

        // Gold members get a donate option in place of the plans
        if (goldPlanId == null)
        {
            // Repeating the hide covers Gold owners. The id then becomes the donate product, so
            // goldButton buys a 5.00 donation and onClick skips the Gold feature dialog.
            findViewById2(R.id.basic_plan_layout).setVisibility(View.GONE);
            findViewById2(R.id.premium_plan_layout).setVisibility(View.GONE);
            goldButton.setText(Html.fromHtml("<small>$</small>5<b>.</b><small>00</small>"));
            goldView.setText(Html.fromHtml("DONATE"));
            goldView.setTextColor(Color.WHITE);
            goldPlanId = "rom_installer_donate";
            planInfo = "<b>Thank you</b> for becoming a Gold Member.<br>Donations are greatly appreciated!";
        }
        else if (goldPlanId.equals("rom_installer_gold_plan"))
            goldButton.setText(Html.fromHtml("<small>$</small>9<b>.</b><small>99</small>"));
        else if (goldPlanId.equals("rom_installer_gold_sale"))
        {
            // The sale Gold price is 4.99. The upgrade prices below are 9.99 minus what was
            // already paid: 8.00 after Basic's 1.99 and 5.00 after Premium's 4.99.
            goldButton.setText(Html.fromHtml("<small>$</small>4<b>.</b><small>99</small>"));
            goldView.setText(Html
                    .fromHtml("GOLD <br><small><font color=\"#cc0000\">50% OFF</font></small>"));
        }
        else if (goldPlanId.equals("rom_installer_basic_upgrade_to_gold"))
            goldButton.setText(Html.fromHtml("<small>$</small>8<b>.</b><small>00</small>"));
        else if (goldPlanId.equals("rom_installer_premium_upgrade_to_gold"))
            goldButton.setText(Html.fromHtml("<small>$</small>5<b>.</b><small>00</small>"));

        // planInfo is either the default purchase note or, for Gold owners, the thank-you text set
        // above.
        planInfoView.setText(Html.fromHtml(planInfo));

        // Fonts are applied after all text changes, and titles and info use the light face while
        // price buttons use the regular one.
        basicView.setTypeface(robotoLight);
        premiumView.setTypeface(robotoLight);
        goldView.setTypeface(robotoLight);
        basicButton.setTypeface(robotoRegular);
        premiumButton.setTypeface(robotoRegular);
        goldButton.setTypeface(robotoRegular);
        planInfoView.setTypeface(robotoLight);
    }

    /**
     * Buys sku through the billing helper from the hosting activity. A false return is reported
     * with a toast, and nothing else happens.
     */
    public void purchase(String sku)
    {
        if (!billing.purchase(getActivity2(), sku))
            Toast.makeText(getContext(), "Failed connecting to the Google Play Store",
                    Toast.LENGTH_LONG).show();
    }

    /**
     * Runs when the dialog is dismissed. Any exception from dispose is discarded, so dismissing
     * never throws from here.
     */
    public void disconnectBilling()
    {
        try
        {
            billing.dispose();
        }
        catch (Exception e)
        {}
    }

    @Override
    public void onClick(View v)
    {
        if (v == basicView)
        {
            ThemedDialog dialog = new DialogBuilder(getContext(), ThemedDialog.themeLight)
                    .setTitle2("BASIC")
                    .setMessage("★ Remove ads\n★ Support future development")
                    .setPositiveButton(R.string.db_close, ThemedDialog.noOpClickListener).show();

            // Colors are applied to the dialog that show() returns. The Premium dialog below
            // changes only its title color.
            dialog.getTitleView().setTextColor(0xff1d1d1d);
            dialog.getDividerView().setBackgroundColor(0xff1d1d1d);
        }
        else if (v == premiumView)
        {
            ThemedDialog dialog = new DialogBuilder(getContext(), ThemedDialog.themeLight)
                    .setTitle2("PREMIUM")
                    .setMessage(
                            "★ Premium ROMs\n★ OTA Updates\n★ Remove ads"
                                    + "\n★ Support future development")
                    .setPositiveButton(R.string.db_close, ThemedDialog.noOpClickListener).show();

            dialog.getTitleView().setTextColor(0xff0099cc);
        }
        else if (v == goldView && !goldPlanId.equals("rom_installer_donate"))
        {
            ThemedDialog dialog = new DialogBuilder(getContext(), ThemedDialog.themeLight)
                    .setTitle2("GOLD")
                    .setMessage(
                            "★ Nandroid Extractor\n★ Premium ROMs\n★ OTA Updates"
                                    + "\n★ Remove ads\n★ Support future development")
                    .setPositiveButton(R.string.db_close, ThemedDialog.noOpClickListener).show();

            dialog.getTitleView().setTextColor(0xffffd200);
            dialog.getDividerView().setBackgroundColor(0xffffd200);
        }
        else if (v == basicButton)
            purchase(basicPlanId);
        else if (v == premiumButton)
            purchase(premiumPlanId);
        else if (v == goldButton)
            purchase(goldPlanId);
        else if (v == facebookButton)
            AppUtils.openFacebookPage(getContext());
        else if (v == twitterButton)
            AppUtils.openCompanyTwitter(getContext());
        else if (v == googlePlusButton)
            startActivity2(new Intent(Intent.ACTION_VIEW, Uri.parse("https://profile.example/posts")));
        else if (v == playStoreButton)
            AppUtils.openGooglePlayListing(getContext());
    }

    @SuppressLint("InflateParams")
    public static final void show2(Activity activity, BillingHelper billingClient)
    {
        // A null parent is passed because the dialog, set up below, hosts this view.
        ViewGroup viewRoot = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.rom_installer_upgrade, null, false);
        PlanUpgradeView view = new PlanUpgradeView(activity, viewRoot, billingClient);
        ThemedDialog dialog = new DialogBuilder(activity, ThemedDialog.themeIcs)
                .setCanceledOnTouchOutside2(false)
                .setCancelable2(false)
                .setIconRes(R.drawable.ic_launcher_rom_installer)
                .setTitle2((plan == Plan.Gold ? "DONATE" : "UPGRADE"))
                .setCustomView(viewRoot)
                .setPositiveButton(R.string.db_cancel, ThemedDialog.noOpClickListener)
                .setOnDismissListener2(new UpgradeDismissListener(view)).create();
        // Dims the cancel button text to translucent white, with alpha 0x88.
        dialog.getPositiveButton().setTextColor(0x88FFFFFF);
        dialog.show();
    }


    /**
     * Re-reads the preferences on each call, and so also updates the static plan field.
     */
    public static final boolean isFreeTier(Context context)
    {
        switch (detectPlan(context))
        {
            case Free:
            case Developer:
                return true;
            default:
                return false;
        }
    }
}
