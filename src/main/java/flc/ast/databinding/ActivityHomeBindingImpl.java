/*
 * Builds ActivityHomeBinding for the launcher layout: a static table gives each of the five views
 * a slot, mapBindings fills an array of those slots from the inflated root, and the constructor
 * casts them and passes them up. The layout has no binding variables, so the dirty-flag
 * bookkeeping only records whether a rebind is pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import con.lpzdm.mh.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 go to the views by id; slot 0 is the root, which is why mapBindings is
        // asked for 6 slots.
        sViewsWithIds.put(R.id.tvHomePicture, 1);
        sViewsWithIds.put(R.id.tvHomeGame, 2);
        sViewsWithIds.put(R.id.tvHomeVideoList, 3);
        sViewsWithIds.put(R.id.tvHomePhoto, 4);
        sViewsWithIds.put(R.id.tvHomeVideo, 5);
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending; hasPendingBindings reports true until executeBindings
                // clears the flags to 0.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set before invalidateAll runs, so the binding counts as pending from
     * construction on.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
