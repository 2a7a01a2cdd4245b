// Stand-in for the player kit's BaseLayer, which no registry serves: a VideoLayer with the kit's longer accessor names.
package com.bytedance.playerkit.player.view.ui.layer.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import com.bytedance.playerkit.player.player.Player;
import com.bytedance.playerkit.player.player.playback.VideoLayer;
import com.bytedance.playerkit.player.player.playback.VideoView;

public abstract class BaseLayer extends VideoLayer {
    public VideoView currentVideoView() { return videoView(); }

    public Player currentPlayer() { return player(); }

    public Activity hostActivity() {
        Context c = context();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }
}
