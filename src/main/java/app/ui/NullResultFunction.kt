/*
 * Function that ignores its argument and always returns null.
 */
package app.ui

@MarkerAnnotation
object NullResultFunction : Function1<Any?, Any?> {
	override fun invoke(value: Any?): Any? = null
}
