/*
 * Builds a picture-browsing page with a banner, a two-column grid and a three-column grid, each
 * filled by its own tagged resource request started from initData. Every callback fills its view
 * only when the request succeeds with a non-empty list; otherwise the view is left untouched. The
 * banner gets a click listener that opens an item's read_url in a web view and a page listener
 * that blurs the current thumbnail into the backdrop. The two "more" buttons set the static
 * PictureMoreActivity.isKind before starting that activity, and grid taps open the tapped item in
 * a web view.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import con.lpzdm.mh.R;

import flc.ast.activity.PictureMoreActivity;
import flc.ast.adapter.BannerAdapter;
import flc.ast.adapter.Picture1Adapter;
import flc.ast.adapter.Picture2Adapter;
import flc.ast.databinding.FragmentPictureBinding;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import stark.common.api.StkApi;
import stark.common.base.RequestCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResourceBean;

public class PictureFragment extends BaseNoModelFragment<FragmentPictureBinding> {

    /**
     * Both adapters are created in initView, and the request callbacks write their results into
     * them.
     */
    private Picture1Adapter picture1Adapter;
    private Picture2Adapter picture2Adapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_picture;
    }

    @Override
    public void initData() {
        // The three requests are independent, and their results may arrive in any order.
        getBannerData();
        getKind1Data();
        getKind2Data();
    }

    @Override
    public void initView() {
        // Makes the status bar transparent, with dark icons from the light-status-bar flag.
        StatusBarUtils.setStatusBarTranslate(mActivity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Both buttons route to onClickCallback, which tells them apart by view id.
        mDataBinding.kind1MoreButton.setOnClickListener(this);
        mDataBinding.kind2MoreButton.setOnClickListener(this);
        mDataBinding.kind1List.setLayoutManager(new GridLayoutManager(mContext, 2));
        picture1Adapter = new Picture1Adapter();
        mDataBinding.kind1List.setAdapter(picture1Adapter);
        picture1Adapter.setOnItemClickListener(this);

        mDataBinding.kind2List.setLayoutManager(new GridLayoutManager(mContext, 3));
        picture2Adapter = new Picture2Adapter();
        mDataBinding.kind2List.setAdapter(picture2Adapter);
        picture2Adapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the two listed ids do anything; any other id falls through the switch.
        switch (v.getId()) {
            case R.id.ivPictureKind1More:
                // PictureMoreActivity reads this static flag, so it is set before the start: false
                // for the first section, true for the second.
                PictureMoreActivity.isKind = false;
                startActivity(PictureMoreActivity.class);
                break;
            case R.id.ivPictureKind2More:
                PictureMoreActivity.isKind = true;
                startActivity(PictureMoreActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast holds because both adapters are filled only with StkResourceBean lists from the
        // callbacks below.
        StkResourceBean bean = (StkResourceBean) adapter.getItem(position);
        // Opens the item's read_url in a web view, titled with its name.
        BaseWebviewActivity.open(mContext, bean.getRead_url(), bean.getName());
    }

    private void getBannerData() {
        StkApi.getTagResourceList(null, "https://res.example/resource/getTagResourceList/9Edzwauje4s", StkApi.createParamMap(0, 5), new RequestCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResourceBean> list) {
                // A failed or empty result leaves the banner with no adapter, listeners or
                // indicator, and the banner is not started.
                if (success && list != null && list.size() > 0) {
                    mDataBinding.banner.setAdapter(new BannerAdapter(list, mContext));
                    mDataBinding.banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
                    // Inside this anonymous callback, `this` is the RequestCallback, so the
                    // listeners are handed the fragment.
                    mDataBinding.banner.setOnBannerListener(new BannerClickListener(PictureFragment.this, list));

                    // The backdrop starts with the first item's thumbnail, blurred with radius 10
                    // after downsampling by 2; the page listener replaces it on later pages.
                    Glide.with(mContext).load(list.get(0).getThumbnail_url())
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(10, 2)))
                        .into(mDataBinding.bgImage);
                    // Both listeners get the same list as the banner adapter, so a page position
                    // indexes straight into it.
                    mDataBinding.banner.addOnPageChangeListener(new BannerPageListener(PictureFragment.this, list));

                    mDataBinding.banner.setIndicator(new CircleIndicator(mContext));
                    // The selected dot is opaque white, and the others are white with alpha 0x50,
                    // about 31% opacity.
                    mDataBinding.banner.setIndicatorSelectedColor(Color.parseColor("#FFFFFF"));
                    mDataBinding.banner.setIndicatorNormalColor(Color.parseColor("#50FFFFFF"));
                    // Called after all the configuration, so the banner starts with its adapter,
                    // listeners and indicator already in place.
                    mDataBinding.banner.start();
                }
            }
        });
    }

    private void getKind1Data() {
        StkApi.getTagResourceList(null, "https://res.example/resource/getTagResourceList/i1iyHlf4CX7", StkApi.createParamMap(0, 4), new RequestCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResourceBean> list) {
                if (success && list != null && list.size() > 0) {
                    // Replaces the grid's data with the fetched list.
                    picture1Adapter.setList(list);
                }
            }
        });
    }

    private void getKind2Data() {
        StkApi.getTagResourceList(null, "https://res.example/resource/getTagResourceList/JYSoOle2JQc", StkApi.createParamMap(0, 3), new RequestCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResourceBean> list) {
                if (success && list != null && list.size() > 0) {
                    // Same rule as the first grid: on failure or an empty list, the three-column
                    // grid keeps whatever it already shows.
                    picture2Adapter.setList(list);
                }
            }
        });
    }

    @Override
    public int getPageType() {
        return 1;
    }

    /**
     * A tap on a banner page opens its read_url in a web view, titled with its name.
     */
    static class BannerClickListener implements OnBannerListener<StkResourceBean> {
        /**
         * The fragment reference gives access to mContext when a page is tapped, after the request
         * callback has returned.
         */
        private final PictureFragment fragment;
        private final List<StkResourceBean> list;

        BannerClickListener(PictureFragment fragment, List<StkResourceBean> list) {
            this.fragment = fragment;
            this.list = list;
        }

        @Override
        public void OnBannerClick(StkResourceBean data, int position) {
            // The bean is looked up by position in the list rather than taken from the data
            // argument.
            StkResourceBean bean = list.get(position);
            BaseWebviewActivity.open(fragment.mContext, bean.getRead_url(), bean.getName());
        }
    }

    /**
     * Turning to a page blurs its thumbnail into the backdrop, as the first one is at the start.
     */
    static class BannerPageListener implements OnPageChangeListener {
        private final PictureFragment fragment;
        private final List<StkResourceBean> list;

        BannerPageListener(PictureFragment fragment, List<StkResourceBean> list) {
            this.fragment = fragment;
            this.list = list;
        }

        @Override
        public void onPageSelected(int position) {
            // Applies the same blur as the first load, so every page's backdrop looks alike.
            Glide.with(fragment.mContext).load(list.get(position).getThumbnail_url())
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(10, 2)))
                .into(fragment.mDataBinding.bgImage);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
