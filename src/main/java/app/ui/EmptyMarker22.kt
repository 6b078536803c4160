/*
 * Declares an empty class with only the implicit no-argument constructor.
 */
package app.ui

class EmptyMarker22
