/*
 * Packages owner.items.containsAll(collection) as a no-argument function, so the Boolean check
 * runs only when invoked.
 */
package app.ui

@MarkerAnnotation
internal class CollectionContainsAllAction(
    @JvmField val owner: SynchronizedCollection,
    @JvmField val collection: Collection<*>
) : () -> Any? {

    override fun invoke() = owner.items.containsAll(collection)
}
