/*
 * Function object taking no arguments whose invocation does nothing.
 */
package app.ui

@MarkerAnnotation
object EmptyAction23 : () -> Unit {
    override fun invoke() {
    }
}
