/*
 * Inserts one schedule record as a Callable through the DAO's insertion adapter inside a
 * transaction. Only selector remainders 1 and 328 perform the insert.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings

import com.fendaria.sdkutils.reflect.ValueCache

import java.util.concurrent.Callable

class InsertAlertScheduleRecordCallable(
    val dao: AlertProfileSettingsDAO_Impl,
    val alertScheduleRecord: AlertScheduleRecord
) : Callable<Unit> {
    private fun dispatch(pr: Int, vararg args: Any?): Any? {
        // Both matching selectors perform the same insert
        when (pr % (ValueCache.getValue() xor (-621578989))) {
            1 -> {
                dao.__db.beginTransaction()
                try {
                    // A throw here skips setTransactionSuccessful, so endTransaction rolls the
                    // insert back.
                    dao.__insertionAdapterOfAlertScheduleRecord.insert(alertScheduleRecord)
                    dao.__db.setTransactionSuccessful()
                } finally {
                    dao.__db.endTransaction()
                }
            }

            328 -> {
                dao.__db.beginTransaction()
                try {
                    dao.__insertionAdapterOfAlertScheduleRecord.insert(alertScheduleRecord)
                    dao.__db.setTransactionSuccessful()
                } finally {
                    dao.__db.endTransaction()
                }
            }

            else -> return null
        }
        return Unit
    }

    override fun call(): Unit {
        // The result is dropped, so callers cannot tell a skipped insert from a completed one.
        dispatch(135764)
    }

    fun invokeWith(pr: Int, vararg args: Any?): Any? {
        return dispatch(pr, *args)
    }
}
