/*
 * Static helpers for a video player's UI: showing or hiding the system bars on a view, printing a
 * millisecond duration as MM:SS, and turning a playback position into a 0–100 percentage.
 */
package app.player.view;

import android.os.Build;
import android.view.View;

/**
 * 视频UI展现工具类
 */
public final class PlayerViewUtils {
    /**
     * Read once when the class loads; it picks which branch is used to hide the bars.
     */
    private static final int sdkVersion = android.os.Build.VERSION.SDK_INT;//API级别

    /**
     * 处理系统栏（状态栏和导航栏）的显示和隐藏
     */
    public static void applySystemUiVisibility(View targetView, boolean visible) {
        if (null == targetView) {
            return;
        }
        if (visible) {
            targetView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            // On API 19 and above, immersive flags hide both bars and lay content out behind them.
            // API 16–18 hides the status bar and dims the navigation bar, and older versions can
            // only dim.
            if (sdkVersion >= android.os.Build.VERSION_CODES.KITKAT) {
                targetView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_IMMERSIVE);
            } else if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
                targetView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE);
            } else {
                targetView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
        }
    }

    /**
     * 视频时长格式化
     */
    public static String formatTime(long milliseconds) {
        StringBuilder sb = new StringBuilder();
        // Minutes are not wrapped at an hour. For example, 3,725,000 ms gives 62 minutes and
        // "62:05", while 754,000 ms gives "12:34".
        long minute = milliseconds / 60000;
        long second = (milliseconds % 3600000) % 60000 / 1000;
        // Zero and negative counts both reach the last branch, so negative input prints "00:00".
        if (minute >= 10) {
            sb.append(minute);
        } else if (minute > 0) {
            sb.append(0).append(minute);
        } else {
            sb.append(0).append(0);
        }
        sb.append(":");
        if (second >= 10) {
            sb.append(second);
        } else if (second > 0) {
            sb.append(0).append(second);
        } else {
            sb.append(0).append(0);
        }
        return sb.toString();
    }

    /**
     * 播放进度计算
     *
     * @param currentMills 当前时间
     * @param totalMills   总的时长
     */
    public static int calculateProgress(long currentMills, long totalMills) {
        int progress = 0;
        if (totalMills > 0) {
            // The cast truncates, so 999 of 1000 ms gives 99. A total of zero or less leaves 0,
            // and the clamps below hold positions past the end at 100.
            progress = (int) (currentMills * 1.0 / totalMills * 100);
        }
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }
        return progress;
    }
}
