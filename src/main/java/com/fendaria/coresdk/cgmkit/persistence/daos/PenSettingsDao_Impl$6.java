/*
 * Inserts the captured pen settings entity through the enclosing DAO's insertion adapter inside a
 * database transaction and returns Unit. call() and call_2() hand fixed selectors to dispatch,
 * which reduces them modulo a runtime value from ValueCache. Only remainders 1 and 328 perform the
 * insert, and any other remainder returns null.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;

import com.fendaria.coresdk.cgmkit.persistence.entities.PenSettingsEntity;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class PenSettingsDao_Impl$6 implements Callable {
    public final PenSettingsDao_Impl this$0;
    /**
     * Entity captured at construction, which both branches insert unchanged.
     */
    public final PenSettingsEntity val$penSettingsEntity;

    public PenSettingsDao_Impl$6(PenSettingsDao_Impl penSettingsDao_Impl, PenSettingsEntity penSettingsEntity) {
        this.this$0 = penSettingsDao_Impl;
        this.val$penSettingsEntity = penSettingsEntity;
    }

    @Override
    @NonNull
    public Object call() {
        return dispatch(72883, new Object[0]);
    }

    @NonNull
    public Unit call_2() {
        return (Unit) dispatch(82230, new Object[0]);
    }

    private Object dispatchInternal(int i, Object... args) {
        int hashCode = i % (ValueCache.getValue() ^ 0xdaf37513);
        Unit unit;
        switch (hashCode) {
            case 1:
                PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                try {
                    PenSettingsDao_Impl._$$Nest$fget__insertionAdapterOfPenSettingsEntity(this.this$0).insert(this.val$penSettingsEntity);
                    PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                    // Returning from inside try still runs the finally, so the transaction ends
                    // after it has been marked successful.
                    return Unit.INSTANCE;
                } finally {
                    PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                }
            case 328:
                PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                try {
                    PenSettingsDao_Impl._$$Nest$fget__insertionAdapterOfPenSettingsEntity(this.this$0).insert(this.val$penSettingsEntity);
                    PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                    unit = Unit.INSTANCE;
                    // The result is held in unit so the transaction can be ended before returning;
                    // this is the normal-path counterpart of the catch below.
                    PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                    return unit;
                } catch (Throwable th) {
                    // Ends the transaction without marking it successful, so the insert is rolled
                    // back, and then rethrows the original failure so the caller still sees it.
                    PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                    throw th;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
