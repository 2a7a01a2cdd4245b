// Stand-in for the player kit's progress payload (code 3012), which no registry serves.
package playerevent;

import com.bytedance.playerkit.utils.event.Event;

public class ProgressEvent extends Event {
    private final long currentPosition, duration;

    public ProgressEvent(Object owner, long currentPosition, long duration) {
        super(3012, owner); this.currentPosition = currentPosition; this.duration = duration;
    }

    public long getCurrentPosition() { return currentPosition; }

    public long getDuration() { return duration; }
}
