/*
 * Runs the nutrition DAO's shared delete-all statement in a database transaction and returns how
 * many rows it affected, wrapped as a Callable so the caller picks the executing thread.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public class NutritionEventDaoDeleteAllCallable implements Callable<Integer> {
    public final NutritionEventDao_Impl dao;

    public NutritionEventDaoDeleteAllCallable(NutritionEventDao_Impl dao2) {
        this.dao = dao2;
    }

    @Override
    @NonNull
    public Integer call() {
        SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfDeleteAll.acquire();
        try {
            this.dao.__db.beginTransaction();
            try {
                // An exception here skips setTransactionSuccessful, so endTransaction undoes the
                // delete instead of committing it.
                Integer valueOf = Integer.valueOf(_stmt.executeUpdateDelete());
                this.dao.__db.setTransactionSuccessful();
                return valueOf;
            } finally {
                this.dao.__db.endTransaction();
            }
        } finally {
            this.dao.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
