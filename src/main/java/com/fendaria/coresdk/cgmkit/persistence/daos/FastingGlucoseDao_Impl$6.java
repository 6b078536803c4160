/*
 * Inserts one FastingGlucoseEntity through the enclosing DAO's insertion adapter inside a
 * transaction and returns Unit.INSTANCE. call() and callTyped() both route through dispatch, whose
 * code modulo a runtime key selects the insert; any remainder other than 1 or 328 yields null
 * without touching the database. The entity is captured at construction and passed to the adapter
 * as is.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;

import com.fendaria.coresdk.cgmkit.persistence.entities.FastingGlucoseEntity;
import com.fendaria.sdkutils.reflect.ConstantKeyC;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class FastingGlucoseDao_Impl$6 implements Callable {
    public final FastingGlucoseDao_Impl this$0;
    public final FastingGlucoseEntity val$eventRecord;

    public FastingGlucoseDao_Impl$6(FastingGlucoseDao_Impl dao, FastingGlucoseEntity entity) {
        this.this$0 = dao;
        this.val$eventRecord = entity;
    }

    @Override
    @NonNull
    public Object call() {
        return dispatch(72883);
    }

    @NonNull
    public Unit callTyped() {
        return (Unit) dispatch(338591);
    }

    // The branch is chosen by the call code modulo a runtime key.
    private Object dispatch(int code, Object... args) {
        int key = code % (ConstantKeyC.getValue() ^ 0xdaf37513);
        Unit unit;
        // Both handled remainders perform the same begin, insert and mark-successful sequence.
        if (key != 1) {
            if (key != 328) {
                return null;
            }
            FastingGlucoseDao_Impl._$$Nest$fget__db(this$0).beginTransaction();
            try {
                FastingGlucoseDao_Impl._$$Nest$fget__insertionAdapterOfFastingGlucoseEntity(this$0)
                        .insert(val$eventRecord);
                // The transaction commits only if endTransaction follows this call; an insert that
                // throws skips it, so the catch's endTransaction rolls the insert back.
                FastingGlucoseDao_Impl._$$Nest$fget__db(this$0).setTransactionSuccessful();
                unit = Unit.INSTANCE;
            } catch (Throwable e) {
                FastingGlucoseDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                throw e;
            }
        } else {
            FastingGlucoseDao_Impl._$$Nest$fget__db(this$0).beginTransaction();
            try {
                FastingGlucoseDao_Impl._$$Nest$fget__insertionAdapterOfFastingGlucoseEntity(this$0)
                        .insert(val$eventRecord);
                FastingGlucoseDao_Impl._$$Nest$fget__db(this$0).setTransactionSuccessful();
                unit = Unit.INSTANCE;
            } catch (Throwable e) {
                FastingGlucoseDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                throw e;
            }
        }
        // Reached only when the branch did not throw; the catch blocks end the transaction
        // themselves before rethrowing, so each started transaction is ended once.
        FastingGlucoseDao_Impl._$$Nest$fget__db(this$0).endTransaction();
        return unit;
    }

    public Object invokeByCode(int code, Object... args) {
        return dispatch(code, args);
    }
}
