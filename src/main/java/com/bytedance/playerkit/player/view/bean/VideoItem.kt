/*
 * Describes one playable video and turns it into a player MediaSource. Items come from the
 * constructors or the companion factories and may get a play scene and tags. They are then passed
 * to toMediaSource, which builds the source once and caches it on the item. It also stores the
 * item inside the source as a serializable extra and attaches a VolcConfig made from the scene and
 * tags. getVideoItem reads the item back from a source.
 */
package com.bytedance.playerkit.player.view.bean

import android.text.TextUtils
import com.bytedance.playerkit.player.player.source.MediaSource
import com.bytedance.playerkit.player.player.source.Subtitle
import com.bytedance.playerkit.player.volcengine.VolcConfig
import com.bytedance.playerkit.utils.Md5Utils
import java.io.Serializable
import playconfig.SubtitleLanguages
import playconfig.SuperResolutionHelper
import videodata.VideoUrl

open class VideoItem : Serializable {

    /**
     * Only SOURCE_TYPE_URL is ever assigned.
     */
    var sourceType = 0
        private set

    /**
     * The single-url constructors and createFromUrl derive this as the MD5 of url, the list
     * constructor as the MD5 of the first url in the list. toMediaSource uses it as the sync
     * progress id.
     */
    var vid: String? = null
        private set
    var urlCacheKey: String? = null
        private set

    var duration: Long = 0
        private set
    var cover: String? = null
        private set
    var title: String? = null
        private set

    /**
     * Built lazily by toMediaSource and reused on later calls. Scene and tag changes still reach
     * the player, because the VolcConfig is rebuilt on every call.
     */
    var mediaSource: MediaSource? = null
        private set

    /**
     * Read only by createVolcConfig to pick the super-resolution config.
     */
    private var playScene = 0
    /**
     * Copied into the VolcConfig together with subTag, and set through setTags.
     */
    private var tag: String? = null
    private var subTag: String? = null

    var url: String = ""
        private set

    /**
     * Passed with url to the single-url source. It stays empty for items built by the factories or
     * by the list constructor.
     */
    var h265Url: String = ""
        private set

    /**
     * When this is non-empty, buildMediaSource uses the multi-url source instead of url and
     * h265Url.
     */
    var urls: List<VideoUrl> = emptyList()
        private set

    var subtitles: List<Subtitle>? = null
        private set


    /**
     * Used only by createVideoItem, which fills every field except h265Url.
     */
    private constructor()

    constructor(url: String, h265Url: String, cover: String?) {
        sourceType = SOURCE_TYPE_URL
        vid = Md5Utils.getMD5(url)
        this.url = url
        this.h265Url = h265Url
        urlCacheKey = null
        duration = 0
        this.cover = cover
        title = null
    }

    constructor(url: String, h265Url: String, cover: String?, subtitles: List<Subtitle>?) {
        sourceType = SOURCE_TYPE_URL
        vid = Md5Utils.getMD5(url)
        this.url = url
        this.h265Url = h265Url
        urlCacheKey = null
        duration = 0
        this.cover = cover
        title = null
        this.subtitles = subtitles
    }

    /**
     * url keeps its empty default here, so playback depends on a non-empty list taking the
     * multi-url branch.
     */
    constructor(list: List<VideoUrl>, cover: String?) {
        sourceType = SOURCE_TYPE_URL
        vid = Md5Utils.getMD5(list.firstOrNull()?.url.orEmpty())
        this.urls = list
        urlCacheKey = null
        duration = 0
        this.cover = cover
        title = null
    }


