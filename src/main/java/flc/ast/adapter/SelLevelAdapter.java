/*
 * Draws level buttons numbered from 1, styling each by comparing its position with a saved
 * progress value read through SPUtil under levelKey. The label and state come from the holder's
 * position rather than the Integer item, so the list's length sets how many levels appear.
 * levelKey has to be set before the list binds, and a missing preference reads as 0, which makes
 * the first level current.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import con.lpzdm.mh.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.SPUtil;

public class SelLevelAdapter extends StkProviderMultiAdapter<Integer> {
    public SelLevelAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(82));
        addItemProvider(new SelLevelProvider());
    }

    public class SelLevelProvider extends BaseItemProvider<Integer> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_level;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Integer integer) {
            // The preference is read on every bind, so refreshing the list after the saved value
            // changes shows the new progress.
            int sel = SPUtil.getInt(getContext(), levelKey, 0);
            int pos = baseViewHolder.getPosition();
            // Positions are 0-based and labels 1-based, so position 0 shows "1".
            baseViewHolder.setText(R.id.tvSelLevelItemText, "" + (pos + 1));
            // Levels before the saved one are passed, the saved one is current, the rest are locked
            if (pos < sel) {
                // With a saved value of 2, positions 0 and 1 take this branch, position 2 the next
                // one, and position 3 onward the last.
                baseViewHolder.setBackgroundResource(R.id.tvSelLevelItemText, R.drawable.level3);
                baseViewHolder.setTextColor(R.id.tvSelLevelItemText, Color.parseColor("#FFFFFF"));
            } else if (pos == sel) {
                baseViewHolder.setBackgroundResource(R.id.tvSelLevelItemText, R.drawable.level2);
                baseViewHolder.setTextColor(R.id.tvSelLevelItemText, Color.parseColor("#FFFFFF"));
            } else {
                baseViewHolder.setBackgroundResource(R.id.tvSelLevelItemText, R.drawable.level1);
                baseViewHolder.setTextColor(R.id.tvSelLevelItemText, Color.parseColor("#505F38A1"));
            }
        }
    }

    /**
     * Preference key for the saved level, read in convert; each instance keeps its own key, and
     * until it is assigned every instance reads the same empty key.
     */
    public String levelKey = "";
}
