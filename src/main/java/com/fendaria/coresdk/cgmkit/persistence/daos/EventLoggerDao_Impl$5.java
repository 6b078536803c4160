/*
 * Clears every record through the owner's shared delete-all statement, wrapped as a Callable that
 * returns Unit. call hands a fixed number to deleteCall. Labels 1 and 328 run identical bodies
 * that acquire the statement, execute it inside a transaction and release it. Any other remainder
 * yields null. The statement takes no arguments, so nothing is bound before it runs.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.DispatchKey;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class EventLoggerDao_Impl$5 implements Callable {
  private Object deleteCall(int i, Object... p) {
    switch (i % (DispatchKey.value() ^ 0xdaf37513)){
      case 1: {
        final SupportSQLiteStatement _stmt = owner.__preparedStmtOfDeleteAllRecords.acquire();
        try {
          owner.__db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            owner.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            // Without setTransactionSuccessful, endTransaction rolls the delete back, so an
            // exception from executeUpdateDelete leaves the rows in place.
            owner.__db.endTransaction();
          }
        } finally {
          owner.__preparedStmtOfDeleteAllRecords.release(_stmt);
        }
      }
      case 328: {
        final SupportSQLiteStatement _stmt = owner.__preparedStmtOfDeleteAllRecords.acquire();
        try {
          owner.__db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            owner.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            owner.__db.endTransaction();
          }
        } finally {
          owner.__preparedStmtOfDeleteAllRecords.release(_stmt);
        }
      }
      default:
        return null;
    }
  }

  @NonNull
  @Override
  public Unit call() {
    return ((Unit) (deleteCall(241851))) ;
  }

  public final EventLoggerDao_Impl owner;

  public EventLoggerDao_Impl$5(final EventLoggerDao_Impl owner) {
    this.owner = owner;
  }

  public Object dispatchEntry(int x, Object... p) {
    return deleteCall(x, p);
  }
}
