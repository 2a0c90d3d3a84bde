package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the picture fragment: three images, a banner and two lists.
 */
public abstract class FragmentPictureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final Banner banner;
    @NonNull
    public final StkRecycleView firstList;
    @NonNull
    public final StkRecycleView secondList;

    /**
     * Views arrive by position. The three ImageViews share a type, as do the two lists, so a
     * swapped argument compiles but binds the wrong view.
     */
    public FragmentPictureBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView firstImage
        , ImageView secondImage
        , ImageView thirdImage
        , Banner banner
        , StkRecycleView firstList
        , StkRecycleView secondList
        , TextView tvPicturePublicSkin
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.banner = banner;
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
