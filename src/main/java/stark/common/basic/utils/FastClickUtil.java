package stark.common.basic.utils;

import android.os.SystemClock;

/**
 * Guards against double taps: a tap within 500 ms of the last one counted is a fast click.
 */
public class FastClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime = -MIN_INTERVAL;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
