/*
 * Single shared TextHolder instance created with an empty value.
 */
package app.ui

object ScreenSingleton : TextHolder(value = "")
