/*
 * Adapts two callbacks into a no-argument function that reports false, then signals completion.
 */
package app.ui

import kotlin.jvm.internal.Lambda

@MarkerAnnotation
class DismissLambda(val onResult: (Boolean) -> Unit,
                        val onDone: () -> Unit) : Lambda<Unit>(0), () -> Unit {

    override fun invoke(): Unit {
        onResult(false)
        onDone()
    }
}
