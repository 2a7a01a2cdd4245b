// Stand-in for the video engine's Error, which no registry serves.
package com.ss.ttvideoengine.utils;

public class Error {
    public int code;
    public String description;
}
