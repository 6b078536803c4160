/*
 * Exposes one static string label as a Java field on the companion.
 */
package app.ui

@MarkerAnnotation
class AppStrings {
  companion object {
    @JvmField
    val label: String = ""
  }
}
