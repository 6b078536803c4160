package app.ui

// No-op callback, shared through a single instance.
class EmptyUnitAction8 : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val instance = EmptyUnitAction8()
    }
}
