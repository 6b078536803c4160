/*
 * Applies the stored entity through the DAO's update adapter in one transaction and returns Unit.
 * The adapter's handle call does the matching and binding, and this class only wraps it in begin,
 * success and end. call and call_interceptor send fixed keys to a private dispatcher. Its branches
 * 1 and 328 perform the update, and its other branches return null.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;

import com.fendaria.coresdk.cgmkit.persistence.entities.AggregatedActivityEntity;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class UpdateActivityCallable implements Callable {
    public final AggregatedActivityDao_Impl dao;
    public final AggregatedActivityEntity entity;

    public UpdateActivityCallable(AggregatedActivityDao_Impl aggregatedActivityDao_Impl, AggregatedActivityEntity aggregatedActivityEntity) {
        this.dao = aggregatedActivityDao_Impl;
        this.entity = aggregatedActivityEntity;
    }

    // The branch is chosen from the key modulo a value computed at runtime.
    private Object runUpdate(int i, Object[] objArr) {
        switch (i % (ValueCache.getValue() ^ 0xdaf37513)) {
            case 1:
                this.dao.__db.beginTransaction();
                try {
                    // The count from handle is dropped; callers get Unit even when no row matched
                    // the entity.
                    this.dao.__updateAdapterOfAggregatedActivityEntity.handle(this.entity);
                    this.dao.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction runs on both outcomes, and if setTransactionSuccessful was
                    // not reached it discards the update.
                    this.dao.__db.endTransaction();
                }
            case 328:
                this.dao.__db.beginTransaction();
                try {
                    this.dao.__updateAdapterOfAggregatedActivityEntity.handle(this.entity);
                    this.dao.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    this.dao.__db.endTransaction();
                }
            default:
                return null;
        }
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public Object call() {
        return runUpdate(58372, new Object[0]);
    }

    @NonNull
    public Unit call_interceptor() {
        // The cast yields Unit only for an update branch, and null otherwise.
        return (Unit) runUpdate(251525, new Object[0]);
    }

    public Object callDispatch(int i, Object... objArr) {
        return runUpdate(i, objArr);
    }
}
