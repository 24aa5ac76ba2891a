package com.fendarel.outfits.gallery_09.components;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens, which make their own Toolbar the support action bar.
 */
public class BaseActivity extends AppCompatActivity {
}
