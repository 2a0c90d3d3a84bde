/*
 * Stand-in for Material's AppBarLayout (com.google.android.material, not served here), which
 * SmartRefreshLayout links against to follow an app bar inside a CoordinatorLayout. No layout of
 * this app has one; this vertical layout only tells its listeners of offset changes.
 */
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        listeners.add(listener);
    }

    public int getTotalScrollRange() {
        return getHeight();
    }

    @Override
    public void offsetTopAndBottom(int offset) {
        super.offsetTopAndBottom(offset);
        for (OnOffsetChangedListener listener : listeners) {
            listener.onOffsetChanged(this, getTop());
        }
    }
}
