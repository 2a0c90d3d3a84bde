/*
 * Holds typed references to the picture "more" screen's views: a container, back button, refresh
 * layout, background layout, list and title. The fields are final and assigned once in the
 * constructor, which a subclass calls with views already found in the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPictureMoreBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StkRelativeLayout bgLayout;
    @NonNull
    public final StkRecycleView listView;
    @NonNull
    public final TextView titleView;

    public ActivityPictureMoreBinding(Object bindingComponent, View root, int localFieldCount
        , StkRelativeLayout container
        , ImageView backButton
        , SmartRefreshLayout refreshLayout
        , StkRelativeLayout bgLayout
        , StkRecycleView listView
        , TextView titleView
    ) {
        // The superclass gets the binding component, root and local field count before any view
        // field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.backButton = backButton;
        this.refreshLayout = refreshLayout;
        this.bgLayout = bgLayout;
        this.listView = listView;
        this.titleView = titleView;
    }
}
