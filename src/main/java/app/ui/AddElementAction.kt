/*
 * Wraps one add of a captured element into a collection's items as a no-argument function that
 * returns that add call's result.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

@GeneratedMarker
class AddElementAction(
    val collection: SynchronizedCollection,
    val element: Any?
) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean {
        return collection.items.add(element)
    }
}
