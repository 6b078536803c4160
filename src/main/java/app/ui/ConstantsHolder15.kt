/*
 * Declares an empty, annotated class that has only a no-argument constructor.
 */
package app.ui

@MarkerAnnotation
class ConstantsHolder15 constructor()
