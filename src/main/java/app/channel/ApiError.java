/*
 * Gson fills code and msg from the JSON keys of the same names. getMsg turns a missing message
 * into an empty string, so callers never get null from it.
 */
package app.channel;

import com.google.gson.annotations.SerializedName;

/** The envelope every backend answer carries: code 0 is success. */
public class ApiError {
    @SerializedName("code")
    protected int code;
    @SerializedName("msg")
    protected String msg;

    public ApiError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }
}
