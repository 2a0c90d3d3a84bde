/*
 * Shows StkResourceBean items as a thumbnail with the bean's name as its title, inflated from
 * R.layout.item_picture1. The adapter registers a StkSingleSpanProvider and a Picture1Provider
 * whose convert does the binding.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import con.lpzdm.mh.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResourceBean;

public class Picture1Adapter extends StkProviderMultiAdapter<StkResourceBean> {
    public Picture1Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(145));
        addItemProvider(new Picture1Provider());
    }

    public class Picture1Provider extends BaseItemProvider<StkResourceBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_picture1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StkResourceBean bean) {
            // The cast is needed for Glide's into(ImageView); ivPicture1ItemImg must be an
            // ImageView in item_picture1 or binding fails with ClassCastException.
            Glide.with(getContext()).load(bean.getThumbnail_url()).into((ImageView) baseViewHolder.getView(R.id.ivPicture1ItemImg));
            baseViewHolder.setText(R.id.tvPicture1ItemTitle, bean.getName());
        }
    }
}
