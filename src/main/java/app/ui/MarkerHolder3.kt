/*
 * Empty marker-annotated class with no members.
 */
package app.ui

@MarkerAnnotation
class MarkerHolder3 : Any()
