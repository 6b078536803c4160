/*
 * Deletes the rows for one alert profile type as a Callable. The type goes through the DAO's Room
 * type converter and is bound to the DAO's shared delete statement, which runs inside a database
 * transaction and is then released. The body runs only when the selector's remainder against the
 * ValueCache-derived divisor is 1 or 328. Otherwise dispatch returns null and nothing is touched.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings

import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.sdkutils.reflect.ValueCache

import java.util.concurrent.Callable

class DeleteAlertProfileCallable(
    val dao: AlertProfileSettingsDAO_Impl,
    val alertProfileType: AlertProfileType
) : Callable<Unit> {
    private fun dispatch(pr: Int, vararg args: Any?): Any? {
        // Both matching selectors perform the same delete
        when (pr % (ValueCache.getValue() xor (-621578989))) {
            1 -> {
                val _stmt = dao.__preparedStmtOfDeleteAlertProfile.acquire()
                val _tmp = dao.__roomTypeConverter.fromAlertProfileType(alertProfileType)
                // When the converter yields null, parameter 1 is bound to SQL NULL instead of a
                // string. SQLite parameter indexes start at 1.
                if (_tmp == null) {
                    _stmt.bindNull(1)
                } else {
                    _stmt.bindString(1, _tmp)
                }
                try {
                    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                    // endTransaction rolls the delete back.
                    dao.__db.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        dao.__db.setTransactionSuccessful()
                    } finally {
                        dao.__db.endTransaction()
                    }
                } finally {
                    // Runs after endTransaction, so the statement goes back to the DAO for reuse
                    // whether the delete committed or rolled back.
                    dao.__preparedStmtOfDeleteAlertProfile.release(_stmt)
                }
            }

            328 -> {
                val _stmt = dao.__preparedStmtOfDeleteAlertProfile.acquire()
                val _tmp = dao.__roomTypeConverter.fromAlertProfileType(alertProfileType)
                if (_tmp == null) {
                    _stmt.bindNull(1)
                } else {
                    _stmt.bindString(1, _tmp)
                }
                try {
                    dao.__db.beginTransaction()
                    try {
                        _stmt.executeUpdateDelete()
                        dao.__db.setTransactionSuccessful()
                    } finally {
                        dao.__db.endTransaction()
                    }
                } finally {
                    dao.__preparedStmtOfDeleteAlertProfile.release(_stmt)
                }
            }

            else -> return null
        }
        // Reached only from the two matching branches. Non-matching selectors have already
        // returned null.
        return Unit
    }

    override fun call(): Unit {
        // The result is dropped, so call returns normally even when no branch matched and nothing
        // was deleted.
        dispatch(150275)
    }

    fun invokeWith(pr: Int, vararg args: Any?): Any? {
        return dispatch(pr, *args)
    }
}
