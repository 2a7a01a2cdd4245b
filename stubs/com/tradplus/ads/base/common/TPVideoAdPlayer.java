// Stand-in for TradPlus's TPVideoAdPlayer, which no registry serves: the host's player for in-stream ads, here a plain
// placeholder view (a solid panel with a label) where the ad would play.
package com.tradplus.ads.base.common;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.tradplus.ads.common.util.DeviceUtils;

public class TPVideoAdPlayer {
    private final View view;

    public TPVideoAdPlayer(Context context) {
        FrameLayout panel = new FrameLayout(context);
        panel.setBackgroundColor(Color.rgb(0xFF, 0xE0, 0xB2));
        panel.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.dip2px(context, 160)));
        panel.setMinimumWidth(DeviceUtils.dip2px(context, 284));
        TextView label = new TextView(context);
        label.setText("Video ad");
        label.setTextColor(Color.rgb(0x20, 0x24, 0x30));
        panel.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        view = panel;
    }

    public View getView() { return view; }
}
