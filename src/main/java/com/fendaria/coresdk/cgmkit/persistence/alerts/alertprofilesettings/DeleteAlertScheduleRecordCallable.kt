/*
 * Deletes the schedule rows for one alert profile type id as a Callable. The id is bound as a long
 * to the DAO's shared delete statement, and the delete runs in a transaction. The statement is
 * released afterwards. Only selector remainders 1 and 328 do any work.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings

import com.fendaria.sdkutils.reflect.ValueCache

import java.util.concurrent.Callable

class DeleteAlertScheduleRecordCallable(
    val dao: AlertProfileSettingsDAO_Impl,
    val alertProfileTypeId: Long
) : Callable<Unit> {
    private fun dispatch(pr: Int, vararg args: Any?): Any? {
        // Both matching selectors perform the same delete
        when (pr % (ValueCache.getValue() xor (-621578989))) {
            1 -> {
                val _stmt = dao.__preparedStmtOfDeleteAlertScheduleRecord.acquire()
                // The id is bound to parameter 1 before the transaction opens. Any long is
                // accepted, and an id with no rows simply deletes nothing.
                _stmt.bindLong(1, alertProfileTypeId)
                try {
                    dao.__db.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        // Marked successful only after the delete returns, so an exception leaves
                        // it uncommitted and endTransaction rolls it back.
                        dao.__db.setTransactionSuccessful()
                    } finally {
                        dao.__db.endTransaction()
                    }
                } finally {
                    // Always reached, even on failure, which keeps the shared statement from
                    // staying acquired.
                    dao.__preparedStmtOfDeleteAlertScheduleRecord.release(_stmt)
                }
            }

            328 -> {
                val _stmt = dao.__preparedStmtOfDeleteAlertScheduleRecord.acquire()
                _stmt.bindLong(1, alertProfileTypeId)
                try {
                    dao.__db.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        dao.__db.setTransactionSuccessful()
                    } finally {
                        dao.__db.endTransaction()
                    }
                } finally {
                    dao.__preparedStmtOfDeleteAlertScheduleRecord.release(_stmt)
                }
            }

            else -> return null
        }
        return Unit
    }

    override fun call(): Unit {
        // Returns Unit whether or not the selector matched a branch.
        dispatch(155112)
    }

    fun invokeWith(pr: Int, vararg args: Any?): Any? {
        return dispatch(pr, *args)
    }
}