    companion object {

        const val EXTRA_VIDEO_ITEM = "extra_video_item"

        const val SOURCE_TYPE_URL = 1


        /**
         * The cover is copied only when non-empty and the duration only when positive, so the
         * source keeps its own values instead of blanks. The item is always stored under
         * EXTRA_VIDEO_ITEM.
         */
        fun bindVideoItem(source: MediaSource?, videoItem: VideoItem) {
            source ?: return
            if (!TextUtils.isEmpty(videoItem.cover)) {
                source.setCoverUrl(videoItem.cover)
            }
            if (videoItem.duration > 0) {
                source.setDuration(videoItem.duration)
            }
            source.putExtra(EXTRA_VIDEO_ITEM, videoItem)
        }

        fun setPlayScenes(videoItems: List<VideoItem>, scene: Int) {
            for (videoItem in videoItems) {
                setPlayScene(videoItem, scene)
            }
        }

        fun setPlayScene(videoItem: VideoItem?, scene: Int) {
            videoItem ?: return
            videoItem.playScene = scene
        }

        fun getVideoItem(source: MediaSource?): VideoItem? {
            return source?.getExtra(EXTRA_VIDEO_ITEM, VideoItem::class.java)
        }

        /**
         * The codec, decoder and encode settings are constants. Only super resolution, tag and
         * subTag depend on the item.
         */
        fun createVolcConfig(videoItem: VideoItem): VolcConfig {
            val config = VolcConfig()
            config.codecStrategyType = 1
            config.playerDecoderType = 0
            config.sourceEncodeType = 2
            config.superResolutionConfig =
                SuperResolutionHelper.createConfig(videoItem.playScene)
            config.enablePCDN = false
            config.enableSubtitle = true
            config.subtitleLanguageIds = SubtitleLanguages.getLanguageIds()

            config.tag = videoItem.tag
            config.subTag = videoItem.subTag
            return config
        }

        /**
         * 外部构造videoItem使用这个方法
         */

        fun createFromUrl(
            url: String,
            urls: List<VideoUrl>,
            coverUrl: String?
        ): VideoItem {
            // Uses the same MD5 id scheme as the single-url constructors, so the same url always
            // gets the same vid.
            val vid = Md5Utils.getMD5(url)
            return createVideoItem(
                vid,
                url,
                null,
                null,
                0,
                coverUrl,
                null,
                urls
            )
        }

        fun createVideoItem(
            vid: String,
            url: String,
            urlCacheKey: String?,
            subtitles: List<Subtitle>?,
            duration: Long,
            videoCover: String?,
            videoTitle: String?,
            urls: List<VideoUrl>
        ): VideoItem {
            val item = VideoItem()
            item.sourceType = SOURCE_TYPE_URL
            item.vid = vid
            item.url = url
            item.urlCacheKey = urlCacheKey
            item.subtitles = subtitles
            item.duration = duration
            item.cover = videoCover
            item.title = videoTitle
            item.urls = urls
            return item
        }

        //构建mediaSource列表:支持生成多种类型的mediaSource
        fun createMediaSources(
            videoItems: List<VideoItem>?,
            enableSyncProgressFlag: Boolean
        ): List<MediaSource> {
            // A null list yields an empty list. Otherwise there is one source per item, in the
            // same order.
            val mediaSources: MutableList<MediaSource> = ArrayList<MediaSource>()
            if (videoItems != null) {
                for (videoItem in videoItems) {
                    mediaSources.add(toMediaSource(videoItem, enableSyncProgressFlag))
                }
            }
            return mediaSources
        }

        /**
         * The item must be non-null: with null, mediaSource stays null and the final !! throws
         * NullPointerException. Binding and the VolcConfig are redone on every call, even when the
         * source is cached.
         */
        fun toMediaSource(videoItem: VideoItem?, enableSyncProgress: Boolean): MediaSource {
            var mediaSource: MediaSource? = null
            if ((videoItem?.mediaSource == null) && videoItem != null) {
                videoItem.mediaSource = buildMediaSource(videoItem)
            }
            if (videoItem != null) {
                mediaSource = videoItem.mediaSource
            }
            if (videoItem != null) {
                bindVideoItem(mediaSource, videoItem)
            }
            if (videoItem != null) {
                VolcConfig.set(mediaSource, createVolcConfig(videoItem)) //火山播放SDK配置项
            }
            // The progress-sync id is set only when requested. A cached source keeps any id set by
            // an earlier call.
            if (enableSyncProgress && mediaSource != null) {
                mediaSource.setSyncProgressId(videoItem?.vid)
            }
            return mediaSource!!
        }

        private fun buildMediaSource(videoItem: VideoItem): MediaSource {
            // With empty urls, the source is built from url and h265Url. An item from
            // createFromUrl with two VideoUrls goes to createUrlsSource instead.
            val source = if (videoItem.urls.isEmpty()) {
                MediaSource.createUrlSource(
                    videoItem.vid,
                    videoItem.url,
                    videoItem.h265Url,
                    videoItem.urlCacheKey
                )
            } else {
                MediaSource.createUrlsSource(videoItem.vid, videoItem.urls, videoItem.urlCacheKey)
            }
            source.setSubtitles(videoItem.subtitles)
            return source
        }

        /**
         * 这个tag这里是可选项，如果没有特殊需求可以不用设置
         *      */
        fun setTagsForAll(videoItems: List<VideoItem>, tag: String?, subTag: String?) {
            for (item in videoItems) {
                setTags(item, tag, subTag)
            }
        }

        /**
         * A null item is ignored. Both tags are always replaced, so passing null clears them.
         */
        fun setTags(videoItem: VideoItem?, tag: String?, subTag: String?) {
            videoItem ?: return
            videoItem.tag = tag
            videoItem.subTag = subTag
        }
    }
}
