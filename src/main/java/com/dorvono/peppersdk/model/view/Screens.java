package com.dorvono.peppersdk.model.view;

import com.google.gson.annotations.SerializedName;

/**
 * The app's screens as the backend lays them out; the anchor is the home screen.
 */
public class Screens {
    @SerializedName("title")
    private String title;

    @SerializedName("anchor")
    private ModuleDeclaration anchor;

    public final String getTitle() {
        return title;
    }

    public final ModuleDeclaration getAnchor() {
        return anchor;
    }
}
