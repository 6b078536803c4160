/*
 * Declares the empty class Marker11, carrying the MarkerAnnotation annotation.
 */
package app.ui

@MarkerAnnotation
class Marker11
