// Stand-in for the player kit's MediaSource, which no registry serves: what the player plays (URLs, cover, subtitles, extras).
package com.bytedance.playerkit.player.player.source;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import videodata.VideoUrl;

public class MediaSource implements Serializable {
    private String vid, url, h265Url, urlCacheKey, coverUrl, syncProgressId;
    private List<VideoUrl> urls;
    private long duration;
    private List<Subtitle> subtitles;
    private final HashMap<String, Serializable> extras = new HashMap<>();

    public static MediaSource createUrlSource(String vid, String url, String h265Url, String urlCacheKey) {
        MediaSource s = new MediaSource();
        s.vid = vid; s.url = url; s.h265Url = h265Url; s.urlCacheKey = urlCacheKey;
        return s;
    }

    public static MediaSource createUrlsSource(String vid, List<VideoUrl> urls, String urlCacheKey) {
        MediaSource s = createUrlSource(vid, urls.isEmpty() ? "" : urls.get(0).url, "", urlCacheKey);
        s.urls = urls;
        return s;
    }

    public String getVid() { return vid; }
    public String getUrl() { return url; }
    public String getCoverUrl() { return coverUrl; }
    public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public void setSyncProgressId(String id) { syncProgressId = id; }
    public List<Subtitle> getSubtitles() { return subtitles; }
    public void setSubtitles(List<Subtitle> subtitles) { this.subtitles = subtitles; }
    public void putExtra(String key, Serializable value) { extras.put(key, value); }
    public <T> T getExtra(String key, Class<T> clazz) { Object v = extras.get(key); return clazz.isInstance(v) ? clazz.cast(v) : null; }
}
