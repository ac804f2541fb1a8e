/*
 * Tests the premium screen: plan icons, buy buttons without payment, purchase updates and closing.
 * Purchases built from JSON are fed straight into onPurchasesUpdated, and the premium flag is read
 * back through PremiumActivity.isPremium.
 */
package com.bj.allLanguageTranslator;

import static com.bj.allLanguageTranslator.Screens.click;
import static com.bj.allLanguageTranslator.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    /**
     * Gives the resource id the view's drawable was created from, so icons can be compared by id.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void choosingAPlanMarksItsIcon() {
        PremiumActivity premium = open(PremiumActivity.class);
        int[] plans = {R.id.firstPlan, R.id.secondPlan, R.id.thirdPlan};
        ImageView[] icons = {premium.firstPlanIcon, premium.secondPlanIcon, premium.thirdPlanIcon};
        // Clicking plans 2, 1 and 0 in turn moves the selection off a different plan each time.
        // selectedPlan must equal the clicked index, and only that plan's icon uses
        // ic_premium_round.
        for (int plan = 2; plan >= 0; plan--) {
            click(premium, plans[plan]);
            assertEquals(plan, premium.selectedPlan);
            for (int other = 0; other < 3; other++) {
                assertEquals(other == plan ? R.drawable.ic_premium_round : R.drawable.ic_premium_round_non_select, icon(icons[other]));
            }
        }
    }

    @Test
    public void unpaidPurchaseOnlyClosesTheDialog() {
        PremiumActivity premium = open(PremiumActivity.class);
        // Both buy buttons show the loading dialog and then dismiss it with a toast, leaving the
        // screen open and premium off.
        for (int button : new int[]{R.id.buy, R.id.buyNow}) {
            click(premium, button);
            assertSame(premium.loadingDialog, ShadowDialog.getLatestDialog());
            assertFalse(premium.loadingDialog.isShowing());
            assertEquals("Purchase not completed", ShadowToast.getTextOfLatestToast());
            assertFalse(premium.isFinishing());
            assertFalse(PremiumActivity.isPremium(premium));
        }
    }

    @Test
    public void completedPurchaseSetsPremiumAndCloses() throws Exception {
        PremiumActivity premium = open(PremiumActivity.class);
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        Purchase pending = new Purchase("{\"productId\":\"premium_weekly\",\"purchaseState\":4,\"purchaseToken\":\"p\"}", "");
        // With an OK result, a purchase whose state the billing library reads as pending leaves
        // premium off.
        premium.onPurchasesUpdated(ok, Collections.singletonList(pending));
        assertFalse(PremiumActivity.isPremium(premium));
        Purchase bought = new Purchase("{\"productId\":\"premium_weekly\",\"purchaseState\":0,\"purchaseToken\":\"t\"}", "");
        // A completed purchase turns premium on and finishes the screen.
        premium.onPurchasesUpdated(ok, Collections.singletonList(bought));
        assertTrue(PremiumActivity.isPremium(premium));
        assertTrue(premium.isFinishing());
    }

    @Test
    public void closeFinishes() {
        PremiumActivity premium = open(PremiumActivity.class);
        // The close button finishes the screen.
        click(premium, R.id.close);
        assertTrue(premium.isFinishing());
    }
}
