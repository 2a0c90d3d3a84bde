/*
 * Connects the video "more" layout to ActivityVideoMoreBinding's view fields. sViewsWithIds gives
 * four view ids slots 1 to 4, and mapBindings fills a 5-entry array with the root at slot 0. The
 * private constructor casts the slots into the superclass fields, and the dirty-flag methods only
 * track whether a binding pass is pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import con.lpzdm.mh.R;

public class ActivityVideoMoreBindingImpl extends ActivityVideoMoreBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoMoreBack, 1);
        // container and refreshMore share ids with the picture "more" layout but take slots 2 and
        // 3 here; lookups stay within this root.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.refreshMore, 3);
        sViewsWithIds.put(R.id.rvVideoMoreList, 4);
    }

    public ActivityVideoMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityVideoMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass order 2, 1, 3, 4: container, back button, refresh layout,
        // list.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // The StkLinearLayout root's tag is cleared just above so setRootTag can record this
        // binding; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a pending pass; requestRebind schedules executeBindings.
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
        // With no layout variables, every id is reported as set and nothing is stored.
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
     * All bits are set at field initialization; invalidateAll narrows this to bit 0 and
     * executeBindings clears it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
