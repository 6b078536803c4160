package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Wraps a composition local; by default one whose value is null.
 * @suppress
 */
@Deprecated(message = "")
@JvmInline
value class CompositionLocalHolder (
  private val local: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf {
        null
    })
