package com.fendarel.outfits.gallery_09.model;

/**
 * A menu row with main and sub text and a drawable resource image, or a native ad slot when ads is
 * set.
 */
public class MenuModel {
    private final String mainText;
    private final String subText;
    private final int image;
    private final boolean ads;
    private final boolean unlock;

    public MenuModel(String mainText, String subText, int image, boolean ads, boolean unlock) {
        this.mainText = mainText;
        this.subText = subText;
        this.image = image;
        this.ads = ads;
        this.unlock = unlock;
    }

    public String getMainText() {
        return mainText;
    }

    public String getSubText() {
        return subText;
    }

    public int getImage() {
        return image;
    }

    public boolean isAds() {
        return ads;
    }

    public boolean isUnlock() {
        return unlock;
    }
}
