/*
 * Holds typed references to the video "more" screen's views: a container, back button, refresh
 * layout and list. The fields are final and set once in the constructor from views a subclass has
 * already found in the inflated layout, so callers reach them without id lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityVideoMoreBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StkRecycleView listView;

    public ActivityVideoMoreBinding(Object bindingComponent, View root, int localFieldCount
        , StkRelativeLayout container
        , ImageView backButton
        , SmartRefreshLayout refreshLayout
        , StkRecycleView listView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.backButton = backButton;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
    }
}
