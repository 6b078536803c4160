/*
 * Abstract base holding mutable nullable primaryValue and enabled, where enabled defaults to
 * false.
 */
package app.ui

abstract class UiStateBase(@JvmField var primaryValue: DateRange2? = null, @JvmField var enabled: Boolean? = false)
