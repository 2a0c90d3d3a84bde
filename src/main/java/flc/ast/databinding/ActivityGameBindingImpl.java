/*
 * Connects the game screen layout to ActivityGameBinding's typed view fields. The static
 * sViewsWithIds table maps each view id to a slot in the array that mapBindings fills from the
 * inflated root. The private constructor casts each slot to its field type and hands them to the
 * superclass in its parameter order. The layout has no variables, so the dirty-flag methods only
 * track whether a binding pass is pending, and executeBindings just clears the flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import con.lpzdm.mh.R;

public class ActivityGameBindingImpl extends ActivityGameBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 holds the root view, so ids start at 1; the count of 10 passed to mapBindings
        // covers the root plus these nine.
        sViewsWithIds.put(R.id.ivGameBack, 1);
        sViewsWithIds.put(R.id.ivGameTip, 2);
        sViewsWithIds.put(R.id.tvGameLevel, 3);
        sViewsWithIds.put(R.id.ivGameImg, 4);
        sViewsWithIds.put(R.id.tvGameAnswer1, 5);
        sViewsWithIds.put(R.id.tvGameAnswer2, 6);
        sViewsWithIds.put(R.id.tvGameAnswer3, 7);
        sViewsWithIds.put(R.id.tvGameAnswer4, 8);
        sViewsWithIds.put(R.id.rvGameTextList, 9);
    }

    public ActivityGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order 1, 4, 2, 9, 5, 6, 7, 8, 3 to match the superclass parameters, so
        // ivGameBack (slot 1) fills the first field and tvGameLevel (slot 3) the last; 0 is the
        // local field count.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
        // The root's tag is cleared just above so setRootTag can record this binding on it;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set to mark a pass as pending; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so every id is reported as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same monitor that hasPendingBindings reads through, so the two
            // never see a half-updated value.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set when fields initialize; the constructor's invalidateAll narrows it
     * to bit 0 and executeBindings clears it to 0.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
