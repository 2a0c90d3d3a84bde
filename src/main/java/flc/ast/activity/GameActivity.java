/*
 * Runs a four-character name-guessing game. initData keeps only DmBean entries whose names split
 * into exactly four characters, and getData shows the entry at the static index level with its
 * image and 15 candidate tiles. Tile taps fill the four answer slots in order, tracked by nowPos,
 * and the tip button fills the next correct character. Once slot four is filled, isRight waits one
 * second. On a match it advances level and may raise the saved "GAME_LEVEL"; on a mismatch it
 * clears every slot.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.guesstv.lib.module.dongman.DmBean;
import com.valtaza.guesstv.lib.module.dongman.DmDataProvider;

import con.lpzdm.mh.R;

import flc.ast.BaseAc;
import flc.ast.adapter.SelTextAdapter;
import flc.ast.bean.SelTextBean;
import flc.ast.databinding.ActivityGameBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SPUtil;

public class GameActivity extends BaseAc<ActivityGameBinding> {

    /**
     * Index into the filtered listAll, not into the provider's full list. Because it is static, it
     * outlives the activity and selects which entry getData loads. It must stay below
     * listAll.size(), or listAll.get throws.
     */
    public static int level;

    private List<DmBean> listAll = new ArrayList<>();

    /**
     * rightAnswer is compared with the four slot texts joined together. rightText1 to rightText4
     * are the per-slot characters that tipAnswer writes.
     */
    private String rightAnswer = "";
    private String rightText1 = "";
    private String rightText2 = "";
    private String rightText3 = "";
    private String rightText4 = "";
    private SelTextAdapter textAdapter;
    private List<SelTextBean> listShow = new ArrayList<>();
    /**
     * Index (0 to 3) of the slot the next tap or tip fills. It stays at 3 after the fourth slot is
     * filled.
     */
    private int nowPos = 0;

    /**
     * True while a completed answer waits for its one-second check; tile taps and tips are ignored
     * until it is cleared.
     */
    private boolean isRight = false;

    @Override
    public int onCreate() {
        return R.layout.activity_game;
    }

    @Override
    public void initView() {
        mDataBinding.ivGameBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivGameTip.setOnClickListener(this);

        // Five columns, so the 15 candidates fill three rows.
        mDataBinding.rvGameText.setLayoutManager(new GridLayoutManager(mContext, 5));
        textAdapter = new SelTextAdapter();
        mDataBinding.rvGameText.setAdapter(textAdapter);
        textAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Clearing first keeps a repeated initData call from duplicating entries.
        listAll.clear();
        List<DmBean> dmBeans = DmDataProvider.getDmBeans();
        for (DmBean dmBean : dmBeans) {
            // Only four-character names fit the four slots, and getData reads name characters 0 to
            // 3 without checking the length.
            if (dmBean.getNameChars().size() == 4) {
                listAll.add(dmBean);
            }
        }
        getData();
    }

    /**
     * Loads entry listAll[level] and resets the board: image, expected answer and characters, 15
     * unselected tiles, level label and empty slots with slot one highlighted. It is called from
     * initData and again after each correct answer.
     */
    private void getData() {
        String urlBack = listAll.get(level).getImgPath();
        String name = listAll.get(level).getName();

        List<String> nameList = DmDataProvider.getDmNameOptions(listAll.get(level), 15);
        Glide.with(this).load(urlBack).into(mDataBinding.ivGameImg);
        rightAnswer = name;
        rightText1 = listAll.get(level).getNameChars().get(0);
        rightText2 = listAll.get(level).getNameChars().get(1);
        rightText3 = listAll.get(level).getNameChars().get(2);
        rightText4 = listAll.get(level).getNameChars().get(3);

        listShow.clear();
        for (String option : nameList) {
            listShow.add(new SelTextBean(option, false));
        }
        textAdapter.setList(listShow);

        // Shows a one-based number, so index 0 displays "1".
        mDataBinding.tvGameLevel.setText("" + (level + 1));
        nowPos = 0;
        mDataBinding.tvGameText1.setText("");
        mDataBinding.tvGameText2.setText("");
        mDataBinding.tvGameText3.setText("");
        mDataBinding.tvGameText4.setText("");
        // Only the active slot gets the "on" background. Every later step moves it along with
        // nowPos.
        mDataBinding.tvGameText1.setBackgroundResource(R.drawable.shape_game_text_on);
        mDataBinding.tvGameText2.setBackgroundResource(R.drawable.shape_game_text_off);
        mDataBinding.tvGameText3.setBackgroundResource(R.drawable.shape_game_text_off);
        mDataBinding.tvGameText4.setBackgroundResource(R.drawable.shape_game_text_off);
    }

    /**
     * Unselects the first tile whose text equals beforeStr, then selects the first tile whose text
     * equals nowStr, and redraws. A replaced slot character thus returns its tile to the pool and
     * the correct tile is taken. Only the first match changes in each loop. If both strings are
     * equal, the same tile is unselected and then reselected.
     */
    private void setPosition(String beforeStr, String nowStr) {
        for (SelTextBean selTextBean : textAdapter.getValidData()) {
            if (selTextBean.text.equals(beforeStr)) {
                selTextBean.selected = false;
                break;
            }
        }
        for (SelTextBean selTextBean : textAdapter.getValidData()) {
            if (selTextBean.text.equals(nowStr)) {
                selTextBean.selected = true;
                break;
            }
        }
        textAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the slot at nowPos with its correct character. Before that, it checks the earlier
     * slots from slot one upward, fixes the first wrong one and returns without advancing.
     * Example, answer "ABCD": nowPos 2 with slots "X","B". The first tip replaces "X" with "A".
     * The second tip writes "C" into slot three and moves to slot four.
     */
    private void tipAnswer() {
        String oneStr = mDataBinding.tvGameText1.getText().toString();
        String twoStr = mDataBinding.tvGameText2.getText().toString();
        String threeStr = mDataBinding.tvGameText3.getText().toString();
        String fourStr = mDataBinding.tvGameText4.getText().toString();
        switch (nowPos) {
            case 0:
                nowPos++;
                mDataBinding.tvGameText1.setBackgroundResource(R.drawable.shape_game_text_off);
                mDataBinding.tvGameText2.setBackgroundResource(R.drawable.shape_game_text_on);
                mDataBinding.tvGameText1.setText(rightText1);
                setPosition(oneStr, rightText1);
                break;
            case 1:
                if (!oneStr.equals(rightText1)) {
                    mDataBinding.tvGameText1.setText(rightText1);
                    setPosition(oneStr, rightText1);
                    return;
                }
                nowPos++;
                mDataBinding.tvGameText2.setBackgroundResource(R.drawable.shape_game_text_off);
                mDataBinding.tvGameText3.setBackgroundResource(R.drawable.shape_game_text_on);
                mDataBinding.tvGameText2.setText(rightText2);
                setPosition(twoStr, rightText2);
                break;
            case 2:
                if (!oneStr.equals(rightText1)) {
                    mDataBinding.tvGameText1.setText(rightText1);
                    setPosition(oneStr, rightText1);
                    return;
                }

                if (!twoStr.equals(rightText2)) {
                    mDataBinding.tvGameText2.setText(rightText2);
                    setPosition(twoStr, rightText2);
                    return;
                }
                nowPos++;
                mDataBinding.tvGameText3.setBackgroundResource(R.drawable.shape_game_text_off);
                mDataBinding.tvGameText4.setBackgroundResource(R.drawable.shape_game_text_on);
                mDataBinding.tvGameText3.setText(rightText3);
                setPosition(threeStr, rightText3);
                break;
            case 3:

                if (!oneStr.equals(rightText1)) {
                    mDataBinding.tvGameText1.setText(rightText1);
                    setPosition(oneStr, rightText1);
                    return;
                }

                if (!twoStr.equals(rightText2)) {
                    mDataBinding.tvGameText2.setText(rightText2);
                    setPosition(twoStr, rightText2);
                    return;
                }

                if (!threeStr.equals(rightText3)) {
                    mDataBinding.tvGameText3.setText(rightText3);
                    setPosition(threeStr, rightText3);
                    return;
                }
                // The last case does not advance nowPos. Completing slot four starts the delayed
                // check.
                mDataBinding.tvGameText4.setBackgroundResource(R.drawable.shape_game_text_off);
                mDataBinding.tvGameText4.setText(rightText4);
                setPosition(fourStr, rightText4);
                isRight();
                break;
        }

    }

    /**
     * Sets the flag that blocks taps and tips, then checks the joined slots after 1000 ms. On the
     * last entry a match only shows a toast: level and the filled slots stay, and nowPos stays 3.
     * A later tile tap then replaces slot four and checks again.
     */
    private void isRight() {
        isRight = true;

        // Captured before posting, so the delayed check uses the answer as it was when completed.
        String inputStr = mDataBinding.tvGameText1.getText().toString() + mDataBinding.tvGameText2.getText().toString() + mDataBinding.tvGameText3.getText().toString() + mDataBinding.tvGameText4.getText().toString();


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (rightAnswer.equals(inputStr)) {
                    // Example: with 20 entries, index 19 is the last and shows the toast instead
                    // of advancing.
                    if (level == listAll.size() - 1) {
                        ToastUtils.showShort(R.string.last_level);
                    } else {
                        // Progress rises only when the played level equals the saved one. With a
                        // saved value of 4, finishing level 4 saves 5, while replaying level 2
                        // leaves it at 4.
                        int gameLevel = SPUtil.getInt(mContext, "GAME_LEVEL", 0);
                        if (level == gameLevel) {
                            SPUtil.putInt(mContext, "GAME_LEVEL", ++gameLevel);
                        }
                        level++;
                        // The player may have left during the delay; a destroyed screen loads
                        // nothing more.
                        if (!isDestroyed()) getData();
                    }
                } else {
                    // On a mismatch the board returns to its fresh state: empty slots, slot one
                    // active, and every tile unselected.
                    nowPos = 0;
                    mDataBinding.tvGameText1.setText("");
                    mDataBinding.tvGameText2.setText("");
                    mDataBinding.tvGameText3.setText("");
                    mDataBinding.tvGameText4.setText("");
                    mDataBinding.tvGameText1.setBackgroundResource(R.drawable.shape_game_text_on);
                    mDataBinding.tvGameText2.setBackgroundResource(R.drawable.shape_game_text_off);
                    mDataBinding.tvGameText3.setBackgroundResource(R.drawable.shape_game_text_off);
                    mDataBinding.tvGameText4.setBackgroundResource(R.drawable.shape_game_text_off);
                    for (SelTextBean selTextBean : textAdapter.getValidData()) {
                        selTextBean.selected = false;
                    }
                    textAdapter.notifyDataSetChanged();
                }
                // Cleared on every path, including the last-level toast, so input is accepted
                // again.
                isRight = false;
            }
        }, 1000);
    }

    @Override
    public void onClickCallback(View view) {
        // The pending-check flag is tested before the fast-click check, so taps during the delay
        // are dropped.
        if (isRight) return;
        if (FastClickUtil.isFastClick()) return;
        int id = view.getId();
        if (id == R.id.ivGameTip) {
            tipAnswer();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tiles already used are ignored, so each tile fills at most one slot per attempt.
        if (textAdapter.getItem(position).selected) return;
        if (isRight) return;
        if (FastClickUtil.isFastClick()) return;
        // The tile is marked as used before its text goes into the slot at nowPos.
        textAdapter.getItem(position).selected = true;
        textAdapter.notifyItemChanged(position);
        switch (nowPos) {
            case 0:
                nowPos++;
                mDataBinding.tvGameText1.setBackgroundResource(R.drawable.shape_game_text_off);
                mDataBinding.tvGameText2.setBackgroundResource(R.drawable.shape_game_text_on);
                mDataBinding.tvGameText1.setText(textAdapter.getItem(position).text);
                break;
            case 1:
                nowPos++;
                mDataBinding.tvGameText2.setBackgroundResource(R.drawable.shape_game_text_off);
                mDataBinding.tvGameText3.setBackgroundResource(R.drawable.shape_game_text_on);
                mDataBinding.tvGameText2.setText(textAdapter.getItem(position).text);
                break;
            case 2:
                nowPos++;
                mDataBinding.tvGameText3.setBackgroundResource(R.drawable.shape_game_text_off);
                mDataBinding.tvGameText4.setBackgroundResource(R.drawable.shape_game_text_on);
                mDataBinding.tvGameText3.setText(textAdapter.getItem(position).text);
                break;
            // nowPos stays 3 here, so each later tap replaces slot four and starts another check.
            case 3:
                mDataBinding.tvGameText4.setBackgroundResource(R.drawable.shape_game_text_off);
                mDataBinding.tvGameText4.setText(textAdapter.getItem(position).text);
                isRight();
                break;
        }
    }
}
