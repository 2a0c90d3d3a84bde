/*
 * Shows a paged grid of remote resources from StkApi in one of two modes chosen by the static
 * isKind. Each mode sets its own title, background, tag URL, request value, column count and
 * adapter. Pull-to-refresh reloads page 1 and load-more fetches the next page. Results replace the
 * list on page 1 and are appended otherwise. Tapping an item opens its read URL in
 * BaseWebviewActivity with its name as title.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import con.lpzdm.mh.R;

import flc.ast.BaseAc;
import flc.ast.adapter.Picture1Adapter;
import flc.ast.adapter.Picture2Adapter;
import flc.ast.databinding.ActivityPictureMoreBinding;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.RequestCallback;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;

public class PictureMoreActivity extends BaseAc<ActivityPictureMoreBinding> {

    private Picture1Adapter picture1Adapter;
    private Picture2Adapter picture2Adapter;
    /**
     * Delay in milliseconds passed to finishLoadMore and finishRefresh. The indicators close after
     * it whether or not the request has returned.
     */
    private int refreshTime = 200;
    /**
     * One-based page number sent with each request.
     */
    private int page = 1;
    private String kindURI = "";
    /**
     * Second value passed with page to createParamMap: 9 in one mode, 8 in the other.
     */
    private int kindNum = 0;

    /**
     * Static mode flag. It is read at setup to pick the adapter, and again in every result to
     * choose which adapter to fill.
     */
    public static boolean isKind = false;

    @Override
    public int onCreate() {
        return R.layout.activity_picture_more;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.backButton.setOnClickListener(v -> finish());
        if (isKind) {
            mDataBinding.titleView.setText(R.string.picture_subtitle2);

            kindURI = "https://res.example/resource/getTagResourceList/JYSoOle2JQc";
            kindNum = 9;

            mDataBinding.bgLayout.setBackgroundResource(R.drawable.shape_picture_bg);
            mDataBinding.listView.setLayoutManager(new GridLayoutManager(mContext, 3));
            picture2Adapter = new Picture2Adapter();
            mDataBinding.listView.setAdapter(picture2Adapter);
            picture2Adapter.setOnItemClickListener(this);
        } else {
            mDataBinding.titleView.setText(R.string.picture_subtitle1);

            kindURI = "https://res.example/resource/getTagResourceList/i1iyHlf4CX7";
            kindNum = 8;

            mDataBinding.bgLayout.setBackgroundResource(R.drawable.shape_recom_bg);
            mDataBinding.listView.setLayoutManager(new GridLayoutManager(mContext, 2));
            picture1Adapter = new Picture1Adapter();
            mDataBinding.listView.setAdapter(picture1Adapter);
            picture1Adapter.setOnItemClickListener(this);
        }
    }

    @Override
    public void initData() {
        // The first load runs with page 1 before the refresh listeners are attached.
        getData();

        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request. A failed or empty result adds nothing but
                // leaves page advanced, so the next load-more asks for the page after it.
                page++;
                getData();
                // Called right after the request is issued rather than in its callback, so the
                // footer closes on the refreshTime timer.
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the result replace the list instead of being appended.
                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    private void getData() {
        // page is both the page asked for and whether results replace the list (page 1) or are
        // appended.
        StkApi.getTagResourceList(null, kindURI,
            StkApi.createParamMap(page, kindNum),
            new RequestCallback<List<StkResourceBean>>() {
                @Override
                public void onResult(boolean isSuc, String msg, @Nullable List<StkResourceBean> stkResourceBeans) {
                    // A failed, null or empty result leaves the list as it was, so a refresh that
                    // returns nothing keeps the old items.
                    if (isSuc && stkResourceBeans != null && stkResourceBeans.size() > 0) {
                        if (isKind) {
                            // page is read when the result arrives, not when the request was sent.
                            if (page == 1) {
                                picture2Adapter.setList(stkResourceBeans);
                            } else {
                                picture2Adapter.addData(stkResourceBeans);
                            }
                        } else {
                            if (page == 1) {
                                picture1Adapter.setList(stkResourceBeans);
                            } else {
                                picture1Adapter.addData(stkResourceBeans);
                            }
                        }
                    }
                }
            });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both adapters are filled only with StkResourceBean lists, so the cast matches either
        // mode.
        StkResourceBean bean = (StkResourceBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, bean.getRead_url(), bean.getName());
    }
}
