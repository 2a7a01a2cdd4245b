package app.channel;

import com.google.gson.annotations.SerializedName;

/** The envelope with its payload under "data". */
public class ApiResult<T> extends ApiError {
    @SerializedName("data")
    private T data;

    public ApiResult(int code, String msg, T data) {
        super(code, msg);
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
