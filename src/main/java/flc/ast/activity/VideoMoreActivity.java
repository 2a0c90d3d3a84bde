/*
 * Lists video resources from the StkApi tag-resource endpoint in a two-column grid and opens a
 * tapped item's read URL in a web view. initData fetches page 1, then wires pull-to-refresh, which
 * resets the page to 1, and load-more, which advances it. getData replaces the adapter's list for
 * page 1 and appends for later pages, using the shared page field to tell them apart.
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
import flc.ast.adapter.VideoAdapter;
import flc.ast.databinding.ActivityVideoMoreBinding;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.RequestCallback;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;

public class VideoMoreActivity extends BaseAc<ActivityVideoMoreBinding> {

    /**
     * Passed to finishLoadMore and finishRefresh after each reload is requested.
     */
    private int refreshTime = 200;
    /**
     * The page number getData sends; page 1 means its result replaces the list rather than being
     * appended.
     */
    private int page = 1;

    private VideoAdapter videoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_video_more;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Two columns, so each row holds two items.
        mDataBinding.listView.setLayoutManager(new GridLayoutManager(mContext, 2));
        videoAdapter = new VideoAdapter();
        mDataBinding.listView.setAdapter(videoAdapter);
        // Item taps go to onItemClickCallback.
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The first page loads before the refresh listeners are attached.
        getData();

        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request so getData asks for the next one and
                // appends it.
                page++;
                getData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to 1, so the fresh result replaces the current list.
                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    /**
     * Requests the current page with a parameter map built from page and 6; the result comes back
     * in onResult.
     */
    private void getData() {
        StkApi.getTagResourceList(null, "https://api.example/resource/getTagResourceList/V2EtNHvYvsS", StkApi.createParamMap(page, 6), new RequestCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResourceBean> list) {
                if (success) {
                    // A failed request or an empty or null list leaves the adapter unchanged.
                    if (list != null && list.size() > 0) {
                        if (page == 1) {
                            videoAdapter.setList(list);
                        } else {
                            videoAdapter.addData(list);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter holds StkResourceBean items, and their read URL and name are passed to the
        // web view.
        StkResourceBean bean = (StkResourceBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, bean.getRead_url(), bean.getName());
    }
}
