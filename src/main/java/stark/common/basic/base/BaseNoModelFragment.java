/*
 * Gives every tab the same life cycle: onAttach keeps the context and host activity, onCreateView
 * inflates and binds the layout id from the subclass's onCreate(), and onViewCreated then calls
 * initView() and initData(). Because that runs each time the fragment's view is created, the two
 * hooks run again whenever the view is rebuilt. Clicks and item taps registered with the fragment
 * go to the two callbacks that subclasses override.
 */
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of the app's tabs: binds the layout that onCreate() names, then runs initView() and
 * initData() once the view exists. Clicks and adapter item taps handed to `this` arrive in the
 * two callbacks.
 */
public abstract class BaseNoModelFragment<VB extends ViewDataBinding> extends Fragment implements View.OnClickListener, OnItemClickListener {

    protected VB mDataBinding;
    protected Context mContext;
    protected Activity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // requireActivity throws rather than returning null when there is no host activity.
        mActivity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mDataBinding = DataBindingUtil.inflate(inflater, onCreate(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    /**
     * Which page of the app this tab is.
     */
    public int getPageType() {
        // Returns 0 unless a subclass overrides it.
        return 0;
    }

    public void startActivity(Class<? extends Activity> cls) {
        // mContext is set only in onAttach, so this helper works only once the fragment is
        // attached.
        startActivity(new Intent(mContext, cls));
    }

    public void onClickCallback(View view) {
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    @Override
    public void onClick(View view) {
        onClickCallback(view);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }
}
