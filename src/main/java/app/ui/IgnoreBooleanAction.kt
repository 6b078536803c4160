package app.ui

object IgnoreBooleanAction : (Boolean) -> Unit {

  // Intentionally does nothing with the value.
  override fun invoke(ignored: Boolean) {
  }
}
