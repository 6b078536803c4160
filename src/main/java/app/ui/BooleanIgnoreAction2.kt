/*
 * Callback for boolean values that does nothing with them.
 */
package app.ui

object BooleanIgnoreAction2 : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
    // Intentionally ignored.
  }
}
