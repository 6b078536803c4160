/*
 * Empties the medication rows through the DAO's shared delete statement inside a database
 * transaction and returns Unit once it commits. call and callUnit both go through deleteDispatch,
 * which picks a branch by the remainder of a code against a runtime value. The two matching
 * branches do identical work, and any other remainder yields null.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.DispatchSeed;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class MedicationDataDao_Impl$4 implements Callable {
  public final MedicationDataDao_Impl impl;

  @NonNull
  public Unit callUnit() {
    return (Unit) deleteDispatch(246688);
  }

  public MedicationDataDao_Impl$4(MedicationDataDao_Impl impl) {
    this.impl = impl;
  }

  @Override
  @NonNull
  public Object call() {
    return deleteDispatch(10002);
  }

  private Object deleteDispatch(int field, Object... args) {
    switch(field % (DispatchSeed.value() ^ 0xdaf37513)) {
      case 1: {
          // The statement is borrowed from the shared pool and handed back in the outer finally,
          // so it is released even when the transaction throws.
          final SupportSQLiteStatement _stmt_1 =
              MedicationDataDao_Impl._$$Nest$fget__preparedStmtOfDeleteAllMedications(impl).acquire();
          try {
            MedicationDataDao_Impl._$$Nest$fget__db(impl).beginTransaction();
            try {
              _stmt_1.executeUpdateDelete();
              // Marking success before endTransaction is what commits the delete. If
              // executeUpdateDelete throws, this step is skipped and endTransaction rolls the
              // transaction back.
              MedicationDataDao_Impl._$$Nest$fget__db(impl).setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              MedicationDataDao_Impl._$$Nest$fget__db(impl).endTransaction();
            }
          } finally {
            MedicationDataDao_Impl._$$Nest$fget__preparedStmtOfDeleteAllMedications(impl).release(_stmt_1);
          }
        }
      case 328: {
          final SupportSQLiteStatement _stmt =
              MedicationDataDao_Impl._$$Nest$fget__preparedStmtOfDeleteAllMedications(impl).acquire();
          try {
            MedicationDataDao_Impl._$$Nest$fget__db(impl).beginTransaction();
            try {
              _stmt.executeUpdateDelete();
              MedicationDataDao_Impl._$$Nest$fget__db(impl).setTransactionSuccessful();
              return Unit.INSTANCE;
            } finally {
              MedicationDataDao_Impl._$$Nest$fget__db(impl).endTransaction();
            }
          } finally {
            MedicationDataDao_Impl._$$Nest$fget__preparedStmtOfDeleteAllMedications(impl).release(_stmt);
          }
        }
      default: {
          return null;
        }
    }
  }

  public Object dispatch(int field, Object... args) {
    return deleteDispatch(field, args);
  }
}
