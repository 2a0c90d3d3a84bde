/*
 * Shows a five-column grid of selectable levels built from the DmBean entries whose name has
 * exactly four characters. Each resume rereads the saved progress under "GAME_LEVEL" and rebuilds
 * the list, so progress made in GameActivity shows on return. Clicks are accepted only up to the
 * saved level, and the chosen position is passed through a static field before GameActivity
 * starts. getLevel writes into levelAdapter, which initView creates.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.guesstv.lib.module.dongman.DmBean;
import com.valtaza.guesstv.lib.module.dongman.DmDataProvider;

import con.lpzdm.mh.R;

import flc.ast.activity.GameActivity;
import flc.ast.adapter.SelLevelAdapter;
import flc.ast.databinding.FragmentGameBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.SPUtil;

public class GameFragment extends BaseNoModelFragment<FragmentGameBinding> {

    private SelLevelAdapter levelAdapter;
    /**
     * Holds indices into DmDataProvider.getDmBeans(), not the beans themselves; it is cleared and
     * refilled on every reload.
     */
    private List<Integer> listShow = new ArrayList<>();
    private int oldLevel;

    private void getLevel() {
        // The default 0 means that with no saved progress only position 0 can be opened.
        oldLevel = SPUtil.getInt(mContext, "GAME_LEVEL", 0);
        listShow.clear();
        List<DmBean> dmBeans = DmDataProvider.getDmBeans();
        for (int i = 0; i < dmBeans.size(); i++) {
            // For example, if beans 0, 2 and 5 have four-character names, listShow becomes [0, 2,
            // 5].
            if (dmBeans.get(i).getNameChars().size() == 4) {
                listShow.add(i);
            }
        }
        levelAdapter.setList(listShow);
        // The adapter gets the same key that the progress is read from here.
        levelAdapter.levelKey = "GAME_LEVEL";
        // Forces every item to rebind, since the same list object is handed back after being
        // refilled.
        levelAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        mDataBinding.listView.setLayoutManager(new GridLayoutManager(mContext, 5));
        levelAdapter = new SelLevelAdapter();
        mDataBinding.listView.setAdapter(levelAdapter);
        levelAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The grid position is compared with oldLevel, not with the bean index; with oldLevel 2,
        // positions 0 to 2 open and position 3 is ignored.
        if (position > oldLevel) return;
        // GameActivity reads the level from this static field, so it must be set before the start.
        GameActivity.level = position;
        startActivity(GameActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        getLevel();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_game;
    }

    @Override
    public void initData() {
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
