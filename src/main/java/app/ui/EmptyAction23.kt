package app.ui

@MarkerAnnotation
object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
