/*
 * Empty sealed root, so its subclasses must be declared in this module and package.
 */
package app.ui

sealed class SealedUiModel
