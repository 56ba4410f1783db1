/*
 * Builds new Glide options on each call, so callers may change them freely.
 */
package o0

import com.bumptech.glide.request.RequestOptions

/** Cover images: centre-cropped. */
object ImageOptions {
    @JvmStatic
    fun create(): RequestOptions = RequestOptions().centerCrop()
}
