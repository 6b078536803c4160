/*
 * Declares an annotated class with no members or behaviour.
 */
package app.ui

@MarkerAnnotation
class EmptyCompanion
