/*
 * Declares no members; serves as a type tag carrying MarkerAnnotation.
 */
package app.ui

@MarkerAnnotation
interface UiMarker2 {

}
