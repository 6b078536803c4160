/*
 * An empty marker interface that carries MarkerAnnotation and declares no members.
 */
package app.ui

@MarkerAnnotation
interface PageMarker
