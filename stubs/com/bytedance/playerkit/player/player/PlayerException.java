// Stand-in for the player kit's PlayerException, which no registry serves: a playback failure with a code.
package com.bytedance.playerkit.player.player;

public class PlayerException extends Exception {
    private final int code;

    public PlayerException(int code, String message) { super(message); this.code = code; }

    public int getCode() { return code; }

    @Override public String toString() { return code + ": " + getMessage(); }
}
