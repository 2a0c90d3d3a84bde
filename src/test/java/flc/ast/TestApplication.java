package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The app as a device starts it: there, utilcodex's provider in the manifest hands the application
 * to Utils at start-up. Robolectric creates providers only when they are first asked for, and a new
 * application for every test.
 */
public class TestApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
