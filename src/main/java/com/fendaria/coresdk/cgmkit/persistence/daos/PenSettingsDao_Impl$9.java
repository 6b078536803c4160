/*
 * Runs the enclosing DAO's second shared prepared delete statement with a captured pen
 * manufacturer as its only parameter, converted to text by the DAO's enum-to-string helper. The
 * work happens inside a database transaction and returns Unit. dispatch reduces the selectors from
 * call() and call_2() modulo a runtime value from ValueCache. Remainders 1 and 328 run identical
 * deletes, and any other remainder returns null.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class PenSettingsDao_Impl$9 implements Callable {
    /**
     * Manufacturer whose string form is bound to parameter 1.
     */
    public final PenManufacturer val$byPenManufacturer;
    public final PenSettingsDao_Impl this$0;

    public PenSettingsDao_Impl$9(PenSettingsDao_Impl penSettingsDao_Impl, PenManufacturer penManufacturer) {
        this.this$0 = penSettingsDao_Impl;
        this.val$byPenManufacturer = penManufacturer;
    }

    @Override
    @NonNull
    public Object call() {
        return dispatch(382451, new Object[0]);
    }

    @NonNull
    public Unit call_2() {
        return (Unit) dispatch(275710, new Object[0]);
    }

    private Object dispatchInternal(int i, Object... args) {
        int hashCode = i % (ValueCache.getValue() ^ 0xdaf37513);
        SupportSQLiteStatement statement;
        switch (hashCode) {
            case 1:
                // Uses the _1 statement holder, which is distinct from the one that takes a device
                // id; acquire and release must use the same holder.
                statement = PenSettingsDao_Impl._$$Nest$fget__preparedStmtOfDeletePenSetting_1(this.this$0).acquire();
                // The bound text comes entirely from the outer converter; unlike the device-id
                // delete, there is no bindNull branch here.
                statement.bindString(1, PenSettingsDao_Impl._$$Nest$m__PenManufacturer_enumToString(this.this$0, this.val$byPenManufacturer));
                try {
                    PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                    try {
                        // Executed under the transaction opened just above; if it throws,
                        // setTransactionSuccessful is skipped and endTransaction rolls the delete
                        // back.
                        statement.executeUpdateDelete();
                        PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                    }
                } finally {
                    // Released to the same _1 holder it was acquired from, after the transaction
                    // has ended, on both success and failure.
                    PenSettingsDao_Impl._$$Nest$fget__preparedStmtOfDeletePenSetting_1(this.this$0).release(statement);
                }
            case 328:
                statement = PenSettingsDao_Impl._$$Nest$fget__preparedStmtOfDeletePenSetting_1(this.this$0).acquire();
                statement.bindString(1, PenSettingsDao_Impl._$$Nest$m__PenManufacturer_enumToString(this.this$0, this.val$byPenManufacturer));
                try {
                    PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        PenSettingsDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
                    }
                } finally {
                    PenSettingsDao_Impl._$$Nest$fget__preparedStmtOfDeletePenSetting_1(this.this$0).release(statement);
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
