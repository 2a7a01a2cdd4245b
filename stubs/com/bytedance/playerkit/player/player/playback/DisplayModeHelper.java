// Stand-in for the player kit's DisplayModeHelper, which no registry serves: centres the display view in its container.
package com.bytedance.playerkit.player.player.playback;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DisplayModeHelper {
    private View displayView;
    private FrameLayout containerView;

    public void setDisplayView(View view) { displayView = view; }

    public void setContainerView(FrameLayout container) {
        containerView = container;
        if (displayView != null && displayView.getLayoutParams() instanceof FrameLayout.LayoutParams)
            ((FrameLayout.LayoutParams) displayView.getLayoutParams()).gravity = Gravity.CENTER;
    }
}
