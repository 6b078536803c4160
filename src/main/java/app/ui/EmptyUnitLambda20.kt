/*
 * A no-argument lambda object whose invocation does nothing and returns Unit.
 */
package app.ui

@MarkerAnnotation
object EmptyUnitLambda20 : () -> Unit {
    override fun invoke() {
    }
}
