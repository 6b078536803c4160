package app.ui

internal class FunctionInvoker(
    val function: () -> Unit
) : () -> Unit {
    override fun invoke() = function()
}
