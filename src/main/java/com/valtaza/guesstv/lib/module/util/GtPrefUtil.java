package com.valtaza.guesstv.lib.module.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The guessing progress kept in the app's preferences: the highest pass open for each guess type,
 * 1 before any is solved.
 */
public class GtPrefUtil {
    public static final String PREF_NAME = "guess_tv";
    public static final String KEY_TV_PASS = "tv_pass";
    public static final String KEY_ACTOR_PASS = "actor_pass";

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static int getTvPass() {
        return prefs().getInt(KEY_TV_PASS, 1);
    }

    public static int getActorPass() {
        return prefs().getInt(KEY_ACTOR_PASS, 1);
    }
}
