/*
 * Connects the picture "more" layout to ActivityPictureMoreBinding's view fields. sViewsWithIds
 * gives six view ids slots 1 to 6, and mapBindings fills a 7-entry array whose slot 0 is the root.
 * The private constructor casts the slots into the superclass fields. With no layout variables,
 * the dirty-flag methods only record whether a binding pass is pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import con.lpzdm.mh.R;

public class ActivityPictureMoreBindingImpl extends ActivityPictureMoreBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPictureMoreBack, 1);
        sViewsWithIds.put(R.id.tvPictureMoreTitle, 2);
        // R.id.container and R.id.refreshMore also appear in the video "more" binding, at
        // different slots; each is resolved only within this layout's root.
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.rlPictureMoreBg, 4);
        sViewsWithIds.put(R.id.refreshMore, 5);
        sViewsWithIds.put(R.id.rvPictureMoreList, 6);
    }

    public ActivityPictureMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityPictureMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass order 3, 1, 5, 4, 6, 2, so container takes slot 3, backButton
        // slot 1 and titleView slot 2.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // The root in slot 0 is a StkLinearLayout here; its tag is cleared first so setRootTag can
        // record this binding, and invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a pending pass; requestRebind schedules executeBindings to
                // clear it.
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
            // Cleared under the same monitor hasPendingBindings uses, so it then reports false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at field initialization; the constructor's invalidateAll narrows this to
     * bit 0.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
