/*
 * Provides one shared WebErrorInfo instance that adds nothing to its parent's behaviour.
 */
package app.ui

internal object DefaultContent : WebErrorInfo()
