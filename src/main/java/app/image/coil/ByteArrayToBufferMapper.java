/*
 * Presents raw bytes as a ByteBuffer and ignores the request options.
 */
package app.image.coil;

import coil.map.Mapper;
import coil.request.Options;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class ByteArrayToBufferMapper implements Mapper<byte[], ByteBuffer> {

  @NotNull
  @Override
  public ByteBuffer map(@NotNull byte[] data, @NotNull Options options) {
    // wrap does not copy, so the buffer and the array share storage.
    return ByteBuffer.wrap(data);
  }
}
