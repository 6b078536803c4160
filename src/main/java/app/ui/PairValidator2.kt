/*
 * Two-argument function object that returns its captured value whatever it receives.
 */
package app.ui

class PairValidator2(captured: Any?) : (ServiceLocator, ParametersHolder) -> Any? {
    val captured: Any? = captured
    override fun invoke(locator: ServiceLocator, parameters: ParametersHolder): Any? = captured
}
