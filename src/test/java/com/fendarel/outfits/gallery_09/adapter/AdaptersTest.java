/*
 * Tests HomeAdapter, Menu2Adapter and MenuAdapter under Robolectric. Each adapter goes into a
 * fresh RecyclerView that becomes the content of a shared activity, and is laid out by hand at
 * 1080x1920. Rows are looked up by position and checked by view id for text, pictures, lock
 * overlays and ad slots. Taps report back through the clicked method reference, which stores the
 * position and model in fields for assertClickReports to compare.
 */
package com.fendarel.outfits.gallery_09.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendarel.outfits.gallery_09.R;
import com.fendarel.outfits.gallery_09.model.HomeModel;
import com.fendarel.outfits.gallery_09.model.MenuModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * JUnit creates a new test instance for each test method, so every test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private RecyclerView recyclerView;
    /**
     * -1 stays until a row tap reports a position, so a missing callback fails the position check.
     */
    private int clickedPosition = -1;
    private Object clickedModel;

    private void show(RecyclerView.Adapter<?> adapter) {
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // Setting the list as content attaches it to the activity's window before the first
        // layout.
        activity.setContentView(recyclerView);
        layout();
    }

    /**
     * After setItems or notifyItemChanged, the changes reach the rows only on the next layout, so
     * tests call this after each of them.
     */
    private void layout() {
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1080, 1920);
    }

    private View row(int position) {
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private int visibility(int position, int id) {
        return row(position).findViewById(id).getVisibility();
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    /**
     * The Object parameter lets one method reference act as the listener for both HomeModel and
     * MenuModel adapters.
     */
    private void clicked(View v, int position, Object model) {
        clickedPosition = position;
        clickedModel = model;
    }

    private void assertClickReports(int position, Object model) {
        row(position).performClick();
        assertEquals(position, clickedPosition);
        // assertSame passes because setItems copies references, not objects, so the model reported
        // on a tap is the very instance the test passed in.
        assertSame(model, clickedModel);
    }

    /** The ad row hides the content view and shows the ad slot, filled with one ad. */
    private void assertAdRow(int position, int contentId) {
        assertEquals(View.GONE, visibility(position, contentId));
        assertEquals(View.VISIBLE, visibility(position, R.id.llAds));
        // Exactly one child holds only because Constants.setupNativeAds calls removeAllViews
        // before adding an ad. A rebound row therefore does not stack ads.
        assertEquals(1, ((LinearLayout) row(position).findViewById(R.id.llAds)).getChildCount());
    }

    @Test
    public void homeAdapterShowsPicturesNamesLocksAndAds() {
        // One model reads its picture from an assets path and one uses a drawable because its url
        // is "". unlock true should hide the overlay, and unlock false should show it.
        HomeModel fromAssets = new HomeModel("Red dress", "outfit.png", 0, false, true);
        HomeModel fromDrawable = new HomeModel("", "", android.R.drawable.ic_menu_gallery, false, false);
        HomeModel ad = new HomeModel("", "", 0, true, true);
        // missing names an assets path that is not expected to open; it is used only in the rebind
        // case at the end.
        HomeModel missing = new HomeModel("Gone", "missing.png", 0, false, false);
        HomeAdapter adapter = new HomeAdapter(activity, this::clicked);
        show(adapter);
        adapter.setItems(Arrays.asList(fromAssets, fromDrawable, ad));
        layout();

        assertNotNull(((ImageView) row(0).findViewById(R.id.ivImage)).getDrawable());
        assertEquals(View.VISIBLE, visibility(0, R.id.tvName));
        assertEquals("Red dress", text(0, R.id.tvName));
        assertEquals(View.GONE, visibility(0, R.id.overlayView));
        assertClickReports(0, fromAssets);

        assertNotNull(((ImageView) row(1).findViewById(R.id.ivImage)).getDrawable());
        assertEquals(View.GONE, visibility(1, R.id.tvName));
        assertEquals(View.VISIBLE, visibility(1, R.id.overlayView));
        assertClickReports(1, fromDrawable);

        assertAdRow(2, R.id.cardView);
        // Rebinding the same ad holder checks that the slot still holds a single ad.
        adapter.notifyItemChanged(2);
        layout();
        assertAdRow(2, R.id.cardView);

        // An assets path that does not open, bound into a holder that showed a picture, leaves the
        // row without one and still sets its click and lock.
        adapter.setItems(Arrays.asList(missing));
        layout();
        // The drawable from the earlier bind must be cleared, not left behind, when the new
        // picture fails to load.
        assertNull(((ImageView) row(0).findViewById(R.id.ivImage)).getDrawable());
        assertEquals(View.VISIBLE, visibility(0, R.id.overlayView));
        assertClickReports(0, missing);
    }

    @Test
    public void menu2AdapterShowsTextImageLocksAndAds() {
        // Menu2Adapter rows show only main text and an image, so subText is left "".
        MenuModel unlocked = new MenuModel("Summer", "", android.R.drawable.ic_menu_gallery, false, true);
        MenuModel locked = new MenuModel("Winter", "", android.R.drawable.ic_menu_camera, false, false);
        Menu2Adapter adapter = new Menu2Adapter(activity, this::clicked);
        show(adapter);
        adapter.setItems(Arrays.asList(unlocked, locked, new MenuModel("", "", 0, true, true)));
        layout();

        assertEquals("Summer", text(0, R.id.tvMain));
        assertNotNull(((ImageView) row(0).findViewById(R.id.ivImage)).getDrawable());
        assertEquals(View.GONE, visibility(0, R.id.overlayView));
        assertEquals(View.VISIBLE, visibility(1, R.id.overlayView));
        assertClickReports(1, locked);
        // Menu2Adapter's ad row hides rlMain, where HomeAdapter's hides cardView.
        assertAdRow(2, R.id.rlMain);
    }

    @Test
    public void menuAdapterPicksTheRowLayoutByStyleAndShowsTextLocksAndAds() {
        MenuModel unlocked = new MenuModel("Casual", "Every day", 0, false, true);
        MenuModel locked = new MenuModel("Party", "Evenings", 0, false, false);
        MenuModel ad = new MenuModel("", "", 0, true, true);
        // Both styles run the same checks; each pass builds a new adapter and RecyclerView.
        for (int style : new int[] {1, 2}) {
            MenuAdapter adapter = new MenuAdapter(activity, this::clicked, style);
            show(adapter);
            adapter.setItems(Arrays.asList(unlocked, locked, ad));
            layout();

            // item_menu_3 alone gives rlMain a background.
            assertEquals(style == 2, row(0).findViewById(R.id.rlMain).getBackground() instanceof ColorDrawable);
            assertEquals("Casual", text(0, R.id.tvMain));
            assertEquals("Every day", text(0, R.id.tvSub));
            assertEquals(View.GONE, visibility(0, R.id.overlayView));
            assertEquals(View.VISIBLE, visibility(1, R.id.overlayView));
            assertClickReports(1, locked);
            assertAdRow(2, R.id.rlMain);
        }
    }
}
