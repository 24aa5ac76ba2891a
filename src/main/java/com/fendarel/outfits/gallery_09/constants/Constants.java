package com.fendarel.outfits.gallery_09.constants;

import android.app.Activity;
import android.widget.LinearLayout;

import adnetwork.NativeAds;

public class Constants {

    /**
     * Fills llAds with a native ad of the given template type (1 small, 2 medium), replacing what
     * a recycled row held.
     */
    public static void setupNativeAds(LinearLayout llAds, Activity activity, int type) {
        llAds.removeAllViews();
        llAds.addView(NativeAds.load(activity, type));
    }
}
