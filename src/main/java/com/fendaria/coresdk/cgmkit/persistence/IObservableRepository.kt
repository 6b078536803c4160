package com.fendaria.coresdk.cgmkit.persistence

/**
 * A repository whose observers hear of updated and deleted items.
 */
interface IObservableRepository<T> {

    fun addRepositoryUpdateObserver(observer: (T) -> Unit)

    fun addRepositoryDeleteObserver(observer: (T) -> Unit)

    fun removeRepositoryUpdateObserver(observer: (T) -> Unit)

    fun removeRepositoryDeleteObserver(observer: (T) -> Unit)

    fun sendObserverUpdate(item: T)

    fun sendObserverDelete(item: T)
}
