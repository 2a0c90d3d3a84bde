package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the shoot-result screen: a still image, a video, and play, save and back buttons.
 */
public abstract class ActivityShootResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivShootResultBack;
    @NonNull
    public final ImageView imgAd;
    @NonNull
    public final ImageView ivShootResultPlay;
    @NonNull
    public final ImageView flSave;
    @NonNull
    public final VideoView vvPlay;

    /**
     * Four ImageView parameters come in a row. Swapping two still compiles but wires the wrong
     * view.
     */
    public ActivityShootResultBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backButton
        , ImageView imageView
        , ImageView playButton
        , ImageView saveButton
        , VideoView videoView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivShootResultBack = backButton;
        this.imgAd = imageView;
        this.ivShootResultPlay = playButton;
        this.flSave = saveButton;
        this.vvPlay = videoView;
    }
}
