/*
 * Declares an empty internal class with no fields or methods.
 */
package app.ui

internal class EmptyAnnotatedHolderTwo
