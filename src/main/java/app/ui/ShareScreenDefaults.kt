/*
 * Empty object that holds no members or state.
 */
package app.ui

internal object ShareScreenDefaults
