/*
 * Declares a memberless class with only the default no-argument constructor.
 */
package app.ui

class EmptyMarker21
