/*
 * Robolectric tests of the guessing game: the level grid on the home screen and GameActivity's
 * tiles, answer slots, tips and stored progress. Levels are the four-character names from
 * DmDataProvider, in list order, and the stored GAME_LEVEL in SPUtil marks how far the player has
 * got. Each test sets GameActivity.level through start and then taps tiles through tap, which
 * first runs 600 ms of main-looper time so that FastClickUtil does not drop the tap. After a full
 * answer the tests run 1100 ms of looper time so that the delayed check runs before the results
 * are read.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.guesstv.lib.module.dongman.DmBean;
import com.valtaza.guesstv.lib.module.dongman.DmDataProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import con.lpzdm.mh.R;

import flc.ast.HomeActivity;
import flc.ast.Idle;
import flc.ast.adapter.SelTextAdapter;
import flc.ast.bean.SelTextBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * Set by start. gridOpensOnlyUnlockedLevels builds its own HomeActivity instead.
     */
    private ActivityController<GameActivity> controller;
    private GameActivity game;
    private RecyclerView tiles;

    @Before
    public void forgetLastClick() {
        // The last click time is a static field that outlives each test. Setting it to -1000 puts
        // it far in the past, so the first tap of a test is not dropped.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "lastClickTime", -1000L);
    }

    /**
     * Only names of exactly four characters count, one per answer slot. The index in this list is
     * the level number, so level 0 is the first such name.
     */
    private static List<DmBean> levels() {
        List<DmBean> levels = new ArrayList<>();
        for (DmBean bean : DmDataProvider.getDmBeans()) {
            if (bean.getNameChars().size() == 4) levels.add(bean);
        }
        return levels;
    }

    private void start(int level) {
        // The static level is set before buildActivity, because the new activity reads it while it
        // is created.
        GameActivity.level = level;
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        game = controller.get();
        tiles = game.findViewById(R.id.rvGameTextList);
    }

    /** Taps the first free tile showing c, after the double-tap guard has passed. */
    private void tap(String c) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        List<SelTextBean> data = ((SelTextAdapter) tiles.getAdapter()).getValidData();
        for (int i = 0; i < data.size(); i++) {
            // Skipping selected tiles matters when a name repeats a character, since the second
            // tap has to take another tile.
            if (data.get(i).text.equals(c) && !data.get(i).selected) {
                Idle.tap(tiles, i);
                return;
            }
        }
        throw new AssertionError("no free tile " + c);
    }

    /**
     * Gives the first tile whose text is not part of the name, used to fill a slot wrongly.
     */
    private String wrongChar(DmBean bean) {
        for (SelTextBean tile : ((SelTextAdapter) tiles.getAdapter()).getValidData()) {
            if (!bean.getNameChars().contains(tile.text)) return tile.text;
        }
        throw new AssertionError("no wrong tile");
    }

    /**
     * Empty slots add nothing, so a cleared board gives an empty string.
     */
    private String slots() {
        StringBuilder text = new StringBuilder();
        for (int id : new int[]{R.id.tvGameAnswer1, R.id.tvGameAnswer2, R.id.tvGameAnswer3, R.id.tvGameAnswer4}) {
            text.append(((TextView) game.findViewById(id)).getText());
        }
        return text.toString();
    }

    private String level() {
        return ((TextView) game.findViewById(R.id.tvGameLevel)).getText().toString();
    }

    private void tip() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        game.findViewById(R.id.ivGameTip).performClick();
    }

    @Test
    public void gridOpensOnlyUnlockedLevels() {
        // With GAME_LEVEL unset, the grid lists every level, but only index 0 opens GameActivity;
        // tapping index 1 starts nothing.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        Activity home = controller.get();
        home.findViewById(R.id.tvHomeGame).performClick();
        RecyclerView grid = home.findViewById(R.id.rvGameLevelList);
        assertEquals(levels().size(), Idle.count(grid));

        Idle.tap(grid, 1);
        assertNull(shadowOf(home).getNextStartedActivity());
        Idle.tap(grid, 0);
        assertEquals(GameActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, GameActivity.level);

        // The stored level is raised, and pause then resume make the grid read it again, after
        // which level 1 opens too.
        SPUtil.putInt(home, "GAME_LEVEL", 1);
        controller.pause().resume();
        Idle.tap(grid, 1);
        assertEquals(1, GameActivity.level);
        TextView first = (TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvSelLevelItemText);
        TextView locked = (TextView) grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvSelLevelItemText);
        // The solved first level has the level3 background and the still locked third level has
        // level1.
        assertEquals(R.drawable.level3, shadowOf(first.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.level1, shadowOf(locked.getBackground()).getCreatedFromResId());
    }

    @Test
    public void rightAnswerAdvancesAndWrongAnswerClears() {
        start(0);
        DmBean bean = levels().get(0);
        assertEquals("1", level());
        // 15 tiles: the name's 4 characters among other characters.
        assertEquals(15, Idle.count(tiles));
        assertTrue(((SelTextAdapter) tiles.getAdapter()).getValidData().stream().map(t -> t.text).collect(java.util.stream.Collectors.toList()).containsAll(bean.getNameChars()));

        List<String> chars = bean.getNameChars();
        tap(chars.get(0));
        tap(chars.get(1));
        tap(chars.get(2));
        // Three right tiles and one wrong tile fill all four slots. After the check the slots are
        // cleared and the level stays 1.
        tap(wrongChar(bean));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("", slots());
        assertEquals("1", level());

        for (String c : chars) tap(c);
        assertEquals(bean.getName(), slots());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // A right answer moves the display to level 2 and stores 1, the index of the next level,
        // as GAME_LEVEL.
        assertEquals("2", level());
        assertEquals("", slots());
        assertEquals(1, SPUtil.getInt(game, "GAME_LEVEL", 0));
    }

    @Test
    public void tipFixesAnEarlierWrongSlotFirst() {
        start(0);
        DmBean bean = levels().get(0);
        List<String> chars = bean.getNameChars();
        // The slots now hold a wrong character and then chars[1]. The first tip corrects the wrong
        // first slot instead of filling the empty third.
        tap(wrongChar(bean));
        tap(chars.get(1));
        tip();
        assertEquals(chars.get(0) + chars.get(1), slots());
        // Two more tips fill slots three and four.
        tip();
        tip();
        assertEquals(bean.getName(), slots());
    }

    @Test
    public void gameLevelAdvancesOnlyWhenTheNewestLevelIsSolved() {
        // GAME_LEVEL 3 means that levels 0 to 2 are open. Solving level 1 moves the display to "3"
        // and leaves the stored value at 3. Solving level 2 still leaves it at 3, and only solving
        // level 3, the newest, raises it to 4.
        SPUtil.putInt(RuntimeEnvironment.getApplication(), "GAME_LEVEL", 3);
        start(1);
        for (String c : levels().get(1).getNameChars()) tap(c);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("3", level());
        assertEquals(3, SPUtil.getInt(game, "GAME_LEVEL", 0));

        for (String c : levels().get(2).getNameChars()) tap(c);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(3, SPUtil.getInt(game, "GAME_LEVEL", 0));
        for (String c : levels().get(3).getNameChars()) tap(c);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(4, SPUtil.getInt(game, "GAME_LEVEL", 0));
    }

    @Test
    public void leavingDuringTheCheckKeepsTheSolvedLevel() {
        // Back is tapped and the activity destroyed before the 1100 ms check delay ends, and the
        // solved level is still stored afterwards.
        start(0);
        for (String c : levels().get(0).getNameChars()) tap(c);
        game.findViewById(R.id.ivGameBack).performClick();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(1, SPUtil.getInt(game, "GAME_LEVEL", 0));
    }

    @Test
    public void lastLevelOnlyShowsAToast() {
        // The last level has no next one, so its number stays on screen and a toast shows
        // last_level.
        int last = levels().size() - 1;
        start(last);
        for (String c : levels().get(last).getNameChars()) tap(c);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(String.valueOf(last + 1), level());
        assertEquals(game.getString(R.string.last_level), Idle.toastText());
    }
}
