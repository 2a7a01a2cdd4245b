// Stand-in for the player kit's VideoUrl, which no registry serves: one playable URL of a video.
package videodata;

import java.io.Serializable;

public class VideoUrl implements Serializable {
    public String url;

    public VideoUrl(String url) { this.url = url; }
}
