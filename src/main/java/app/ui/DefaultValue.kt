/*
 * Declares a singleton data object subclassing ComposeStabilityHolder13, with generated equals,
 * hashCode and toString.
 */
package app.ui

internal data object DefaultValue : ComposeStabilityHolder13()
