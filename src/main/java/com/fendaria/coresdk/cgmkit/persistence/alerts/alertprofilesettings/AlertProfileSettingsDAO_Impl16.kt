/*
 * Runs the owning DAO's shared delete-all statement in one transaction when called, borrowing the
 * prepared statement and releasing it afterward.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings

import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

public class AlertProfileSettingsDAO_Impl16(
  public val impl: AlertProfileSettingsDAO_Impl,
) : Callable<Unit> {
  public override fun call() {
    val _stmt: SupportSQLiteStatement = impl.__preparedStmtOfDeleteAll.acquire()
    try {
      impl.__db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        // If executeUpdateDelete throws, this is skipped and endTransaction rolls back.
        impl.__db.setTransactionSuccessful()
      } finally {
        impl.__db.endTransaction()
      }
    } finally {
      // Runs even on failure, so the shared statement can be acquired again.
      impl.__preparedStmtOfDeleteAll.release(_stmt)
    }
  }
}
