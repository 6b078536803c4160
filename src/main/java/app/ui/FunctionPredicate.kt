/*
 * Adapts a Kotlin predicate function to java.util.function.Predicate so Java-style APIs can call
 * it.
 */
package app.ui

import java.util.function.Predicate

class FunctionPredicate(private val predicateFunction: Function1<Any?, Boolean>) : Predicate<Any?> {
  override fun test(value: Any?): Boolean {
    return predicateFunction(value);
  }
}
