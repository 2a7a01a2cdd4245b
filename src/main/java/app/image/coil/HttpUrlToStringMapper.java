/*
 * Turns an OkHttp HttpUrl into its string form and ignores the request options.
 */
package app.image.coil;

import coil.map.Mapper;
import coil.request.Options;

import okhttp3.HttpUrl;

import org.jetbrains.annotations.NotNull;

public final class HttpUrlToStringMapper implements Mapper<HttpUrl, String> {

  @NotNull
  @Override
  public String map(@NotNull HttpUrl data, @NotNull Options options) {
    return data.toString();
  }
}
