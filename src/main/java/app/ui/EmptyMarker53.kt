/*
 * Declares a class with no properties or methods of its own.
 */
package app.ui

class EmptyMarker53
