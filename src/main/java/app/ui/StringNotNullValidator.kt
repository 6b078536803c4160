package app.ui

object StringNotNullValidator : (String) -> Unit {

    override fun invoke(value: String) {
        // Only the non-null check on the parameter applies.
    }
}
