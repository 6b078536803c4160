package app.ui

class SequentialAction(
    val first: () -> Unit,
    val second: () -> Unit
) : () -> Unit {
    override fun invoke() {
        first()
        second()
    }
}
