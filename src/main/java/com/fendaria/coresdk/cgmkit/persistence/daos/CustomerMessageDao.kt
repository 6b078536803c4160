/*
 * Manages customer messages. Inserts skip rows whose key already exists, reads filter by id,
 * campaign, age, category and flags, and deletion is either physical or a soft is_deleted flag.
 * The unread count is a Flow, so observers see its new value after writes.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fendaria.coresdk.cgmkit.persistence.entities.CustomerMessageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CustomerMessageDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertCustomerMessage(customerMessageEntity: CustomerMessageEntity)

    /**
     * Returns the new row ids in input order, and Room reports -1 for each entity skipped by
     * IGNORE.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertCustomerMessages(customerMessageEntities: List<CustomerMessageEntity>): List<Long>

    @Query("SELECT * FROM customer_message_v2")
    suspend fun readAllCustomerMessages(): List<CustomerMessageEntity>

    @Query("SELECT * FROM customer_message_v2 ORDER BY delivery_time_epoch_time DESC LIMIT 1")
    suspend fun getLatestServerMessage(): CustomerMessageEntity?

    @Query("DELETE FROM customer_message_v2")
    suspend fun deleteAllCustomerMessages()

    @Query("DELETE FROM customer_message_v2 WHERE delivery_time_epoch_time < :olderThan")
    suspend fun deleteCustomerMessageOlderThan(olderThan: Long)

    /**
     * Each filter is meant to apply only when its argument is non-null. For example, isRead =
     * false with the other arguments null returns every unread message, deleted or not, with the
     * oldest delivery first.
     */
    @Query(
        "SELECT * FROM customer_message_v2 WHERE " +
            "(:receivedAfter IS NULL OR received_at_epoch_time >= :receivedAfter)" +
            "AND (:categories IS NULL OR category IN (:categories)) " +
            "AND (:isRead IS NULL OR is_read = :isRead) " +
            "AND (:isDeleted IS NULL OR is_deleted = :isDeleted) " +
        "ORDER BY delivery_time_epoch_time"
    )
    suspend fun getCustomerMessages(receivedAfter: Long?, categories: List<String>?, isRead: Boolean?, isDeleted: Boolean?): List<CustomerMessageEntity>

    /**
     * IS acts as null-safe equality. When several rows match, Room returns the first row the query
     * yields.
     */
    @Query("SELECT * FROM  customer_message_v2 WHERE message_id is (:messageId)")
    suspend fun getMessageByMessageId(messageId: String): CustomerMessageEntity?

    @Query("SELECT * FROM  customer_message_v2 WHERE message_id in (:messageIds)")
    suspend fun getMessagesByMessageIds(messageIds: List<String>): List<CustomerMessageEntity>

    @Query("SELECT * FROM  customer_message_v2 WHERE campaign_id is (:campaignId)")
    suspend fun getMessageByCampaignId(campaignId: String): CustomerMessageEntity?

    @Query("SELECT COUNT(*) FROM customer_message_v2 WHERE NOT is_read AND NOT is_deleted")
    fun getUnreadMessagesCount(): Flow<Int>

    /**
     * This is a soft delete: the row stays, and readAllCustomerMessages still returns it, but the
     * unread count no longer includes it.
     */
    @Query("UPDATE customer_message_v2 SET is_deleted = 1 WHERE message_id is (:messageId)")
    suspend fun setIsDeletedTrueWithMessageId(messageId: String)

    @Update
    suspend fun updateCustomerMessage(customerMessageEntity: CustomerMessageEntity)

    /**
     * Picks the earliest-delivered message whose completed_at_epoch_time is still null, or returns
     * null when every message is completed.
     */
    @Query("SELECT * FROM customer_message_v2 WHERE completed_at_epoch_time IS NULL ORDER BY delivery_time_epoch_time ASC LIMIT 1")
    suspend fun fetchUncompletedCustomerMessage(): CustomerMessageEntity?
}
