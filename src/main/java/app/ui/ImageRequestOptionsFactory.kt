/*
 * Turns an ImageRequest and a resolved size into the ImageLoadRequest options used to load it, and
 * builds the error state shown when a load fails. options keeps the requested bitmap config only
 * when isConfigAllowed and the orientation flag both accept it; otherwise it falls back to
 * ARGB_8888. That chosen config then affects dithering. errorState picks the drawable for a
 * failure based on the kind of exception.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

class ImageRequestOptionsFactory(
    val source: AppCompositionHost,
    val diskCache: HttpClient,
    logger: AppLogger2?
) {
    /**
     * Chosen once at construction from DebugFlags.enabled and consulted per size inside options.
     */
    val orientation: FlagState2 = if (DebugFlags.enabled) {
        ConstantFlagState(false)
    } else {
        ConstantFlagState(true)
    }

    fun isConfigAllowed(request: ImageRequest, bitmapConfig: Bitmap.Config): Boolean {
        // Configs for which getBitmapConfig reports false skip every later check and are allowed.
        if (!BitmapConfigUtils.getBitmapConfig(bitmapConfig)) {
            return true
        }
        if (!request.allowHardware) {
            return false
        }
        val target = request.target
        if (target !is ViewContainer) {
            return true
        }
        val view = target.view
        // Only an attached, non-accelerated view rejects the config; a view not yet attached
        // passes.
        if (view.isAttachedToWindow && !view.isHardwareAccelerated) {
            return false
        }
        return true
    }

    fun options(request: ImageRequest, size: ImageSize): ImageLoadRequest {
        // The requested config is kept only if it survives the transformations and is allowed for this size.
        val bitmapConfig = if ((request.transformations.isEmpty() || SharedImageLoader.getSUPPORTED_CONFIGS().contains(request.config)) &&
            isConfigAllowed(request, request.config) && orientation.isEnabledFor(size)
        ) {
            request.config
        } else {
            Bitmap.Config.ARGB_8888
        }
        val memoryCachePolicy = if (diskCache.memoryCacheEnabled) {
            request.memoryCachePolicy
        } else {
            CachePolicy3.DISABLED
        }
        // Dithering needs no transformations and a config other than ALPHA_8, so an ALPHA_8
        // request that survives config selection is never dithered.
        val dither = request.allowDither && request.transformations.isEmpty() && bitmapConfig != Bitmap.Config.ALPHA_8
        // If either dimension equals DefaultThresholdText, the request's contentFit is replaced by
        // FitMode.FIT.
        val fit = if (size.width != DefaultThresholdText && size.height != DefaultThresholdText) {
            request.contentFit
        } else {
            FitMode.FIT
        }
        return ImageLoadRequest(request.context, bitmapConfig, request.colorSpace, size, fit, ImageRequestUtilsKt.shouldCache(request), dither, request.crossfade, request.cacheTag, request.headers, request.parameters, request.diskCacheKey, request.networkCachePolicy, request.diskCachePolicy, memoryCachePolicy)
    }

    fun errorState(request: ImageRequest, fallback: Throwable): DrawableErrorState {
        // For a PenDataException the request's placeholder chain is resolved first, and
        // defaultPlaceholder is used only when that yields null.
        val drawable: Drawable? = if (fallback is PenDataException) {
            ImageRequestUtilsKt.resolvePlaceholder(request, request.placeholder, request.placeholderResId, request.placeholderHolder.fallback) ?: request.defaultPlaceholder()
        } else {
            request.defaultPlaceholder()
        }
        return DrawableErrorState(drawable, request, fallback)
    }
}
