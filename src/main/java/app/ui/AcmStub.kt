/*
 * Declares an empty class that carries the marker annotation.
 */
package app.ui

@MarkerAnnotation
class AcmStub
