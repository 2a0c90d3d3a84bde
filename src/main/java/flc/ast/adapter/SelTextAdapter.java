/*
 * Shows text cells from SelTextBean items, each cell's visibility driven by the bean's hidden
 * flag. The adapter registers a StkSingleSpanProvider and a SelTextProvider that sets the text and
 * visibility in convert, so toggling hidden and rebinding an item hides or shows its cell.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import con.lpzdm.mh.R;

import flc.ast.bean.SelTextBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelTextAdapter extends StkProviderMultiAdapter<SelTextBean> {
    public SelTextAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(56));
        addItemProvider(new SelTextProvider());
    }

    public class SelTextProvider extends BaseItemProvider<SelTextBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_text;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, SelTextBean selTextBean) {
            baseViewHolder.setText(R.id.tvSelTextItemText, selTextBean.text);
            // INVISIBLE keeps the cell's space so neighbors do not shift, and the else branch
            // restores recycled holders that were hidden earlier.
            if (selTextBean.hidden) {
                baseViewHolder.getView(R.id.tvSelTextItemText).setVisibility(View.INVISIBLE);
            } else {
                baseViewHolder.getView(R.id.tvSelTextItemText).setVisibility(View.VISIBLE);
            }
        }
    }
}
