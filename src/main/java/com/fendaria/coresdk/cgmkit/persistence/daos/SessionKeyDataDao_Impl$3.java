/*
 * Inserts one session key entity inside a database transaction as a Callable, so a coroutine
 * runner can perform the write away from the caller. call and call_2 both go through
 * dispatchWrite, which picks its branch from the remainder of a call key.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;

import com.fendaria.coresdk.cgmkit.persistence.entities.SessionKeyDataEntity;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class SessionKeyDataDao_Impl$3 implements Callable {
  public final SessionKeyDataDao_Impl dao;

  public final SessionKeyDataEntity entity;

  public SessionKeyDataDao_Impl$3(SessionKeyDataDao_Impl dao, SessionKeyDataEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  @NonNull
  public Object call() {
    return dispatchWrite(319570, new Object[0]);
  }

  @NonNull
  public Unit call_2() {
    return (Unit) dispatchWrite(198318, new Object[0]);
  }

  public Object dispatch(int securityFlagA, Object... args) {
    return dispatchWrite(securityFlagA, args);
  }

  /**
   * Takes the remainder of the call key divided by ValueCache's value XOR a constant. Any
   * remainder without a case returns null, and a zero divisor throws ArithmeticException.
   */
  private Object dispatchWrite(int securityFlagA, Object... args) {
    int securityFlagB = securityFlagA % (ValueCache.getValue() ^ 0xDAF37513);
    Object __pendingPlaintextReturn = null;
    switch (securityFlagB) {
      case 1:
      {
        dao.__db.beginTransaction();
        try {
          dao.__insertionAdapterOfSessionKeyDataEntity.insert(entity);
          // setTransactionSuccessful is reached only when insert returns normally, so
          // endTransaction in the finally commits the row then and rolls it back if insert throws.
          dao.__db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          dao.__db.endTransaction();
        }
      }
      // Same insert as case 1.
      case 328:
      {
        dao.__db.beginTransaction();
        try {
          dao.__insertionAdapterOfSessionKeyDataEntity.insert(entity);
          dao.__db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          dao.__db.endTransaction();
        }
      }
    }
    return __pendingPlaintextReturn;
  }
}
