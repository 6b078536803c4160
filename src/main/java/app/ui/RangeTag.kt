/*
 * Declares a sealed marker interface, so its implementers must sit in this module and package.
 */
package app.ui

sealed interface RangeTag
