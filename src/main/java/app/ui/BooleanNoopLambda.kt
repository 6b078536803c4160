package app.ui

object BooleanNoopLambda : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        // The value is deliberately ignored.
    }
}
