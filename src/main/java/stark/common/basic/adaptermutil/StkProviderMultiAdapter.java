package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * Provider adapter whose data items all take one view type, 1 unless the constructor names
 * another; the providers added for that type bind them.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private final int viewType;

    public StkProviderMultiAdapter() {
        this(1);
    }

    public StkProviderMultiAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return viewType;
    }

    /**
     * The data items, which every adapter here shows in full.
     */
    public List<T> getValidData() {
        return getData();
    }
}
