package com.fendarel.outfits.gallery_09.model;

/**
 * One entry of a text page: a title, "" for none, and a body in HTML markup.
 */
public class TextViewModel {
    private final String title;
    private final String body;

    public TextViewModel(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
