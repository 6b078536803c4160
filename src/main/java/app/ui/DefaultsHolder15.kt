/*
 * Declares an annotated class with no members.
 */
package app.ui

@MarkerAnnotation
class DefaultsHolder15
