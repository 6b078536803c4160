package app.ui

// Accepts a non-null argument without acting on it.
internal object ParamCheckAction : Function1<ActionArg, Unit> {
    override fun invoke(param: ActionArg) {
    }
}
