/*
 * Glide hands image data over as an InputStream, SvgDecoder parses it into an SVG model, and the
 * transcoder registered for SVG to PictureDrawable turns that model into something drawable. A
 * parse error becomes the IOException that ResourceDecoder.decode declares.
 */
package com.galviria.crypto.utility

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.module.AppGlideModule
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.IOException
import java.io.InputStream

/**
 * Makes GlideApp and teaches Glide to decode SVG files into PictureDrawables.
 */
@GlideModule
class CryptoGlideModule : AppGlideModule() {

    /**
     * register adds the SVG-to-PictureDrawable transcoder, and append places the stream decoder
     * after Glide's own decoders for InputStream.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
            .append(InputStream::class.java, SVG::class.java, SvgDecoder())
    }

    override fun isManifestParsingEnabled(): Boolean = false
}

class SvgDecoder : ResourceDecoder<InputStream, SVG> {

    /**
     * Returning true means no stream is refused up front, so non-SVG data is rejected only when
     * parsing fails.
     */
    override fun handles(source: InputStream, options: Options): Boolean = true

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG> {
        try {
            return SimpleResource(SVG.getFromInputStream(source))
        } catch (e: SVGParseException) {
            throw IOException("Cannot load SVG from stream", e)
        }
    }
}
