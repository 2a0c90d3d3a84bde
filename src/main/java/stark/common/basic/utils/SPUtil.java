/*
 * Keeps int values in one private preferences file named after the app's package, and both methods
 * reach that file through prefs.
 */
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the app's preferences.
 */
public class SPUtil {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        // apply updates the values in memory at once and writes them to disk later, so a getInt
        // right after already reads the new value.
        prefs(context).edit().putInt(key, value).apply();
    }
}
