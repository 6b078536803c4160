package app.ui

class BooleanCallbackAdapter(
    val callback: (IntHolder) -> Unit,
    val position: Int
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) callback(IntHolder(position))
    }
}
