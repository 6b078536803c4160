package app.ui

// Invoke the provided configuration action with EmptyUiState as the ScreenContract parameter.
internal class ConfigurationAction(private val block: (ScreenContract) -> Unit) : () -> Unit {
  override fun invoke() {
    block(EmptyUiState)
  }
}
