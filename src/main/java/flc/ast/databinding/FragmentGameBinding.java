/*
 * Gives the game fragment's level list as a typed final field, assigned once in the constructor
 * from the view a subclass has found in the layout.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentGameBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView listView;

    public FragmentGameBinding(Object bindingComponent, View root, int localFieldCount
        , StkRecycleView listView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
    }
}
