// Stand-in for the player kit's VideoView, which no registry serves: a plain FrameLayout to host playback.
package com.bytedance.playerkit.player.player.playback;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {
    public VideoView(Context context) { this(context, null); }

    public VideoView(Context context, AttributeSet attrs) { super(context, attrs); }
}
