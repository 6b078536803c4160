package app.ui

@Keep
internal object NoOpAction42 : () -> Unit {

  override fun invoke() {
    // nothing to do
  }

}
