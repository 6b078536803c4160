/*
 * Inserts one sensor reading through the DAO's insertion adapter inside a database transaction and
 * returns the new row id. Both call and call_2 pass a fixed number to dispatch. The remainder of
 * that number against a runtime value picks the branch, and a remainder other than 1 or 328
 * returns null with no insert.
 */
package com.fendaria.coresdk.g7txkit.persistence.daos

import com.fendaria.coresdk.g7txkit.persistence.entities.SensorReadingEntity
import com.fendaria.sdkutils.reflect.ValueCache
import java.util.concurrent.Callable

class InsertReadingCallable(
    val dao: TxServiceRecordDao_Impl,
    val record: SensorReadingEntity,
) : Callable<Long?> {
    override fun call(): Long? {
        return dispatch(358266) as Long?
    }

    fun call_2(): Long? {
        return dispatch(445005) as Long?
    }

    // The branch is picked from a runtime key; both branches insert the record.
    fun dispatch(i: Int, vararg args: Any?): Any? {
        // A zero divisor makes % throw ArithmeticException. Each caller passes a positive i, so
        // the remainder is never negative.
        return when (i % (ValueCache.getValue() xor 0xdaf37513.toInt())) {
            1 -> {
                dao.__db.beginTransaction()
                try {
                    val _result =
                        dao.__insertionAdapterOfSensorReadingEntity.insertAndReturnId(record)
                    // The transaction is marked successful only after the insert returns, so if
                    // the adapter throws, this mark is skipped and endTransaction rolls the insert
                    // back.
                    dao.__db.setTransactionSuccessful()
                    _result
                } finally {
                    dao.__db.endTransaction()
                }
            }
            328 -> {
                dao.__db.beginTransaction()
                try {
                    val _result =
                        dao.__insertionAdapterOfSensorReadingEntity.insertAndReturnId(record)
                    dao.__db.setTransactionSuccessful()
                    _result
                } finally {
                    dao.__db.endTransaction()
                }
            }
            else -> null
        }
    }
}
