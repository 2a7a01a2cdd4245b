// Stand-in for the player kit's EventBus, which no registry serves: listeners called in order on the posting thread.
package com.bytedance.playerkit.utils.event;

import java.util.ArrayList;
import java.util.List;

public class EventBus {
    public interface EventListener { void onEvent(Event event); }

    private final List<EventListener> listeners = new ArrayList<>();

    public void addListener(EventListener l) { if (!listeners.contains(l)) listeners.add(l); }

    public void removeListener(EventListener l) { listeners.remove(l); }

    public void post(Event event) { for (EventListener l : new ArrayList<>(listeners)) l.onEvent(event); }
}
