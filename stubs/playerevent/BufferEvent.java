// Stand-in for the player kit's buffering-update payload (code 3009), which no registry serves.
package playerevent;

import com.bytedance.playerkit.utils.event.Event;

public class BufferEvent extends Event {
    public final int percent;

    public BufferEvent(Object owner, int percent) { super(3009, owner); this.percent = percent; }

    public int getPercent() { return percent; }
}
