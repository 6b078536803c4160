/*
 * Wraps a no-argument lambda so that calling invoke runs it.
 */
package app.ui

class UnitAction32(@JvmField val block: () -> Unit) : () -> Unit {
    override fun invoke() {
        block()
    }
}
