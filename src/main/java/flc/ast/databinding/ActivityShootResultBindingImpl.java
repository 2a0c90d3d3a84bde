/*
 * Connects the shoot result layout to ActivityShootResultBinding's view fields. sViewsWithIds
 * assigns five view ids slots 1 to 5, and mapBindings fills a 6-entry array with the root at slot
 * 0. The private constructor casts the slots into the superclass fields. Without layout variables,
 * binding work reduces to tracking and clearing a pending flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import con.lpzdm.mh.R;

public class ActivityShootResultBindingImpl extends ActivityShootResultBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivShootResultImg at slot 1 becomes imageView, while ivShootResultBack at slot 4 becomes
        // backButton; the count of 6 is these five plus the root.
        sViewsWithIds.put(R.id.ivShootResultImg, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.ivShootResultPlay, 3);
        sViewsWithIds.put(R.id.ivShootResultBack, 4);
        sViewsWithIds.put(R.id.ivShootResultSave, 5);
    }

    public ActivityShootResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityShootResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 1, 3, 5, 2 match the superclass order back, image, play, save, video.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.VideoView) bindings[2]
            );
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
        // The StkRelativeLayout root's tag is cleared just above so setRootTag can record this
        // binding, and invalidateAll schedules the first pass.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at field initialization; invalidateAll narrows this to bit 0 and
     * executeBindings clears it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
