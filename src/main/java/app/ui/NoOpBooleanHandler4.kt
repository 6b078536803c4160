/*
 * Boolean callback that ignores its argument; share the single INSTANCE.
 */
package app.ui

internal class NoOpBooleanHandler4(
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) { }

    companion object {
        @JvmField
        val INSTANCE = NoOpBooleanHandler4()
    }
}
