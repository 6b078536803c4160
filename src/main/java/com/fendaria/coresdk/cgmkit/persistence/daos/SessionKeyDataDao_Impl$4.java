/*
 * Deletes the stored session key data by running the dao's shared delete statement inside a
 * transaction, and returns Unit. call and call_2 both go through dispatchDelete, whose branch is
 * chosen by the remainder of a call key. Each branch that borrows the statement from the dao hands
 * it back in a finally.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class SessionKeyDataDao_Impl$4 implements Callable {
  public final SessionKeyDataDao_Impl dao;

  public SessionKeyDataDao_Impl$4(SessionKeyDataDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  @NonNull
  public Object call() {
    return dispatchDelete(217993, new Object[0]);
  }

  @NonNull
  public Unit call_2() {
    return (Unit) dispatchDelete(445005, new Object[0]);
  }

  public Object dispatch(int securityFlagA, Object... args) {
    return dispatchDelete(securityFlagA, args);
  }

  private Object dispatchDelete(int securityFlagA, Object... args) {
    int securityFlagB = securityFlagA % (ValueCache.getValue() ^ 0xDAF37513);
    Object __pendingPlaintextReturn = null;
    switch (securityFlagB) {
      case 1:
      {
        // The outer finally releases the statement even when the transaction throws, so the next
        // delete can reuse it.
        final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteSessionKeyData.acquire();
        try {
          dao.__db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Marked successful only after executeUpdateDelete returns; endTransaction then
            // commits, and otherwise it rolls back.
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            dao.__db.endTransaction();
          }
        } finally {
          dao.__preparedStmtOfDeleteSessionKeyData.release(_stmt);
        }
      }
      // Same acquire, transaction and release steps as case 1.
      case 328:
      {
        final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteSessionKeyData.acquire();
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
          dao.__preparedStmtOfDeleteSessionKeyData.release(_stmt);
        }
      }
    }
    return __pendingPlaintextReturn;
  }
}
