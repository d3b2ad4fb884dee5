// Stand-in for lcw's ImagePicker image-loader interface, which the app's GlideLoader implements.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String imagePath);
}
