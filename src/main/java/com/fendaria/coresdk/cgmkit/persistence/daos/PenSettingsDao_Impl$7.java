/*
 * Applies the captured pen settings entity through the enclosing DAO's update adapter inside a
 * database transaction and returns Unit. dispatch reduces the selector from call() or call_2()
 * modulo a runtime value from ValueCache. Remainders 1 and 328 both run the update and differ only
 * in how the transaction is closed; any other remainder yields null.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;

import com.fendaria.coresdk.cgmkit.persistence.entities.PenSettingsEntity;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class PenSettingsDao_Impl$7 implements Callable {
    public final PenSettingsDao_Impl this$0;
    /**
     * Entity handed to the update adapter by both branches.
     */
    public final PenSettingsEntity val$penSettingsEntity;

    public PenSettingsDao_Impl$7(PenSettingsDao_Impl penSettingsDao_Impl, PenSettingsEntity penSettingsEntity) {
        this.this$0 = penSettingsDao_Impl;
        this.val$penSettingsEntity = penSettingsEntity;
    }

    @Override
    @NonNull
    public Object call() {
        return dispatch(97068, new Object[0]);
    }

    @NonNull
    public Unit call_2() {
        return (Unit) dispatch(314406, new Object[0]);
    }

    private Object dispatchInternal(int i, Object... args) {
        // The remainder decides the branch: 1 and 328 run the update, and anything else returns
        // null without touching the database.
        int hashCode = i % (ValueCache.getValue() ^ 0xdaf37513);
        Unit unit;
        switch (hashCode) {
            case 1:
                PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                try {
                    PenSettingsDao_Impl._$$Nest$fget__updateAdapterOfPenSettingsEntity(this.this$0).handle(this.val$penSettingsEntity);
                    PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                }
            case 328:
                PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                try {
                    PenSettingsDao_Impl._$$Nest$fget__updateAdapterOfPenSettingsEntity(this.this$0).handle(this.val$penSettingsEntity);
                    PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                    // Kept in a local so that endTransaction can run before the return.
                    unit = Unit.INSTANCE;
                    PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                    return unit;
                } catch (Throwable th) {
                    // Reached only when handle or setTransactionSuccessful throws; ending without
                    // success rolls the update back before the throwable is rethrown.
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
