/*
 * A single shared UiState value with no state of its own.
 */
package app.ui

@MarkerAnnotation
object SharedInstance : UiState
