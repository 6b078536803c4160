package app.ui

class StringValidator2 : Function1<String, Unit> {
  // Only the parameter's non-null check runs.
  override fun invoke(p1: String) {
  }

  companion object {
    @JvmField
    val INSTANCE = StringValidator2()
  }
}
