/*
 * Runs the purchase as a chain of billing callbacks on this activity. purchaseSelectedPlan
 * connects, onBillingSetupFinished asks for the product named by PLANS[selectedPlan],
 * onProductDetailsResponse launches the purchase flow, and onPurchasesUpdated records the outcome.
 * Each failed step, including a dropped connection, ends in notPaid, which queues
 * FinishOrDismissRunnable mode 1 and shows a toast. The flag is stored in the "premium"
 * SharedPreferences under isPremium, which isPremium reads with false as default.
 */
package com.bj.allLanguageTranslator;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.util.Collections;
import java.util.List;

import app.listeners.ClosePremiumClick;
import app.listeners.FinishOrDismissRunnable;
import app.listeners.PremiumSelectFirstListener;
import app.listeners.PremiumSelectSecondListener;
import app.listeners.PremiumSelectThirdListener;
import app.listeners.PremiumShowDialogAltListener;
import app.listeners.PremiumShowDialogListener;

/**
 * Premium through Google Play Billing: three plans, one bought at a time. Only a completed
 * purchase sets the premium flag, which removes the ads and the daily chat limit.
 */
public class PremiumActivity extends AppCompatActivity
        implements PurchasesUpdatedListener, BillingClientStateListener, ProductDetailsResponseListener {
    /**
     * These are product ids in plan order. selectedPlan indexes this array, so it must stay
     * between 0 and 2.
     */
    public static final String[] PLANS = {"premium_weekly", "premium_monthly", "premium_yearly"};

    public ImageView firstPlanIcon;
    public ImageView secondPlanIcon;
    public ImageView thirdPlanIcon;
    /**
     * Defaults to 0, which selects premium_weekly.
     */
    public int selectedPlan;
    public ProgressDialog loadingDialog;
    public BillingClient billingClient;

    /**
     * Any screen can call this without opening this activity; it returns false when the key was
     * never written.
     */
    public static boolean isPremium(Context context) {
        return context.getSharedPreferences("premium", MODE_PRIVATE).getBoolean("isPremium", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        firstPlanIcon = findViewById(R.id.firstPlanIcon);
        secondPlanIcon = findViewById(R.id.secondPlanIcon);
        thirdPlanIcon = findViewById(R.id.thirdPlanIcon);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Please wait...");
        findViewById(R.id.firstPlan).setOnClickListener(new PremiumSelectFirstListener(this));
        findViewById(R.id.secondPlan).setOnClickListener(new PremiumSelectSecondListener(this));
        findViewById(R.id.thirdPlan).setOnClickListener(new PremiumSelectThirdListener(this));
        findViewById(R.id.buy).setOnClickListener(new PremiumShowDialogListener(this));
        findViewById(R.id.buyNow).setOnClickListener(new PremiumShowDialogAltListener(this));
        findViewById(R.id.close).setOnClickListener(new ClosePremiumClick(this));
        // Purchase results go to onPurchasesUpdated on this activity. The billing library requires
        // pending purchases to be enabled before build, here for one-time products.
        billingClient = BillingClient.newBuilder(this).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
    }

    /**
     * Connects to the store, then asks for the selected plan's product and starts its purchase.
     */
    public void purchaseSelectedPlan() {
        // This only starts the chain, so it returns before anything is bought; the next step is
        // onBillingSetupFinished.
        billingClient.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            notPaid();
            return;
        }
        // Asks for one INAPP product, using the plan selected at this moment.
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(PLANS[selectedPlan]).setProductType(BillingClient.ProductType.INAPP).build()))
                .build(), this);
    }

    @Override
    public void onBillingServiceDisconnected() {
        // A lost connection is handled the same way as an unpaid purchase.
        notPaid();
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, QueryProductDetailsResult details) {
        // An error code or an empty product list, such as an id the store does not know, stops
        // here.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || details.getProductDetailsList().isEmpty()) {
            notPaid();
            return;
        }
        // Only the first product in the list is offered, and this query asks for just one.
        billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(details.getProductDetailsList().get(0)).build()))
                .build());
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // A null list or any code other than OK, including a user cancel, falls through to
        // notPaid.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Pending purchases are skipped, so a list holding only those also ends in
                // notPaid.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // apply writes in the background, but SharedPreferences updates its in-memory
                    // copy first, so isPremium sees true at once.
                    getSharedPreferences("premium", MODE_PRIVATE).edit().putBoolean("isPremium", true).apply();
                    // The return stops at the first completed purchase, so notPaid below is never
                    // reached after a success.
                    runOnUiThread(new FinishOrDismissRunnable(this, 0));
                    return;
                }
            }
        }
        notPaid();
    }

    private void notPaid() {
        // Mode 1 is the failure path; onPurchasesUpdated uses mode 0 after a completed purchase.
        runOnUiThread(new FinishOrDismissRunnable(this, 1));
        Toast.makeText(this, "Purchase not completed", Toast.LENGTH_SHORT).show();
    }
}
