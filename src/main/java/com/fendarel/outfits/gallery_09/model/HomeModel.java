package com.fendarel.outfits.gallery_09.model;

/**
 * A gallery card, or a native ad slot when ads is set. The picture is the assets path in url, or
 * the drawable resource image when url is "".
 */
public class HomeModel {
    private final String name;
    private final String url;
    private final int image;
    private final boolean ads;
    private final boolean unlock;

    public HomeModel(String name, String url, int image, boolean ads, boolean unlock) {
        this.name = name;
        this.url = url;
        this.image = image;
        this.ads = ads;
        this.unlock = unlock;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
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
