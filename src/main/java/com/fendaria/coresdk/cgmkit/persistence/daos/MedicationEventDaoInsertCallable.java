/*
 * Inserts one medication event through the DAO's insertion adapter inside a transaction, and
 * returns Kotlin's Unit so callers expecting a value get one.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;

import com.fendaria.coresdk.cgmkit.persistence.entities.MedicationEventEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class MedicationEventDaoInsertCallable implements Callable<Unit> {
    public final MedicationEventDao_Impl dao;
    public final MedicationEventEntity eventRecord;

    public MedicationEventDaoInsertCallable(MedicationEventDao_Impl dao2, MedicationEventEntity medicationEventEntity) {
        this.dao = dao2;
        this.eventRecord = medicationEventEntity;
    }

    @Override
    @NonNull
    public Unit call() {
        // A failure in insert leaves the transaction unmarked, so endTransaction in the finally
        // rolls it back and the exception propagates to the caller.
        this.dao.__db.beginTransaction();
        try {
            this.dao.__insertionAdapterOfMedicationEventEntity.insert(this.eventRecord);
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
