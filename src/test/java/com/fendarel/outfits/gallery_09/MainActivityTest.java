/*
 * Builds MainActivity under Robolectric and lays out its list by hand so each row has a holder. It
 * checks the five page titles, with the ad slot at index 2. It then taps Privacy Policy and
 * follows the started intent into TextViewListActivity to check that screen's toolbar title.
 */
package com.fendarel.outfits.gallery_09;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsThePagesAndOpensTheTappedOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Outfits Gallery", activity.getSupportActionBar().getTitle().toString());
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        // The list is measured and laid out here so that findViewHolderForAdapterPosition has rows
        // to return.
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1080, 1920);

        // null marks the ad row. That gives six entries: five pages plus one ad.
        String[] titles = {"About Developer", "Privacy Policy", null, "App's Disclaimer", "Contact Us", "Unlock Tips!"};
        assertEquals(titles.length, recyclerView.getAdapter().getItemCount());
        for (int position = 0; position < titles.length; position++) {
            View row = recyclerView.findViewHolderForAdapterPosition(position).itemView;
            if (titles[position] == null) {
                assertEquals(View.VISIBLE, row.findViewById(R.id.llAds).getVisibility());
            } else {
                assertEquals(titles[position], ((TextView) row.findViewById(R.id.tvMain)).getText().toString());
            }
        }

        // Row 1 is Privacy Policy, because the ad sits after it and not before it.
        recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextViewListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("privacy_policy", started.getStringExtra("id"));
        // The page is built from the captured intent, so it sees the same "id" extra that the tap
        // sent.
        TextViewListActivity page = Robolectric.buildActivity(TextViewListActivity.class, started).setup().get();
        assertEquals("Privacy Policy", page.getSupportActionBar().getTitle().toString());
    }
}
