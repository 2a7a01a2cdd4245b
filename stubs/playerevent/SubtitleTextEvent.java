// Stand-in for the player kit's subtitle-cue payload (code 3021), which no registry serves.
package playerevent;

import com.bytedance.playerkit.utils.event.Event;

public class SubtitleTextEvent extends Event {
    public static class Item { public String text; }

    public final Item item = new Item();

    public SubtitleTextEvent(Object owner, String text) { super(3021, owner); item.text = text; }
}
