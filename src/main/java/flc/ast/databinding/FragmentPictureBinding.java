/*
 * Holds typed, final references to the picture fragment's views, each assigned once in the
 * constructor from views a subclass has found in the inflated layout, so callers reach them
 * without id lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the picture fragment: the backdrop image, the two kinds' "more" buttons and lists, and a
 * banner.
 */
public abstract class FragmentPictureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final ImageView kind1MoreButton;
    @NonNull
    public final ImageView kind2MoreButton;
    @NonNull
    public final Banner banner;
    @NonNull
    public final StkRecycleView kind1List;
    @NonNull
    public final StkRecycleView kind2List;

    /**
     * Views arrive in the fixed order backdrop, kind-1 button, kind-2 button, banner, kind-1 list,
     * kind-2 list, and a subclass must pass them in that order; the superclass receives the
     * binding component, root and local field count before any field is set.
     */
    public FragmentPictureBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView bgImage
        , ImageView kind1MoreButton
        , ImageView kind2MoreButton
        , Banner banner
        , StkRecycleView kind1List
        , StkRecycleView kind2List
        , TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bgImage = bgImage;
        this.kind1MoreButton = kind1MoreButton;
        this.kind2MoreButton = kind2MoreButton;
        this.banner = banner;
        this.kind1List = kind1List;
        this.kind2List = kind2List;
    }
}
