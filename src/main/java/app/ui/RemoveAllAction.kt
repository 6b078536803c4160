package app.ui

/** Removes all elements of the given collection from the owner's items. */
class RemoveAllAction(
    val owner: SynchronizedCollection,
    val collection: Collection<*>,
) : Function0<Boolean> {
    override fun invoke(): Boolean = owner.items.removeAll(collection)
}
