/*
 * Holds a singleton no-argument function whose invocation does nothing and returns Unit.
 */
package app.ui

@MarkerAnnotation
public object UnitLambda21 : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke(): kotlin.Unit = Unit
}
