/*
 * Checks three list adapters by binding each in a real RecyclerView under Robolectric and reading
 * the item views a user would see. bind lays the list out once and returns one item view per
 * position, and find picks child views by id. The pass test writes saved progress to shared
 * preferences before binding, since the adapter reads open or locked state from there.
 */
package flc.ast.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;
import com.valtaza.guesstv.lib.module.util.GtPrefUtil;
import com.valtaza.guesstv.lib.ui.adapter.GuessOptionAdapter;
import com.valtaza.guesstv.lib.ui.adapter.GuessSelOptionAdapter;
import com.valtaza.guesstv.lib.ui.adapter.SelPassAdapter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import con.lpzdm.mh.R;

import flc.ast.bean.CameraFilterBean;

/**
 * The list controls that have no screen here, each bound in a RecyclerView as a caller would.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryAdaptersTest {
    /**
     * Robolectric builds and starts a bare Activity per test instance, giving a context for views
     * and preferences.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Binds the adapter in a laid-out list and returns the item view at each position. */
    private View[] bind(BaseQuickAdapter<?, ?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // An unspecified measure followed by an explicit 1080 by 4000 layout makes the
        // LinearLayoutManager create and bind a holder for every item that fits.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        View[] items = new View[adapter.getItemCount()];
        for (int i = 0; i < items.length; i++) {
            // findViewHolderForAdapterPosition gives null for a position not laid out, so each
            // list here must fit in 4000 pixels or this throws.
            items[i] = list.findViewHolderForAdapterPosition(i).itemView;
        }
        return items;
    }

    private static View find(View item, int id) {
        return item.findViewById(id);
    }

    @Test
    public void cameraFiltersShowNameTintAndSelection() {
        CameraFilterAdapter adapter = new CameraFilterAdapter();
        adapter.setList(Arrays.asList(new CameraFilterBean("暖色", "#FFAA00", true), new CameraFilterBean("冷色", "#00AAFF", false)));
        View[] items = bind(adapter);
        assertEquals("暖色", ((TextView) find(items[0], R.id.tvCameraFilterItemName)).getText().toString());
        // Relies on PorterDuffColorFilter equality of colour and mode: item 1 must be tinted with
        // its own colour in LIGHTEN mode.
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#00AAFF"), PorterDuff.Mode.LIGHTEN),
                ((ImageView) find(items[1], R.id.ivCameraFilterItemImg)).getColorFilter());
        assertEquals(View.VISIBLE, find(items[0], R.id.tvCameraFilterItemSel).getVisibility());
        assertEquals(View.INVISIBLE, find(items[1], R.id.tvCameraFilterItemSel).getVisibility());
    }

    @Test
    public void guessOptionsHideChosenOnesAndSlotsJoinTheAnswer() {
        GuessOption chosen = new GuessOption("火");
        chosen.selected = true;
        GuessOptionAdapter options = new GuessOptionAdapter(1);
        options.setList(Arrays.asList(chosen, new GuessOption("影")));
        View[] optionViews = bind(options);
        // An option already marked selected is hidden with GONE, so the pool shows only the unused
        // one.
        assertEquals(View.GONE, find(optionViews[0], R.id.tvOption).getVisibility());
        assertEquals("影", ((TextView) find(optionViews[1], R.id.tvOption)).getText().toString());

        GuessSelOption first = new GuessSelOption();
        first.option = chosen;
        GuessSelOption second = new GuessSelOption();
        GuessSelOptionAdapter slots = new GuessSelOptionAdapter();
        slots.setList(Arrays.asList(first, second));
        View[] slotViews = bind(slots);
        assertEquals("火", ((TextView) find(slotViews[0], R.id.tvOption)).getText().toString());
        assertEquals("", ((TextView) find(slotViews[1], R.id.tvOption)).getText().toString());
        assertFalse(slots.isAllAnswered());
        // The option is set after binding without notifying the adapter, so isAllAnswered and
        // getAnswerText read the slot objects, not the bound views.
        second.option = new GuessOption("影");
        assertTrue(slots.isAllAnswered());
        // Answer text joins the slot options in list order: 火 then 影.
        assertEquals("火影", slots.getAnswerText());
    }

    @Test
    public void passesUpToTheSavedOneOfTheirTypeAreOpen() {
        // commit writes synchronously, so pass 2 is stored under the TV key before the adapter
        // binds.
        activity.getSharedPreferences(GtPrefUtil.PREF_NAME, 0).edit().putInt(GtPrefUtil.KEY_TV_PASS, 2).commit();
        SelPassAdapter adapter = new SelPassAdapter(1, GuessType.TV);
        adapter.setList(Arrays.asList(new TvActorBean(1), new TvActorBean(2), new TvActorBean(3)));
        View[] tv = bind(adapter);
        // Position 1 holds pass 2, equal to the saved 2, so its number shows and the lock is
        // hidden; position 2 holds pass 3, above it, so it is locked.
        assertEquals("2", ((TextView) find(tv[1], R.id.tvNumber)).getText().toString());
        assertEquals(View.VISIBLE, find(tv[1], R.id.tvNumber).getVisibility());
        assertEquals(View.GONE, find(tv[1], R.id.ivLock).getVisibility());
        assertEquals(View.GONE, find(tv[2], R.id.tvNumber).getVisibility());
        assertEquals(View.VISIBLE, find(tv[2], R.id.ivLock).getVisibility());

        SelPassAdapter actorAdapter = new SelPassAdapter(1, GuessType.ACTOR);
        actorAdapter.setList(Arrays.asList(new TvActorBean(1), new TvActorBean(2)));
        View[] actor = bind(actorAdapter);
        // Nothing is saved under another key here, yet actor pass 1 is open and pass 2 locked, so
        // the TV value does not reach this type.
        assertEquals(View.VISIBLE, find(actor[0], R.id.tvNumber).getVisibility());
        assertEquals(View.VISIBLE, find(actor[1], R.id.ivLock).getVisibility());
    }
}
