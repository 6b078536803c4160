/*
 * Shared lambda that takes no arguments and does nothing when invoked.
 */
package app.ui

internal val NO_OP_UNIT_ACTION: () -> Unit = {}
