// Stand-in for the player kit's MediaSeekBar, which no registry serves: a SeekBar in milliseconds with seek callbacks.
package com.bytedance.playerkit.player.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class MediaSeekBar extends SeekBar {
    public interface OnSeekListener {
        void onSeekStart(long progress);
        void onSeekProgress(long progress);
        void onSeekEnd(long progress, long currentPosition);
    }

    private long startProgress;

    public MediaSeekBar(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnSeekListener(OnSeekListener l) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar s, int p, boolean fromUser) { if (fromUser) l.onSeekProgress(p); }
            @Override public void onStartTrackingTouch(SeekBar s) { startProgress = s.getProgress(); l.onSeekStart(startProgress); }
            @Override public void onStopTrackingTouch(SeekBar s) { l.onSeekEnd(startProgress, s.getProgress()); }
        });
    }

    public void setDuration(long duration) { setMax((int) duration); }

    public void setCurrentPosition(long position) { setProgress((int) position); }

    public void setCachePercent(int percent) { setSecondaryProgress((int) ((long) getMax() * percent / 100)); }
}
