package app.ui

@Keep
object NoOpStub : PhoenixTileViewModelStub
