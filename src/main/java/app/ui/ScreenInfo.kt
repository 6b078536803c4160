/*
 * A serializable ScreenRoute3 subclass that carries an optional id.
 */
package app.ui

import kotlinx.serialization.Serializable

/**
 * When id is missing from the input, decoding gives it its default of null.
 */
@Serializable
data class ScreenInfo(
  val id: String? = null): ScreenRoute3()
