/*
 * Declares the EmptyMessage singleton as a BaseSentinel subtype.
 */
package app.ui

object EmptyMessage : BaseSentinel("")
