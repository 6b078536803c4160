/*
 * Declares an empty sealed interface; its implementers must share this module and package.
 */
package app.ui

sealed interface CardItem
