package app.ui

/**
 * A stateless `() -> Boolean` lambda that unconditionally yields `false`.
 */
internal object FalseSupplier5 : (() -> Boolean) {
    override fun invoke(): Boolean = false
}
