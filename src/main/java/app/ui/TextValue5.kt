/*
 * A Marker10 holding one string, compared and hashed by value.
 */
package app.ui

import androidx.compose.runtime.Stable

@Stable
internal data class TextValue5(val value: String) : Marker10
