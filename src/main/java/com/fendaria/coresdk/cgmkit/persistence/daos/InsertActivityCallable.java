/*
 * Inserts the stored entity through the DAO's insertion adapter in one transaction and returns
 * Unit. The entry points pass keys to the private dispatcher. Branches 1 and 328 both insert, and
 * other branches return null and write nothing. No statement is prepared or bound here, because
 * the adapter does the binding.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;

import com.fendaria.coresdk.cgmkit.persistence.entities.AggregatedActivityEntity;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class InsertActivityCallable implements Callable {
    public final AggregatedActivityDao_Impl dao;
    public final AggregatedActivityEntity entity;

    public InsertActivityCallable(AggregatedActivityDao_Impl aggregatedActivityDao_Impl, AggregatedActivityEntity aggregatedActivityEntity) {
        this.dao = aggregatedActivityDao_Impl;
        this.entity = aggregatedActivityEntity;
    }

    // The branch is chosen from the key modulo a value computed at runtime.
    private Object runInsert(int i, Object[] objArr) {
        switch (i % (ValueCache.getValue() ^ 0xdaf37513)) {
            case 1:
                // No statement is acquired here, unlike the delete callables, so only the
                // transaction needs a finally block.
                this.dao.__db.beginTransaction();
                try {
                    this.dao.__insertionAdapterOfAggregatedActivityEntity.insert(this.entity);
                    // If insert throws, this is skipped and endTransaction rolls back, so the
                    // exception reaches the caller and no row is written.
                    this.dao.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    this.dao.__db.endTransaction();
                }
            case 328:
                this.dao.__db.beginTransaction();
                try {
                    this.dao.__insertionAdapterOfAggregatedActivityEntity.insert(this.entity);
                    this.dao.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    this.dao.__db.endTransaction();
                }
            default:
                return null;
        }
    }

    @NonNull
    public Unit call_interceptor() {
        // Returns Unit for an insert branch, or null when the key lands on the default branch.
        return (Unit) runInsert(48371, new Object[0]);
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public Object call() {
        return runInsert(34187, new Object[0]);
    }

    public Object callDispatch(int i, Object... objArr) {
        return runInsert(i, objArr);
    }
}
