/*
 * Runs the insert of one settings object inside a database transaction; the main DAO hands it to
 * CoroutinesRoom.execute when inserting. call() passes a fixed key to dispatch, which reduces it
 * modulo a value built from ValueCache, and the two matching cases do identical work.
 */
package com.fendaria.coresdk.cgmkit.persistence.quietmodes;

import androidx.annotation.NonNull;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class QuietModesDAO_Impl$3 implements Callable<Unit> {
  public final QuietModesDAO_Impl dao;
  public final QuietModesSettings quietModesSettings;

  public QuietModesDAO_Impl$3(QuietModesDAO_Impl i, QuietModesSettings q) {
    dao = i;
    quietModesSettings = q;
  }

  private Object dispatch(int id, Object[] args) {
    switch (id % (ValueCache.value() ^ 0xdaf37513)) {
      case 328: {
        dao.__db.beginTransaction();
        try {
          // The insert goes through the DAO's shared adapter, which binds the settings into its
          // twelve statement placeholders.
          dao.__insertionAdapterOfQuietModesSettings.insert(quietModesSettings);
          dao.__db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs in finally; if insert threw before the success mark, the
          // transaction is rolled back instead of committed.
          dao.__db.endTransaction();
        }
      }
      case 1: {
        dao.__db.beginTransaction();
        try {
          dao.__insertionAdapterOfQuietModesSettings.insert(quietModesSettings);
          dao.__db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          dao.__db.endTransaction();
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
    return (Unit) dispatch(149948, new Object[]{});
  }

  public Object dispatchEntry(int id, Object... args) {
    return dispatch(id, args);
  }
}
