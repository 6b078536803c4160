/*
 * Exposes customer-message storage through a DAO as suspend functions that return Result values
 * instead of throwing. Each suspend method switches to the injected dispatcher and runs exactly
 * one DAO call through invokeMethod. invokeMethod turns an exception into a Failure after
 * reporting it through notifyDatabaseError, which is inherited from PersistenceEventPublisher. The
 * unread count works differently: it hands back the DAO's Flow directly, so errors raised while it
 * is collected are not caught or reported here.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessageQuery
import com.fendaria.coresdk.cgmkit.persistence.daos.CustomerMessageDao
import com.fendaria.coresdk.cgmkit.persistence.entities.CustomerMessageEntity
import com.fendaria.coresdk.cgmkit.persistence.eventmonitor.PersistenceEventPublisher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The dispatcher decides where every suspend method's DAO call runs, and it defaults to
 * Dispatchers.IO.
 */
class CustomerMessageRepository(val dao: CustomerMessageDao, val dispatcher: CoroutineDispatcher = Dispatchers.IO): PersistenceEventPublisher() {
    // Runs a DAO operation, reporting any exception as a database error and wrapping the outcome in a Result.
    private inline fun <T> invokeMethod(method: CustomerMessageDao.() -> T): Result<T, Exception> {
        // Only Exception subclasses are caught, so an Error thrown by the DAO propagates to the
        // caller without being reported.
        return try {
            Result.Success(dao.method())
        } catch (e: Exception) {
            // Reporting happens before the Failure is returned, so listeners hear of the error
            // even if the caller ignores the Result.
            notifyDatabaseError(e)
            Result.Failure(e)
        }
    }

    /**
     * withContext suspends the caller until the DAO call finishes on the dispatcher, then returns
     * invokeMethod's Result unchanged.
     */
    suspend fun fetchUncompletedCustomerMessage(): Result<CustomerMessageEntity?, Exception> =
        withContext(dispatcher) {
            invokeMethod {
                fetchUncompletedCustomerMessage()
            }
        }

    suspend fun addMessage(message: CustomerMessageEntity): Result<Unit, Exception> =
        withContext(dispatcher) {
            invokeMethod {
                insertCustomerMessage(message)
            }
        }

    suspend fun addMessages(messages: List<CustomerMessageEntity>): Result<List<Long>, Exception> =
        withContext(dispatcher) {
            invokeMethod {
                insertCustomerMessages(messages)
            }
        }

    suspend fun updateMessage(message: CustomerMessageEntity): Result<Unit, Exception> =
        withContext(dispatcher) {
            invokeMethod {
                updateCustomerMessage(message)
            }
        }

    /**
     * The query fields are passed by position, so their order here must match the parameter order
     * of getCustomerMessages.
     */
    internal suspend fun getMessages(customerMessageQuery: CustomerMessageQuery): Result<List<CustomerMessageEntity>, Exception> =
        withContext(dispatcher) {
            invokeMethod {
                getCustomerMessages(
                    customerMessageQuery.receivedAfter,
                    customerMessageQuery.categories,
                    customerMessageQuery.isRead,
                    customerMessageQuery.isDeleted
                )
            }
        }

    /**
     * This call never switches dispatcher or goes through invokeMethod, and distinctUntilChanged
     * drops repeated consecutive values: emissions 3, 3, 5 reach collectors as 3, 5.
     */
    fun getUnreadMessagesCount(): Flow<Int> = dao.getUnreadMessagesCount().distinctUntilChanged()

    /**
     * A Success holding null is separate from a Failure, because only a Failure means the DAO call
     * threw.
     */
    suspend fun getMessageByMessageId(messageId: String): Result<CustomerMessageEntity?, Exception> =
        withContext(dispatcher) {
            invokeMethod {
                getMessageByMessageId(messageId)
            }
        }

    suspend fun getAllMessages(): Result<List<CustomerMessageEntity>, Exception> =
        withContext(dispatcher) {
            invokeMethod {
                readAllCustomerMessages()
            }
        }

    suspend fun getLatestServerMessage(): Result<CustomerMessageEntity?, Exception> =
        withContext(dispatcher) {
            invokeMethod {
                getLatestServerMessage()
            }
        }

    suspend fun getMessagesByMessageIds(messageIds: List<String>): Result<List<CustomerMessageEntity>, Exception> =
        withContext(dispatcher) {
            invokeMethod {
                getMessagesByMessageIds(messageIds)
            }
        }

    suspend fun deleteAllMessages(): Result<Unit, Exception> =
        withContext(dispatcher) {
            invokeMethod {
                deleteAllCustomerMessages()
            }
        }
    suspend fun deleteMessageOlderThan(olderThan: Long): Result<Unit, Exception> =
        withContext(dispatcher) {
            invokeMethod {
                deleteCustomerMessageOlderThan(olderThan)
            }
        }
    suspend fun setIsDeletedByMessageId(messageId: String): Result<Unit, Exception> =
        withContext(dispatcher) {
            invokeMethod {
                setIsDeletedTrueWithMessageId(messageId)
            }
        }
}
