/*
 * Holds two independent lists of callbacks and passes an item to every callback of the matching
 * list, synchronously and in registration order. Adding the same lambda twice registers it twice,
 * and removal drops only one equal entry, so callers must pass the same instance they added.
 */
package com.fendaria.coresdk.cgmkit.persistence

/**
 * Default [IObservableRepository] implementation keeping lists of update and delete observers
 */
class ObservableRepository<T>: IObservableRepository<T> {
    private val updateObservers = ArrayList<(T)->Unit>()
    private val deleteObservers = ArrayList<(T)->Unit>()

    override fun addRepositoryUpdateObserver(observer: (T) -> Unit) {
        updateObservers.add(observer)
    }

    override fun addRepositoryDeleteObserver(observer: (T)->Unit) {
        deleteObservers.add(observer)
    }

    override fun removeRepositoryUpdateObserver(observer: (T) -> Unit) {
        updateObservers.remove(observer)
    }

    override fun removeRepositoryDeleteObserver(observer: (T) -> Unit) {
        deleteObservers.remove(observer)
    }

    override fun sendObserverUpdate(item: T) {
        for (o in updateObservers) {
            o(item)
        }
    }

    override fun sendObserverDelete(item: T) {
        for (o in deleteObservers) {
            o(item)
        }
    }

}
