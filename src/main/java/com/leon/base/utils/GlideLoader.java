/*
 * Adapts the image picker's loader interface to Glide, so each picked path or URL is shown in the
 * given ImageView.
 */
package com.leon.base.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * Loads the image picker's pictures with Glide.
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        // The request is tied to the ImageView's context, so Glide can stop it when that screen
        // goes away.
        Glide.with(imageView.getContext()).load(imagePath).into(imageView);
    }
}
