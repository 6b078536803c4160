/*
 * Interface extending ContextAwareCallback that lets a holder register a DateFloatConverter
 * listener and call reset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

internal interface ScreenHost : ContextAwareCallback {
    fun setListener(listener: DateFloatConverter)
    fun reset()
}
