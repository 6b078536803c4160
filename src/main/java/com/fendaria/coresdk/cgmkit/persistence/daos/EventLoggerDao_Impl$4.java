/*
 * Deletes records through the owner's shared purge statement, wrapped as a Callable that returns
 * Unit so a coroutine runner can execute it. call passes a fixed number to purgeCall. Labels 1 and
 * 328 acquire the statement, execute it in a transaction and release it. Any other remainder
 * returns null, and call casts that to Unit.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.DispatchKey;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class EventLoggerDao_Impl$4 implements Callable {
  private Object purgeCall(int i, Object... p) {
    switch (i % (DispatchKey.value() ^ 0xdaf37513)){
      case 1:
      case 328: {
        final SupportSQLiteStatement _stmt = owner.__preparedStmtOfPurgeRecordsFrom.acquire();
        // The statement's single placeholder gets the time captured by the constructor.
        _stmt.bindLong(1, time);
        try {
          owner.__db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            owner.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            // The finally blocks unwind inner first, so the transaction ends before the statement
            // is released.
            owner.__db.endTransaction();
          }
        } finally {
          owner.__preparedStmtOfPurgeRecordsFrom.release(_stmt);
        }
      }
      default:
        return null;
    }
  }

  @NonNull
  @Override
  public Unit call() {
    return ((Unit) (purgeCall(24186))) ;
  }

  public final EventLoggerDao_Impl owner;

  public final long time;

  public EventLoggerDao_Impl$4(final EventLoggerDao_Impl owner, final long time) {
    this.owner = owner;
    this.time = time;
  }

  public Object dispatchEntry(int x, Object... p) {
    return purgeCall(x, p);
  }
}
