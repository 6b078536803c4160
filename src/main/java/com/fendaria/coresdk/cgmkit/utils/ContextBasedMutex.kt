/*
 * Makes a coroutine Mutex reentrant: a withLock call nested inside another on the same instance
 * runs its block directly instead of waiting on the lock it already holds.
 */
package com.fendaria.coresdk.cgmkit.utils

import com.fendaria.sdkutils.reflect.SyncKeyElement
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ContextBasedMutex {
    /**
     * Each instance gets its own key, so holding another instance's lock doesn't bypass this
     * mutex.
     */
    private class MutexKey : CoroutineContext.Key<SyncKeyElement> {
        val id: UUID = UUID.randomUUID()
    }

    private val key by lazy { MutexKey() }
    private val mutex = Mutex()
    val isLocked get() = mutex.isLocked

    suspend fun <T> withLock(block: suspend () -> T): T {
        // If already local to @this context, then don't touch the mutex
        return if (coroutineContext[key] != null && mutex.isLocked) {
            block()
        } else {
            // Tags the context with this key so nested calls see they already hold the lock.
            withContext(context = SyncKeyElement(key)) {
                mutex.withLock {
                    block()
                }
            }
        }
    }
}
