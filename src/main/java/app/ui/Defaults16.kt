/*
 * Empty singleton carrying MarkerAnnotation; it declares no members or state.
 */
package app.ui

@MarkerAnnotation
object Defaults16 {
}
