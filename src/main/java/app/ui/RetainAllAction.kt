/*
 * Calling this runs retainAll with the captured collection on the owner's collection field and
 * returns that call's result.
 */
package app.ui

internal class RetainAllAction(val owner: SynchronizedCollection, val collection: Collection<*>) :
    () -> Boolean {
    override fun invoke(): Boolean {
        return owner.collection.retainAll(collection)
    }
}
