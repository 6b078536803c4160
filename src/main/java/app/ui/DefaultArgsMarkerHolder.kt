/*
 * Declares an empty class with no members beyond those of Any.
 */
package app.ui

class DefaultArgsMarkerHolder
