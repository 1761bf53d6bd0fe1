/*
 * Checks the free plan: ads are visible, the Upgrade dialog offers plans, and buying or donating
 * ends in a billing connection failure toast, so the plan stays Free.
 */
package com.valdaza.apps.rom.installer.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.actionbarsherlock.internal.view.menu.ActionMenuItem;
import com.valdaza.apps.R;
import com.valdaza.apps.dialog.ThemedDialog;
import com.valdaza.apps.rom.installer.activities.RomInstallerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlanUpgradeTest {

  /** On the free plan ads show and Upgrade offers the plans; buying and donating go to billing, which answers unpaid, so the plan stays Free. */
  @Test public void freePlanOffersUpgradeAndDonateButNothingIsBought() throws Exception {
    com.valdaza.apps.rom.installer.content.RomListFragment.manifest = null;
    RomInstallerActivity a = Robolectric.buildActivity(RomInstallerActivity.class).setup().get();
    // A fresh install with nothing bought is detected as Free.
    assertEquals(PlanUpgradeView.Plan.Free, PlanUpgradeView.detectPlan(a));
    assertEquals(View.VISIBLE, a.findViewById(R.id.default_ad).getVisibility());

    a.onOptionsItemSelected(new ActionMenuItem(a, 0, R.id.menu_upgrade, 0, 0, "Upgrade"));
    ThemedDialog upgrade = (ThemedDialog) ShadowDialog.getLatestDialog();
    assertEquals("UPGRADE", upgrade.getTitleView().getText().toString());
    upgrade.findViewById(R.id.gold_plan_btn).performClick();
    // Under Robolectric billing cannot connect, so this toast is shown and no purchase completes.
    assertEquals("Failed connecting to the Google Play Store", ShadowToast.getTextOfLatestToast());
    assertEquals(PlanUpgradeView.Plan.Free, PlanUpgradeView.detectPlan(a));
    assertTrue(PlanUpgradeView.isFreeTier(a));

    a.onOptionsItemSelected(new ActionMenuItem(a, 0, R.id.menu_donate, 0, 0, "Donate"));
    assertEquals("Failed connecting to the Google Play Store", ShadowToast.getTextOfLatestToast());
    // Counts every toast shown during the test, so any extra toast on these paths changes the
    // expected 3.
    assertEquals(3, ShadowToast.shownToastCount());
  }
}
