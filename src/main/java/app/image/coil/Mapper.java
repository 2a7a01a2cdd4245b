package app.image.coil;

import coil.request.Options;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 将类型 [T] 的数据转换为 [V]。
 */
public interface Mapper<T, V> {

  /**
   * @param data 待转换的数据
   * @param options 此次请求的选项
   *
   * @return 映射结果，可能为空
   */
  @Nullable
  V map(@NotNull T data, @NotNull Options options);
}
