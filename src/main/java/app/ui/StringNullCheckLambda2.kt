package app.ui

object StringNullCheckLambda2 : Function1<String, Unit> {
    override fun invoke(value: String) {
        // Intentionally does nothing with the value.
    }
}
