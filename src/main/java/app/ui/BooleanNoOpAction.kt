package app.ui

object BooleanNoOpAction : (Boolean) -> Unit {
    // The value is intentionally ignored
    override fun invoke(value: Boolean) {}
}
