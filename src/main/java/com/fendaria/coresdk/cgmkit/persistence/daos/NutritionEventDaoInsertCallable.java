/*
 * Inserts one nutrition event through the DAO's insertion adapter within a transaction, and
 * returns Kotlin's Unit so callers that expect a value receive one.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;

import com.fendaria.coresdk.cgmkit.persistence.entities.NutritionEventEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class NutritionEventDaoInsertCallable implements Callable<Unit> {
    public final NutritionEventDao_Impl dao;
    public final NutritionEventEntity eventRecord;

    public NutritionEventDaoInsertCallable(NutritionEventDao_Impl dao2, NutritionEventEntity nutritionEventEntity) {
        this.dao = dao2;
        this.eventRecord = nutritionEventEntity;
    }

    @Override
    @NonNull
    public Unit call() {
        // If insert throws, the transaction is never marked successful, so endTransaction rolls it
        // back and the exception reaches the caller.
        this.dao.__db.beginTransaction();
        try {
            this.dao.__insertionAdapterOfNutritionEventEntity.insert(this.eventRecord);
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
