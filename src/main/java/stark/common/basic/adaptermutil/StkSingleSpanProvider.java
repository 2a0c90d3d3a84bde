package stark.common.basic.adaptermutil;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * An empty slot one grid cell wide and the given height in dp, for items of its own view type.
 * StkProviderMultiAdapter gives none of its data that type, so the slot shows only where an
 * adapter adds such items itself.
 */
public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    public static final int VIEW_TYPE = -100;
    private final int heightDp;

    public StkSingleSpanProvider(int heightDp) {
        this.heightDp = heightDp;
    }

    @Override
    public int getItemViewType() {
        return VIEW_TYPE;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout slot = new FrameLayout(parent.getContext());
        int height = (int) (heightDp * parent.getResources().getDisplayMetrics().density);
        slot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return new BaseViewHolder(slot);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}
