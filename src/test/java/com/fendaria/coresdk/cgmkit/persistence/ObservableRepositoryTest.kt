package com.fendaria.coresdk.cgmkit.persistence

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Repositories tell their observers of updated and deleted items (settings sync listens this way). */
@RunWith(RobolectricTestRunner::class)
class ObservableRepositoryTest {

    @Test
    fun updatesAndDeletesReachOnlyTheObserversStillRegistered() {
        val repository = ObservableRepository<String>()
        val updated = mutableListOf<String>()
        val deleted = mutableListOf<String>()
        val onUpdate: (String) -> Unit = { updated.add(it) }
        val onDelete: (String) -> Unit = { deleted.add(it) }
        repository.addRepositoryUpdateObserver(onUpdate)
        repository.addRepositoryDeleteObserver(onDelete)

        repository.sendObserverUpdate("a")
        repository.sendObserverDelete("b")
        repository.removeRepositoryUpdateObserver(onUpdate)
        repository.removeRepositoryDeleteObserver(onDelete)
        repository.sendObserverUpdate("c")
        repository.sendObserverDelete("d")

        assertEquals(listOf("a"), updated)
        assertEquals(listOf("b"), deleted)
    }
}
