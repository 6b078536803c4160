/*
 * Wraps one insert of an AlertProfileRecord as a Callable<Long> so an executor can run it. call
 * goes through dispatch, which opens a transaction on the DAO's database, inserts through its
 * insertion adapter and returns the new row id.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings

import com.fendaria.sdkutils.reflect.ValueCache
import java.util.concurrent.Callable

class InsertAlertProfileCallable(val dao: AlertProfileSettingsDAO_Impl,  val alertProfileRecord: AlertProfileRecord) : Callable<Long> {
    override fun call(): Long {
        // If the key reduced by the ValueCache modulus matches neither branch, dispatch returns
        // null and this non-null cast throws.
        return dispatch(362776) as Long
    }

    // Both keys insert the record inside a transaction and return its row id.
    public fun dispatch(key: Int, vararg obj_arr: Any?): Any? {
        when (key % (ValueCache.getValue() xor -0x250c8aed)) {
            1 -> {
                var _result: Long
                dao.__db.beginTransaction()
                try {
                    _result = dao.__insertionAdapterOfAlertProfileRecord.insertAndReturnId(alertProfileRecord)
                    dao.__db.setTransactionSuccessful()
                    return _result
                } finally {
                    dao.__db.endTransaction()
                }
            }
            328 -> {
                var _result: Long
                dao.__db.beginTransaction()
                try {
                    _result = dao.__insertionAdapterOfAlertProfileRecord.insertAndReturnId(alertProfileRecord)
                    dao.__db.setTransactionSuccessful()
                    return _result
                } finally {
                    dao.__db.endTransaction()
                }
            }

			  else -> return null
		}
	}
}
