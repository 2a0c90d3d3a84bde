/*
 * Lists levels as numbered tiles in a level picker, showing a lock on each level above the
 * player's saved progress. The guessType given at construction picks which saved pass GtPrefUtil
 * supplies, the TV pass or the actor pass. The pass is read again on every bind, so refreshing the
 * list reflects progress saved since the last bind.
 */
package com.valtaza.guesstv.lib.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;
import com.valtaza.guesstv.lib.module.util.GtPrefUtil;

import con.lpzdm.mh.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelPassAdapter extends StkProviderMultiAdapter<TvActorBean> {

    /**
     * Public and read on each bind, so changing it and then refreshing switches the progress
     * source. Any value other than GuessType.TV reads the actor pass.
     */
    public GuessType guessType;

    public SelPassAdapter(int viewType, @NonNull GuessType guessType) {
        super(viewType);
        addItemProvider(new PassProvider());
        this.guessType = guessType;
    }

    public class PassProvider extends BaseItemProvider<TvActorBean> {

        @Override
        public int getLayoutId() {
            return R.layout.item_gt_sel_pass;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder helper, TvActorBean data) {
            TextView tvNumber = helper.getView(R.id.tvNumber);
            ImageView ivLock = helper.getView(R.id.ivLock);
            tvNumber.setText(String.valueOf(data.id));
            // Levels up to the saved pass are unlocked
            int passId = guessType == GuessType.TV ? GtPrefUtil.getTvPass() : GtPrefUtil.getActorPass();
            // Example: with a saved pass of 3, ids 1 to 3 show their number and id 4 shows the
            // lock. Both views are set in each branch so that recycled tiles do not keep the
            // previous state.
            if (passId >= data.id) {
                tvNumber.setVisibility(View.VISIBLE);
                ivLock.setVisibility(View.GONE);
            } else {
                tvNumber.setVisibility(View.GONE);
                ivLock.setVisibility(View.VISIBLE);
            }
        }
    }
}
