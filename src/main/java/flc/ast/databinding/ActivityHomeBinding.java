/*
 * Declares the typed views of the launcher layout: five text views that HomeActivity wires up as
 * its tabs and buttons. ActivityHomeBindingImpl looks them up and passes them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the launcher: the two tabs and the video list, photo and video entries.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHomePicture;
    @NonNull
    public final TextView tvHomeGame;
    @NonNull
    public final TextView tvHomeVideoList;
    @NonNull
    public final TextView tvHomePhoto;
    @NonNull
    public final TextView tvHomeVideo;

    /**
     * The five views arrive in the same order as the fields, matching the binding slots 1 to 5
     * that ActivityHomeBindingImpl gives them.
     */
    public ActivityHomeBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvHomePicture
        , TextView tvHomeGame
        , TextView tvHomeVideoList
        , TextView tvHomePhoto
        , TextView tvHomeVideo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvHomePicture = tvHomePicture;
        this.tvHomeGame = tvHomeGame;
        this.tvHomeVideoList = tvHomeVideoList;
        this.tvHomePhoto = tvHomePhoto;
        this.tvHomeVideo = tvHomeVideo;
    }
}
