/*
 * Holds four six-character key strings as static constants; the class has no state and no methods.
 */
package app.constants;

import org.jetbrains.annotations.NotNull;

public final class ShareKeys {

	private ShareKeys() {
		// 禁止实例化
	}


	public static final @NotNull String shareKey1 = "bwglRb";

	public static final @NotNull String shareKey2 = "HO4fZT";
	public static final @NotNull String shareKey3 = "Rpbqsm";
	public static final @NotNull String shareKey4 = "YT2rxF";

	public static final @NotNull ShareKeys INSTANCE = new ShareKeys();

}
