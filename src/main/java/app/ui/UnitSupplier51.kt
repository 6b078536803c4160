/*
 * Object that can be passed wherever a no-argument Unit callback is expected.
 */
package app.ui

@MarkerAnnotation
object UnitSupplier51 : () -> Unit {

    override fun invoke() {
        // does nothing
    }
}
