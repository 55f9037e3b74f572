/*
 * Lazy singleton around Universal Image Loader's global ImageLoader. The first getInstance call
 * initialises that loader with a default configuration built from the application context. Later
 * calls return the same holder and ignore the context they pass.
 */
package com.zentavex.wk.knowledge.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * One image loader for the whole app, initialised with the default configuration.
 */
public class ImageLoaderManager {
    private static ImageLoaderManager instance;
    private ImageLoader imageLoader;

    private ImageLoaderManager(Context context) {
        imageLoader = ImageLoader.getInstance();
        // The application context is passed rather than the caller's, so no activity is handed to
        // the long-lived configuration.
        imageLoader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
    }

    /**
     * synchronized so two first calls on different threads cannot both construct and init the
     * loader.
     */
    public static synchronized ImageLoaderManager getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoaderManager(context);
        }
        return instance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
