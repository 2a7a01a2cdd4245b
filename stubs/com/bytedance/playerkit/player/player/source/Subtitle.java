// Stand-in for the player kit's Subtitle, which no registry serves: one subtitle track (Gson-serialisable).
package com.bytedance.playerkit.player.player.source;

import java.io.Serializable;

public class Subtitle implements Serializable {
    public String language = "";
    public int languageId;
    public int subtitleId;
    public String url = "";
    public String format = "";
    public String subtitleDesc = "";
}
