/*
 * Creates a new DiModuleBuilder with a null argument on each call.
 */
package app.ui

class DirectionsFactory7 {
    fun createBuilder(): DiModuleBuilder {
        return DiModuleBuilder(null)
    }
}
