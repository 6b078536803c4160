/*
 * Clears every schedule record through the DAO's shared delete-all statement, which takes no
 * parameters. The Callable runs it in a transaction and then releases the statement. Only selector
 * remainders 1 and 328 reach the database.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings

import com.fendaria.sdkutils.reflect.ValueCache

import java.util.concurrent.Callable

class DeleteAllAlertScheduleRecordCallable(
    val dao: AlertProfileSettingsDAO_Impl
) : Callable<Unit> {
    private fun dispatch(pr: Int, vararg args: Any?): Any? {
        // Both matching selectors perform the same delete
        when (pr % (ValueCache.getValue() xor (-621578989))) {
            1 -> {
                // No binding happens, so the statement is executed exactly as the DAO prepared it.
                val _stmt = dao.__preparedStmtOfDeleteAllAlertScheduleRecord.acquire()
                try {
                    dao.__db.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        // Committing only after the delete returns means a failure rolls back the
                        // whole clear rather than leaving it partly applied.
                        dao.__db.setTransactionSuccessful()
                    } finally {
                        dao.__db.endTransaction()
                    }
                } finally {
                    // Released after endTransaction, so the next user of this shared statement
                    // never sees it held.
                    dao.__preparedStmtOfDeleteAllAlertScheduleRecord.release(_stmt)
                }
            }

            328 -> {
                val _stmt = dao.__preparedStmtOfDeleteAllAlertScheduleRecord.acquire()
                try {
                    dao.__db.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        dao.__db.setTransactionSuccessful()
                    } finally {
                        dao.__db.endTransaction()
                    }
                } finally {
                    dao.__preparedStmtOfDeleteAllAlertScheduleRecord.release(_stmt)
                }
            }

            else -> return null
        }
        return Unit
    }

    override fun call(): Unit {
        // Unit is returned even when the selector matched nothing and no rows were cleared.
        dispatch(387288)
    }

    fun invokeWith(pr: Int, vararg args: Any?): Any? {
        return dispatch(pr, *args)
    }
}
