/*
 * Holds every option of one image load in an immutable value: target decode format, color space,
 * scaling, transition, cache key, request headers and extra data. Only context is required, so
 * callers pass named arguments for what differs and can derive variants with the generated copy.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import okhttp3.Headers

data class ImageLoadRequest constructor(
    public val context: Context,
    public val config: Bitmap.Config = Bitmap.Config.ARGB_8888,
    public val colorSpace: ColorSpace? = ImageDefaults.NULL_COLOR_SPACE,
    public val sessionEvent: SessionEvent = SessionEvent.EMPTY,
    public val scale: ContentFit = ContentFit.FIT,
    public val allowHardware: Boolean = false,
    public val allowRgb565: Boolean = false,
    public val crossfade: Boolean = true,
    public val diskCacheKey: String? = null,
    public val headers: Headers = ImageDefaults.headers,
    public val navArgs: NavArgsBundle = NavArgsBundle.EMPTY,
    public val attributes: Headers2 = Headers2.EMPTY,
    public val memoryCachePolicy: CachePolicy3 = CachePolicy3.ENABLED,
    public val diskCachePolicy: CachePolicy3 = CachePolicy3.ENABLED,
    public val networkCachePolicy: CachePolicy3 = CachePolicy3.ENABLED,
)
