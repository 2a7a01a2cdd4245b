/*
 * Groups shared bundle key names and four int codes as static constants; the class holds no state.
 */
package app.constants;

import org.jetbrains.annotations.NotNull;

public final class BundleKeys {

	private BundleKeys() {
		// 禁止实例化
	}

	/**
	 * Literal-initialised static finals like this one are copied into calling classes at compile
	 * time, so after changing a value those callers must be recompiled.
	 */
	public static final int intKey302 = 302;


	public static final @NotNull String fromRecommendKey = "fromRecommend";

	public static final @NotNull String fragmentIndexKey = "fragmentIndex";

	public static final @NotNull String chapterIdKey = "chapterId";


	public static final @NotNull String bookIdKey = "bookId";

	public static final @NotNull String bundleIsOneKey = "bundle_is_one";

	public static final @NotNull String bundleChannelTabDetailKey = "bundle_channel_tab_detail";



	public static final int intKey311 = 311;

	public static final int intKey308 = 308;

	public static final int intKey305 = 305;

	public static final @NotNull BundleKeys INSTANCE = new BundleKeys();


}
