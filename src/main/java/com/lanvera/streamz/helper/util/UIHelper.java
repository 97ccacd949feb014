/*
 * Loads images into ImageViews with Glide, each call building RequestOptions with a placeholder
 * and error image and binding the request to the view's context. Thumbnail and media-player images
 * use the given string directly as the load source. Full images first prefix it with a fixed
 * upload base URL. A separate rating setter writes to a RatingBar only when the value changes.
 */
package com.lanvera.streamz.helper.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lanvera.streamz.R;

public class UIHelper {

    /**
     * Prefix for the relative paths given to setFullImageUriInView, so a name such as "cover.jpg"
     * is loaded from this base followed by "cover.jpg".
     */
    private static final String BASE_IMAGE_URL = "https://theme1.app-host.example/streamz/uploads/";

    /**
     * The string goes to Glide unchanged, so it must already be a complete URI or path; the
     * default music icon shows while loading and after a failure.
     */
    public static void setThumbImageUriInView(ImageView imageView,String imageName) {

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_default_music)
                .error(R.drawable.ic_default_music);

        Glide.with(imageView.getContext())
                .load(imageName)
                .apply(options)
                .into(imageView);
    }


    /**
     * Unlike the thumbnail loader, this one uses the primary color as both placeholder and error,
     * so a missing image shows a flat color block.
     */
    public static void setFullImageUriInView(ImageView imageView, String imageUri) {
        String imageName = BASE_IMAGE_URL + imageUri;

        RequestOptions options = new RequestOptions()
                .placeholder(R.color.colorPrimary)
                .error(R.color.colorPrimary);

        Glide.with(imageView.getContext())
                .load(imageName)
                .apply(options)
                .into(imageView);
    }

    public static void setImageToMediaPlayer(ImageView imageView, String imageName, Loader loader) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_default_music)
                .error(R.drawable.ic_default_music);


        Glide.with(imageView.getContext())
                .load(imageName)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e,
                                                Object model, Target<Drawable> target,
                                                boolean isFirstResource) {

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource,
                                                   Object model,
                                                   Target<Drawable> target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {

                        return false;
                    }
                })
                .apply(options)
                .into(imageView);
    }

    public void setRating(RatingBar view, float value) {
        // Skipping equal values avoids a redundant setRating call when the same rating is bound
        // again.
        if (view.getRating() != value)
            view.setRating(value);
    }
}
