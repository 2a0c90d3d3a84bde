/*
 * Holds the answer slots of a guess as GuessSelOption entries, whose option field holds a chosen
 * GuessOption or is null while the slot is unfilled. getAnswerText joins the slots' contents in
 * list order, and isAllAnswered checks that every non-null slot has an option. The provider
 * renders an unfilled slot as empty text.
 */
package com.valtaza.guesstv.lib.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;

import con.lpzdm.mh.R;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class GuessSelOptionAdapter extends StkProviderMultiAdapter<GuessSelOption> {

    public GuessSelOptionAdapter() {
        super(1);
        addItemProvider(new SelOptionProvider());
    }

    /**
     * Appends each slot's option content in list order and skips null entries; for example, slots
     * holding "A" and "B" give "AB".
     */
    public String getAnswerText() {
        List<GuessSelOption> data = getData();
        StringBuilder sb = new StringBuilder();
        for (GuessSelOption option : data) {
            if (option == null) {
                continue;
            }
            sb.append(option.option.content);
        }
        return sb.toString();
    }

    /**
     * Returns false at the first non-null slot whose option is null. Null entries are skipped, so
     * an empty list, or one holding only nulls, yields true.
     */
    public boolean isAllAnswered() {
        List<GuessSelOption> data = getData();
        for (GuessSelOption option : data) {
            if (option == null) {
                continue;
            }
            if (option.option == null) {
                return false;
            }
        }
        return true;
    }

    public class SelOptionProvider extends BaseItemProvider<GuessSelOption> {
        @Override
        public int getLayoutId() {
            return R.layout.item_gt_sel_option;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder helper, GuessSelOption data) {
            TextView tvOption = helper.getView(R.id.tvOption);
            // Setting an empty string for an unfilled slot also clears text left in a recycled
            // view.
            tvOption.setText(data.option != null ? data.option.content : "");
        }
    }
}
