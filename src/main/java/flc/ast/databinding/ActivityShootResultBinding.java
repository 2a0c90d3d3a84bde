/*
 * Exposes the shoot result screen's views as typed final fields: back, play and save buttons, an
 * image view and a VideoView. A subclass supplies each view once through the constructor after
 * finding it in the inflated layout, and callers then reach them without id lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShootResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final ImageView saveButton;
    @NonNull
    public final VideoView videoView;

    public ActivityShootResultBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backButton
        , ImageView imageView
        , ImageView playButton
        , ImageView saveButton
        , VideoView videoView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.imageView = imageView;
        this.playButton = playButton;
        this.saveButton = saveButton;
        this.videoView = videoView;
    }
}
