/*
 * Maps a layout resource id to the binding class made for it, so data binding can build a typed
 * binding when a screen or tab inflates that layout. getDataBinder tests the id against seven
 * layouts in turn and builds the matching BindingImpl over the view that is already inflated.
 */
package androidx.databinding;

import android.view.View;

import con.lpzdm.mh.R;

import flc.ast.databinding.ActivityGameBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityPictureMoreBindingImpl;
import flc.ast.databinding.ActivityShootResultBindingImpl;
import flc.ast.databinding.ActivityVideoMoreBindingImpl;
import flc.ast.databinding.FragmentGameBindingImpl;
import flc.ast.databinding.FragmentPictureBindingImpl;

/**
 * The app's binding mapper: each bound layout to its generated BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each branch hands on the same component and root view; the BindingImpl constructor then
        // finds the child views itself, as ActivityHomeBindingImpl does for activity_home.
        if (layoutId == R.layout.activity_game) {
            return new ActivityGameBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.activity_home) {
            return new ActivityHomeBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.activity_picture_more) {
            return new ActivityPictureMoreBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.activity_shoot_result) {
            return new ActivityShootResultBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.activity_video_more) {
            return new ActivityVideoMoreBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_game) {
            return new FragmentGameBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_picture) {
            return new FragmentPictureBindingImpl(bindingComponent, view);
        }
        // Any other layout id, including one with no data binding, yields null rather than an
        // exception.
        return null;
    }
}
