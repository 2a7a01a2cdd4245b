// Stand-in for the player kit's Event, which no registry serves: an event code, the object that sent it, and its payload subclasses.
package com.bytedance.playerkit.utils.event;

public class Event {
    private final int code;
    private final Object owner;

    public Event(int code, Object owner) { this.code = code; this.owner = owner; }

    public int code() { return code; }

    public <T> T owner(Class<T> clazz) { return clazz.cast(owner); }

    public <T> T cast(Class<T> clazz) { return clazz.cast(this); }

    @Override public String toString() { return "Event(" + code + ")"; }
}
