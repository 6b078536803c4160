/*
 * Pairs an integer code with text; defaults allow construction without arguments.
 */
package app.ui

data class SessionDetails(
  val code: Int = 0,
  val text: String = ""
)
