package app.ui

object ParamNullCheck : (String) -> Unit {
    override fun invoke(param: String) {
        // Does nothing with the given value
    }
}
