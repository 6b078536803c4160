/*
 * Supplies a device size pair built from the context's display metrics, which are reached
 * reflectively; equality and hashing depend on the context alone.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import java.lang.reflect.InvocationTargetException
import kotlin.math.max

internal class ScreenMetricsProvider(val context: Context) : AsyncResultProvider {

    /**
     * Uses the longer screen side for both entries, so orientation does not change the result:
     * 1080 by 2400 pixels gives 2400 twice.
     */
    override suspend fun provide(): DevicePair =
        getDisplayMetrics().let { metrics ->
            val size =
                StartUpdateException(max(metrics.widthPixels, metrics.heightPixels))
            DevicePair(size, size)
        }

    // Looks up the resources through reflection and unwraps failures of the reflective call.
    private fun getDisplayMetrics(): DisplayMetrics = Class
        .forName("")
        .getMethod("")
        .apply { isAccessible = true }
        .runCatching { invoke(context) }
        .getOrElse { throw (it as? InvocationTargetException)?.cause ?: it }
        .let { (it as Resources).displayMetrics }

    /**
     * Two providers are equal exactly when their contexts are equal, which keeps this consistent
     * with hashCode below.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is ScreenMetricsProvider && context == other.context

    override fun hashCode(): Int = context.hashCode()
}
