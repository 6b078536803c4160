/*
 * Declares an empty class with no fields, so instances compare by identity.
 */
package app.ui

@MarkerAnnotation
class NoArgHolder3
