/*
 * Singleton no-argument function, annotated as a component, whose invocation does nothing.
 */
package app.ui

@Component
object EmptyUnitLambda19 : (() -> Unit) {
    override fun invoke(): Unit {}
}
