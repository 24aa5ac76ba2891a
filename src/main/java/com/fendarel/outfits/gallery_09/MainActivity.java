/*
 * Builds the launcher list from PAGES and keeps two lists in step: one holds the MenuModel rows
 * that MenuAdapter shows, and the other holds the page id for each row. The ad model and a null id
 * go in at the same index, so a row's adapter position is also its index in ids. A tap starts
 * TextViewListActivity with that id as the "id" extra.
 */
package com.fendarel.outfits.gallery_09;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendarel.outfits.gallery_09.adapter.MenuAdapter;
import com.fendarel.outfits.gallery_09.components.BaseActivity;
import com.fendarel.outfits.gallery_09.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher screen: lists the text pages of TextViewListActivity, with a native ad row among them,
 * and opens the tapped page by its id.
 */
public class MainActivity extends BaseActivity {

    /** id, title and a short line for each page, in TextViewListActivity's order. */
    private static final String[][] PAGES = {
            {"about_us", "About Developer", "Who makes this app"},
            {"privacy_policy", "Privacy Policy", "What we collect and who sees it"},
            {"disclaimer", "App's Disclaimer", "What this app is and is not"},
            {"contact_us", "Contact Us", "Report a bug or send a suggestion"},
            {"unlock_tips", "Unlock Tips!", "How to open a locked menu"},
    };
    /**
     * Index in the final list, not in PAGES: with 2, the rows run About, Privacy, ad, Disclaimer,
     * Contact, Unlock. It must stay between 0 and PAGES.length, or List.add throws.
     */
    private static final int AD_POSITION = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textview_list);
        setSupportActionBar(findViewById(R.id.toolbar));

        List<MenuModel> models = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (String[] page : PAGES) {
            // Each page row has no image (0), is not an ad, and is unlocked.
            models.add(new MenuModel(page[1], page[2], 0, false, true));
            ids.add(page[0]);
        }
        // Both inserts use the same index, so ids stays aligned with models: position 1 still maps
        // to "privacy_policy", and position 2 maps to null.
        models.add(AD_POSITION, new MenuModel("", "", 0, true, true));
        ids.add(AD_POSITION, null);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The listener looks up ids by the tapped position, so it depends on ids matching the
        // adapter's item order. The final 1 is MenuAdapter's row style; AdaptersTest shows that
        // style 2 is the one whose rlMain has a background.
        MenuAdapter adapter = new MenuAdapter(this, (view, position, model) ->
                startActivity(new Intent(this, TextViewListActivity.class).putExtra("id", ids.get(position))), 1);
        recyclerView.setAdapter(adapter);
        // setItems copies models into the adapter's own list, so later changes to models would not
        // show.
        adapter.setItems(models);
    }
}
