/*
 * Remembers its creating thread and tests whether the current thread is that one.
 */
package app.ui

class ThreadOwnershipCheck {
    @JvmField
    val ownerThreadId: Long = Thread.currentThread().id
    fun isOwnerThread(): Boolean = ownerThreadId == Thread.currentThread().id
}
