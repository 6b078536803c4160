/*
 * Marker-annotated interface that declares no members.
 */
package app.ui

@MarkerAnnotation
interface MarkerInterface2
