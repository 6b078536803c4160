/*
 * Ignores the locator and arguments and returns the captured instance.
 */
package app.ui

public class ArgumentCheckLambda2(public val instance: Any?):
        (ServiceLocator, ArgumentList) -> Any? {
    override fun invoke(sl: ServiceLocator, arguments: ArgumentList) = instance
}
