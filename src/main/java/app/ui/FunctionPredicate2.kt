package app.ui

import java.util.function.Predicate

/**
 * A [Predicate] that delegates to a Function1<Object, Boolean>.
 */
class FunctionPredicate2(
	val function: Function1<Any?, Boolean>
	): Predicate<Any?> {

	override fun test(p1: Any?): Boolean = function(p1)
}
