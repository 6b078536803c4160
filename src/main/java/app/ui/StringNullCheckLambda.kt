package app.ui

object StringNullCheckLambda : Function1<String, Unit> {
    override fun invoke(p1: String) {}
}
