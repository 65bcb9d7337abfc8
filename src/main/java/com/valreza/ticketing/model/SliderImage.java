/*
 * Carries three separate string lists of image links, hyperlinks and video links, each starting
 * empty rather than null. The setters store the caller's list object itself, so later changes to
 * that list show through the getters.
 */
package com.valreza.ticketing.model;

import java.util.ArrayList;

public class SliderImage {

    ArrayList<String> imageUrls = new ArrayList<>();
    ArrayList<String> hyperLinkUrls = new ArrayList<>();
    ArrayList<String> youTubeUrls = new ArrayList<>();

    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(ArrayList<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public ArrayList<String> getHyperLinkUrls() {
        return hyperLinkUrls;
    }

    public void setHyperLinkUrls(ArrayList<String> hyperLinkUrls) {
        this.hyperLinkUrls = hyperLinkUrls;
    }

    public ArrayList<String> getYouTubeUrls() {
        return youTubeUrls;
    }

    public void setYouTubeUrls(ArrayList<String> youTubeUrls) {
        this.youTubeUrls = youTubeUrls;
    }
}
