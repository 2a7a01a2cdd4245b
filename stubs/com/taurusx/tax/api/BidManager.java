// Stand-in for TaurusX's BidManager, which no registry serves: the bid token is "token-" + placement id, or "" without one.
package com.taurusx.tax.api;

public class BidManager {
    private static final BidManager INSTANCE = new BidManager();

    public static BidManager getInstance() { return INSTANCE; }

    public void getToken(String placementId, OnTaurusXTokenListener l) {
        TaurusXAd.MAIN.post(() -> l.getToken(placementId == null || placementId.isEmpty() ? "" : "token-" + placementId));
    }

    /** Whether a payload is the bid answer to this placement's token (the auction passes the token on as its payload). */
    static boolean won(String placementId, String payload) { return payload != null && payload.equals("token-" + placementId); }
}
