/*
 * Declares the typed view references of the game screen layout. The class is abstract: a built
 * implementation finds each view in the inflated layout and passes it to the constructor, which
 * stores it in the final fields that the game screen code reads.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the game screen: back and tip buttons, the picture, the level, four answer slots and
 * the character tiles.
 */
public abstract class ActivityGameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGameBack;
    @NonNull
    public final RoundImageView ivGameImg;
    @NonNull
    public final ImageView ivGameTip;
    @NonNull
    public final StkRecycleView rvGameText;
    @NonNull
    public final TextView tvGameText1;
    @NonNull
    public final TextView tvGameText2;
    @NonNull
    public final TextView tvGameText3;
    @NonNull
    public final TextView tvGameText4;
    @NonNull
    public final TextView tvGameLevel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observed fields it tracks; the
     * views follow in a fixed order that the implementation's call must match.
     */
    public ActivityGameBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivGameBack
        , RoundImageView ivGameImg
        , ImageView ivGameTip
        , StkRecycleView rvGameText
        , TextView tvGameText1
        , TextView tvGameText2
        , TextView tvGameText3
        , TextView tvGameText4
        , TextView tvGameLevel
    ) {
        // Java requires the super call first, so the view fields are assigned only after the base
        // binding is set up.
        super(bindingComponent, root, localFieldCount);
        this.ivGameBack = ivGameBack;
        this.ivGameImg = ivGameImg;
        this.ivGameTip = ivGameTip;
        this.rvGameText = rvGameText;
        this.tvGameText1 = tvGameText1;
        this.tvGameText2 = tvGameText2;
        this.tvGameText3 = tvGameText3;
        this.tvGameText4 = tvGameText4;
        this.tvGameLevel = tvGameLevel;
    }
}
