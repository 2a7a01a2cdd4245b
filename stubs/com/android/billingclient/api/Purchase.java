// Stand-in for Play Billing's Purchase (no registry serves Play Billing): read from its JSON like the real one.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0, PURCHASED = 1, PENDING = 2;
    }

    private final String json;
    private final JSONObject o;

    /**
     * The signature is dropped; the library keeps it for getSignature.
     */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        json = jsonPurchaseInfo;
        o = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() {
        return json;
    }

    public String getPurchaseToken() {
        return o.optString("purchaseToken", o.optString("token"));
    }

    public int getPurchaseState() {
        return o.optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return o.optBoolean("acknowledged", true);
    }

    /** Play marks an acknowledged purchase so. */
    void acknowledge() {
        try {
            // Only the parsed object changes; getOriginalJson keeps the text as given.
            o.put("acknowledged", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getPackageName() {
        return o.optString("packageName");
    }
}
