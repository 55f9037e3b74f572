package com.zentavex.wk.knowledge.d;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Holds the context and the image loader that a screen loads its pictures with.
 */
public class NetworkImageGetter {
    private final Context context;
    private final ImageLoader imageLoader;

    /**
     * The context is held as given: an activity passed here lives as long as this object.
     */
    public NetworkImageGetter(Context context, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
    }
}
