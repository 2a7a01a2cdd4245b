// Stand-in for the player kit's overlay layer base, which no registry serves: a BaseLayer that can be shown or hidden.
package com.bytedance.playerkit.player.view.ui.layer.base;

public abstract class BaseOverlayLayer extends BaseLayer {
    public void setVisible(boolean visible) { if (visible) show(); else hide(); }
}
