/*
 * Base type for serializable screen routes, each of which carries a screen name.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
abstract class ScreenRoute4(val screenName: String = "") {

}
