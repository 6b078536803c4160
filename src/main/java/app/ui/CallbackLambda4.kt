package app.ui

class CallbackLambda(private val owner: LazyListDragState) : () -> Unit {
    override fun invoke() = owner.clearDragState()
}
