// Stand-in for Play Billing's ConsumeResponseListener (no registry serves Play Billing).
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
