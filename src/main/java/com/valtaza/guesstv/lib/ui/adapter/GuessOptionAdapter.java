/*
 * Shows each GuessOption as a text tile through the one provider registered in the constructor. A
 * tile is hidden while its option reports itself selected, so picked options drop out of the
 * visible pool.
 */
package com.valtaza.guesstv.lib.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.guesstv.lib.module.bean.GuessOption;

import con.lpzdm.mh.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class GuessOptionAdapter extends StkProviderMultiAdapter<GuessOption> {

    public GuessOptionAdapter(int viewType) {
        super(viewType);
        addItemProvider(new OptionProvider());
    }

    public class OptionProvider extends BaseItemProvider<GuessOption> {

        @Override
        public int getLayoutId() {
            return R.layout.item_gt_option;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder helper, GuessOption data) {
            TextView tvOption = helper.getView(R.id.tvOption);
            tvOption.setText(data.content);
            // Both branches are needed because item views are recycled: without the VISIBLE
            // branch, a tile hidden for a selected option would stay hidden when reused for an
            // unselected one.
            if (data.isSelected()) {
                tvOption.setVisibility(View.GONE);
            } else {
                tvOption.setVisibility(View.VISIBLE);
            }
        }
    }
}
