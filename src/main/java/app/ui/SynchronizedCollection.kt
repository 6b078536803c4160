/*
 * Each overridden member builds a helper object from this wrapper and its arguments, then invokes
 * it while holding one monitor, so calls from different threads never overlap. Passing an owner
 * lets outside code share that monitor.
 */
package app.ui

/**
 * Wraps [collection] so that every operation runs while holding [lock],
 * which is [owner] when given and this wrapper otherwise.
 */
@MarkerAnnotation
open class SynchronizedCollection<E>(
    owner: Any? = null,
    @JvmField val collection: MutableCollection<E>
) : MutableCollection<E> {
    /**
     * With a null owner the wrapper itself is the monitor, so external synchronized(wrapper)
     * blocks also exclude these members.
     */
    @JvmField
    val lock: Any = owner ?: this
    /**
     * Size is final, while countItems below is open yet builds the same helper by default.
     */
    final override val size: Int
        get() = synchronized(lock) {
            ListSizeLambda(this)()
        }

    override fun add(element: E) = synchronized(lock) { AddElementAction(this, element).invoke() }

    override fun addAll(elements: Collection<E>) = synchronized(lock) { AddAllLambda(this, elements).invoke() }

    override fun clear() = synchronized(lock) { ClearCacheAction(this@SynchronizedCollection)() }

    override fun contains(element: E) = synchronized(lock) { ContainsCheckAction(this, element).invoke() }

    override fun containsAll(elements: Collection<E>) =
        synchronized(lock) { CollectionContainsAllAction(this@SynchronizedCollection, elements).invoke() }

    override fun isEmpty() = synchronized(lock) { EmptyListCheck(this).invoke() }

    override fun iterator() = synchronized(lock) { CardIteratorFactory(this)() }

    override fun remove(element: E) = synchronized(lock) { RemoveItemAction2(this@SynchronizedCollection, element)() }

    override fun removeAll(elements: Collection<E>) =
        synchronized(lock) { RemoveAllAction(this@SynchronizedCollection, elements)() }

    override fun retainAll(elements: Collection<E>) =
        synchronized(lock) { RetainAllAction(this@SynchronizedCollection, elements)() }

    /**
     * The helper receives block and this wrapper and runs under lock; its result R is returned
     * unchanged.
     */
    fun <R> withCollection(block: (MutableCollection<E>) -> R) = synchronized(lock) { RenderLambda(this, block)() }

    open fun countItems(): Int = synchronized(lock) { ListSizeLambda(this@SynchronizedCollection)() }
}
