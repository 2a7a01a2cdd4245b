/*
 * Names event identifiers as string constants so that the code sending an event and the code
 * receiving it can refer to one shared value. The class holds no state. Two names match only when
 * their strings are equal character for character.
 */
package app.constants;

import org.jetbrains.annotations.NotNull;

public final class EventNames {
	private EventNames() {
		// 禁止实例化
	}

	public static final @NotNull String eventMyListNeedRefresh = "event_my_list_need_refresh_data";

	public static final @NotNull String reportRegisterEvent = "report_register_event";

	public static final @NotNull String switchToMainPageFragments = "switch_to_main_page_fragments";

	public static final @NotNull String switchHomeFragment = "switch_home_fragment";

	/**
	 * Unlike most names here, this value is upper case, as are resumeVideo and pauseVideo. Java
	 * string comparison is case-sensitive, so the exact casing must be kept.
	 */
	public static final @NotNull String chargeSuccess = "CHARGE_SUCCESS";

	public static final @NotNull String refreshUserInfoSuccess = "refresh_user_info_success";

	public static final @NotNull String resumeVideo = "RESUME_VIDEO";

	public static final @NotNull String pauseVideo = "PAUSE_VIDEO";

	public static final @NotNull String visitLoginFailure = "visit_login_failure";

	public static final @NotNull String followVideoEvent = "follow_video_event";

	public static final @NotNull String likeVideoEvent = "like_video_event";
	public static final @NotNull String visitLoginSuccess = "visit_login_success";

	public static final @NotNull String finishDramaActivity = "finish_drama_activity";
	public static final @NotNull String dramaBackShowAdEvent = "drama_back_show_ad_event";
	public static final @NotNull String homeTabDoubleTap = "home_tab_double_tap";

	public static final @NotNull String dramaVideoInfoCache = "drama_video_info_cache";

	public static final @NotNull EventNames INSTANCE = new EventNames();

}
