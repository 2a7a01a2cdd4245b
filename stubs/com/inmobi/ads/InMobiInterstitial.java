// Stand-in for InMobi's InMobiInterstitial (see InMobiBanner): an interstitial id only.
package com.inmobi.ads;

public class InMobiInterstitial {
    private final long placementId;

    public InMobiInterstitial(long placementId) { this.placementId = placementId; }

    public long getPlacementId() { return placementId; }
}
