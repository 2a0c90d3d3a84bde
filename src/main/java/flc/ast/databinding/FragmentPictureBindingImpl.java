/*
 * Maps the picture page's layout views into the generated binding's typed fields and keeps the
 * dirty-flag state the data-binding runtime polls. The public constructor has
 * ViewDataBinding.mapBindings collect views into an array indexed by sViewsWithIds, and the
 * private one casts each slot to its field type. The layout declares no variables or observed
 * fields, so setting a variable stores nothing and executing bindings only clears the flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import con.lpzdm.mh.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentPictureBindingImpl extends FragmentPictureBinding  {

    /**
     * Each layout id maps to its slot in the bindings array; for example rvPictureKind1List sits
     * at 3, so bindings[3] is cast to a StkRecycleView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPictureBgImg, 1);
        sViewsWithIds.put(R.id.myBanner, 2);
        sViewsWithIds.put(R.id.rvPictureKind1List, 3);
        sViewsWithIds.put(R.id.ivPictureKind1More, 4);
        sViewsWithIds.put(R.id.tvPictureSubtitle1, 5);
        sViewsWithIds.put(R.id.rvPictureKind2List, 6);
        sViewsWithIds.put(R.id.ivPictureKind2More, 7);
    }

    public FragmentPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 8: slot 0 for the root plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the slot numbers in sViewsWithIds, or a cast throws
        // ClassCastException; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (Banner) bindings[2]
            , (StkRecycleView) bindings[3]
            , (StkRecycleView) bindings[6]
            , (TextView) bindings[5]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Tags the root so the binding can be looked up again from the view.
        setRootTag(root);
        // Marks the binding dirty so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock matches the one in hasPendingBindings and executeBindings, since the flags can
        // be touched from different threads.
        synchronized(this) {
                // Bit 0 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write into views; clearing the flags is what makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
