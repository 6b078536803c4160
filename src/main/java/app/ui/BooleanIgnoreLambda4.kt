package app.ui

object BooleanIgnoreLambda4 : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        // The value is ignored.
    }
}
