/*
 * Holds one shared default instance, created by DiModule2.create with fixed arguments.
 */
package app.ui

object DefaultStateHolder2 {
    @JvmStatic
    val DEFAULT = DiModule2.create(false, CalculatorRegistrar, 1, null)
}
