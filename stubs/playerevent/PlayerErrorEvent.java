// Stand-in for the player kit's error payload (code 2009), which no registry serves.
package playerevent;

import com.bytedance.playerkit.player.player.PlayerException;
import com.bytedance.playerkit.utils.event.Event;

public class PlayerErrorEvent extends Event {
    private final PlayerException exception;

    public PlayerErrorEvent(Object owner, PlayerException exception) { super(2009, owner); this.exception = exception; }

    public PlayerException getException() { return exception; }
}
