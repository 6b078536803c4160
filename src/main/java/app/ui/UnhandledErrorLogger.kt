/*
 * A stateless singleton handler; each call returns without reading the throwable, message or
 * context.
 */
package app.ui

import kotlin.coroutines.CoroutineContext

// Ignores the reported error
object UnhandledErrorLogger : (Throwable, String, CoroutineContext) -> Unit {
	override fun invoke(throwable: Throwable, message: String, context: CoroutineContext) {
	}
}
