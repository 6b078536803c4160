/*
 * Runs the DAO's shared delete statement once inside a transaction, as the callable the main DAO
 * passes to CoroutinesRoom.execute for deleting. call() sends a fixed key to dispatch, which
 * reduces it by a value from ValueCache; both matching cases borrow the statement, execute it in a
 * transaction and return it.
 */
package com.fendaria.coresdk.cgmkit.persistence.quietmodes;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class QuietModesDAO_Impl$4 implements Callable<Unit> {
  public final QuietModesDAO_Impl dao;

  public QuietModesDAO_Impl$4(QuietModesDAO_Impl i) {
    dao = i;
  }

  private Object dispatch(int id, Object[] args) {
    switch (id % (ValueCache.value() ^ 0xdaf37513)) {
      case 328: {
        // acquire lends the one shared statement; the outer finally always releases it, even when
        // the update or transaction throws, so later deletes can reuse it.
        final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteQuietModesSettings.acquire();
        try {
          // Order is acquire, begin, execute, mark success, end, release, so the transaction
          // closes before the statement is handed back.
          dao.__db.beginTransaction();
          try {
            // The affected row count is discarded; the callable only reports completion with Unit.
            _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            dao.__db.endTransaction();
          }
        } finally {
          dao.__preparedStmtOfDeleteQuietModesSettings.release(_stmt);
        }
      }
      case 1: {
        final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteQuietModesSettings.acquire();
        try {
          dao.__db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            dao.__db.endTransaction();
          }
        } finally {
          dao.__preparedStmtOfDeleteQuietModesSettings.release(_stmt);
        }
      }
      default: {
        return null;
      }
    }
  }

  @Override
  @NonNull
  public Unit call() {
    return (Unit) dispatch(391798, new Object[]{});
  }

  public Object dispatchEntry(int id, Object... args) {
    return dispatch(id, args);
  }
}
