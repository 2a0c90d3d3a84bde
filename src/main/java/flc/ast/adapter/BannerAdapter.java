/*
 * Feeds a youth Banner carousel from a list of StkResourceBean items. onCreateHolder inflates
 * R.layout.item_banner into an ImageTitleHolder, which looks up its ImageView once. onBindView
 * then has Glide load each bean's thumbnail URL into that view, using the Context given to the
 * constructor.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.util.BannerUtils;

import con.lpzdm.mh.R;

import java.util.List;

import stark.common.bean.StkResourceBean;

public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<StkResourceBean, BannerAdapter.ImageTitleHolder> {
    public Context context;

    public BannerAdapter(List<StkResourceBean> mDatas, Context context) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public void onBindView(ImageTitleHolder holder, StkResourceBean stkResourceBean, int position, int size) {
        // Glide.with(context) ties the load to the stored context, so a recycled slide's earlier
        // request is replaced when it is rebound.
        Glide.with(context).load(stkResourceBean.getThumbnail_url()).into(holder.imageView);
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(BannerUtils.getView(parent, R.layout.item_banner));
    }

    public class ImageTitleHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageTitleHolder(@NonNull View view) {
            super(view);
            // The lookup runs once per holder, so rebinding a recycled holder reuses the stored
            // ImageView.
            this.imageView = view.findViewById(R.id.ivBannerItemImg);
        }
    }
}
