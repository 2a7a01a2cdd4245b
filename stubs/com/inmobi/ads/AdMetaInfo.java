// Stand-in for InMobi's AdMetaInfo (see InMobiBanner).
package com.inmobi.ads;

public class AdMetaInfo {
    private final String creativeId;

    public AdMetaInfo(String creativeId) { this.creativeId = creativeId; }

    public String getCreativeID() { return creativeId; }
}
