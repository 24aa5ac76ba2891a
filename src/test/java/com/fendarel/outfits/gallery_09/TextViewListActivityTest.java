/*
 * Opens TextViewListActivity under Robolectric with different "id" extras and inspects its
 * RecyclerView rows. The tests check the privacy page's entry count, its rendered HTML and its
 * tappable link, and they check what an unknown id falls back to. They also check which navigation
 * and key events finish the screen.
 */
package com.fendarel.outfits.gallery_09;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextViewListActivityTest {

    /**
     * Each call builds a fresh activity through setup, carrying only the "id" extra.
     */
    private static TextViewListActivity open(String id) {
        Intent intent = new Intent().putExtra("id", id);
        return Robolectric.buildActivity(TextViewListActivity.class, intent).setup().get();
    }

    /** Scrolls the list to the row and returns it, laid out. */
    private static View row(TextViewListActivity activity, int position) {
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        // Scrolling comes first because a RecyclerView keeps holders only for rows inside the
        // laid-out 1920 px area. A far row such as index 7 has none until the list moves there.
        recyclerView.scrollToPosition(position);
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1080, 1920);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView title(View row) {
        return row.findViewById(R.id.tvTitle);
    }

    private static TextView body(View row) {
        return row.findViewById(R.id.tvBody);
    }

    @Test
    public void privacyPolicyShowsItsEntriesInOrderWithRenderedBodiesAndLinks() {
        TextViewListActivity activity = open("privacy_policy");
        assertEquals("Privacy Policy", activity.toolbar.getTitle());
        // The privacy page has 18 entries, counted as adapter items.
        assertEquals(18, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        View first = row(activity, 0);
        // The first entry has an empty title, so only its body shows.
        assertEquals(View.GONE, title(first).getVisibility());
        assertEquals("Effective date: August 07, 2020.", body(first).getText().toString());

        View third = row(activity, 2);
        assertEquals(View.VISIBLE, title(third).getVisibility());
        assertEquals("What information do we obtain and how is it used?", title(third).getText().toString());
        String text = body(third).getText().toString();
        assertTrue(text.startsWith("Automatically Collected Information\n\nWe do not collect"));
        // No "<" left in the text shows that the markup was rendered rather than displayed raw.
        assertFalse(text.contains("<"));

        View googlePlay = row(activity, 7);
        assertEquals("Google Play Services", title(googlePlay).getText().toString());
        TextView links = body(googlePlay);
        assertTrue(links.getText().toString().endsWith("Read about their privacy policy here."));
        // A LinkMovementMethod is what lets a tap on the span reach URLSpan.onClick in the app.
        assertTrue(links.getMovementMethod() instanceof LinkMovementMethod);
        URLSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), URLSpan.class);
        // Exactly one link exists in this entry.
        assertEquals(1, spans.length);
        // Clicking the span starts an ACTION_VIEW intent whose data is the link. Robolectric
        // records the intent instead of opening it, so it can be read back below.
        spans[0].onClick(links);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://policies.google.com/privacy", opened.getDataString());
    }

    /**
     * An unknown id falls back to a single "Testing" / "Asd" entry and leaves the toolbar title
     * empty.
     */
    @Test
    public void unknownIdShowsTheTestingEntryAndAnEmptyTitle() {
        TextViewListActivity activity = open("nothing");
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("", activity.getSupportActionBar().getTitle().toString());
        View only = row(activity, 0);
        assertEquals("Testing", title(only).getText().toString());
        assertEquals("Asd", body(only).getText().toString());
    }

    @Test
    public void upArrowAndBackKeyFinishTheScreenWhileOtherKeysGoToTheDefaultHandling() {
        TextViewListActivity up = open("about_us");
        // clickMenuItem returns true when the activity handles the up arrow (android.R.id.home).
        assertTrue(shadowOf(up).clickMenuItem(android.R.id.home));
        assertTrue(up.isFinishing());

        TextViewListActivity back = open("about_us");
        // false means the key was not consumed, so it goes on to default handling and the screen
        // stays open.
        assertFalse(back.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(back.isFinishing());
        // Only a down event is sent, through the full dispatch path. The screen therefore has to
        // finish on the back key's down event, without waiting for the up.
        back.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(back.isFinishing());
    }
}
