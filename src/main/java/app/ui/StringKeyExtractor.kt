package app.ui

object StringKeyExtractor : (ViewedVideoMarker) -> Unit {
  override fun invoke(fs: ViewedVideoMarker) {
    // Accepts the marker without acting on it.
  }
}
