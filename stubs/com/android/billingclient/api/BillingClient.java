// Stand-in for Play Billing's BillingClient (com.android.billingclient:billing 7.0, which no registry serves):
// it connects, knows the products of its own table (the replacement server's store ids, each with a price), and
// answers "unpaid": a launched flow ends USER_CANCELED and no
// purchase exists. Only tests set testPurchase, which a launched flow then delivers as bought; acknowledging marks it
// acknowledged, consuming removes it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3, FEATURE_NOT_SUPPORTED = -2, SERVICE_DISCONNECTED = -1, OK = 0,
                USER_CANCELED = 1, SERVICE_UNAVAILABLE = 2, BILLING_UNAVAILABLE = 3, ITEM_UNAVAILABLE = 4,
                DEVELOPER_ERROR = 5, ERROR = 6, ITEM_ALREADY_OWNED = 7, ITEM_NOT_OWNED = 8, NETWORK_ERROR = 12;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp", SUBS = "subs";
    }

    /** The stand-in's store: the replacement server's goods by store id; any other product comes back without offers. */
    private static final List<ProductDetails> products = List.of(
            subs("vip_week", "US$4.99", 4_990_000), subs("vip_year", "US$49.99", 49_990_000),
            new ProductDetails("coins_500", ProductType.INAPP,
                    new ProductDetails.OneTimePurchaseOfferDetails("US$4.99", 4_990_000, "USD"), null));
    /** Test seam, set by tests only. */
    public static volatile Purchase testPurchase;

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private static ProductDetails subs(String id, String price, long micros) {
        return new ProductDetails(id, ProductType.SUBS, null, List.of(new ProductDetails.SubscriptionOfferDetails(
                id + "-offer", List.of(new ProductDetails.PricingPhase(price, micros, "USD")))));
    }

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the context, which the library's builder keeps for binding to the Play service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds even with a null listener, where the library's build throws
         * IllegalArgumentException.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Answers at once and on the calling thread, where the library reports later, after binding to
     * the Play service.
     */
    public void startConnection(BillingClientStateListener l) {
        ready = true;
        l.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    /**
     * Reports every feature as supported.
     */
    public BillingResult isFeatureSupported(String feature) {
        return new BillingResult(BillingResponseCode.OK);
    }

    List<ProductDetails> details(QueryProductDetailsParams params) {
        List<ProductDetails> out = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.productList) {
            ProductDetails found = new ProductDetails(p.productId, p.productType, null, null);
            // An unknown id yields details without offers here, where the library leaves it out of
            // the list.
            for (ProductDetails d : products) if (d.getProductId().equals(p.productId)) found = d;
            out.add(found);
        }
        return out;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        l.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details(params));
    }

    /**
     * Ignores the activity and the params and opens no purchase screen.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase p = testPurchase;
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(
                new BillingResult(p == null ? BillingResponseCode.USER_CANCELED : BillingResponseCode.OK),
                p == null ? null : Collections.singletonList(p)));
        return new BillingResult(BillingResponseCode.OK);
    }

    private BillingResult owned(String token) {
        Purchase p = testPurchase;
        return new BillingResult(p != null && p.getPurchaseToken().equals(token) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED);
    }

    /** An acknowledged purchase stays owned, marked acknowledged. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        BillingResult r = owned(params.purchaseToken);
        if (r.getResponseCode() == BillingResponseCode.OK) testPurchase.acknowledge();
        l.onAcknowledgePurchaseResponse(r);
    }

    /** A consumed purchase is owned no more. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        BillingResult r = owned(params.purchaseToken);
        if (r.getResponseCode() == BillingResponseCode.OK) testPurchase = null;
        l.onConsumeResponse(r, params.purchaseToken);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        Purchase p = testPurchase;
        l.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK),
                p == null ? Collections.emptyList() : Collections.singletonList(p));
    }
}
