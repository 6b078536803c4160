package app.ui

// Helper lambda class: consumes string parameter, does nothing
object StringIgnoringLambda : (String) -> Unit {
    override fun invoke(p1: String) {     }
}
