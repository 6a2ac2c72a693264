/*
 * Loads images from a URI string into an ImageView through GlideApp, with optional placeholder and
 * error drawables and a cross-fade when the image arrives. Raster images decode as bitmaps and use
 * Glide's automatic disk cache strategy. SVGs load as PictureDrawable, skip the disk cache and
 * pass through SvgSoftwareLayerSetter as the request listener.
 */
package com.galviria.crypto.utility

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import android.graphics.drawable.PictureDrawable

class GlideUtility {

    companion object {

        fun loadBitmap(imageView: ImageView, uri: String, placeholder: Drawable? = null, error: Drawable? = null) {
            GlideApp
                    .with(imageView.context)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transition(BitmapTransitionOptions.withCrossFade())
                    .placeholder(placeholder)
                    .error(error)
                    .load(uri)
                    .into(imageView)
        }

        fun loadSvg(imageView: ImageView, uri: String, placeholder: Drawable? = null, error: Drawable? = null) {
            GlideApp
                    .with(imageView.context)
                    .`as`(PictureDrawable::class.java)
                    .listener(SvgSoftwareLayerSetter())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(placeholder)
                    .error(error)
                    .load(uri)
                    .into(imageView)
        }

    }

}
