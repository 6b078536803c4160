/*
 * Declares an annotated class with no members, state or behavior.
 */
package app.ui

@MarkerAnnotation
class NavDefaults2 {}
