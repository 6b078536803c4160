/*
 * Deletes rows matching one event id with the enclosing DAO's prepared delete statement, inside a
 * transaction, and returns Unit.INSTANCE rather than a row count. call() and callTyped() enter
 * dispatch, which chooses by its code modulo a runtime key and returns null for remainders other
 * than 1 and 328. The event id is captured at construction and bound as the statement's first
 * parameter, and the statement goes back to the DAO's holder after use.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ConstantKeyC;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class FastingGlucoseDao_Impl$8 implements Callable {
    public final FastingGlucoseDao_Impl this$0;
    public final String val$byEventId;

    public FastingGlucoseDao_Impl$8(FastingGlucoseDao_Impl dao, String eventId) {
        this.this$0 = dao;
        this.val$byEventId = eventId;
    }

    @Override
    @NonNull
    public Object call() {
        return dispatch(213156);
    }

    @NonNull
    public Unit callTyped() {
        return (Unit) dispatch(430494);
    }

    // The branch is chosen by the call code modulo a runtime key.
    private Object dispatch(int code, Object... args) {
        int key = code % (ConstantKeyC.getValue() ^ 0xdaf37513);
        SupportSQLiteStatement statement;
        Unit unit;
        if (key != 1) {
            if (key != 328) {
                return null;
            }
            statement = FastingGlucoseDao_Impl._$$Nest$fget__preparedStmtOfDelete(this$0).acquire();
            String eventId = val$byEventId;
            // A null event id goes through bindNull, so parameter 1 is set to SQL NULL; any other
            // id is bound as text.
            if (eventId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, eventId);
            }
            try {
                FastingGlucoseDao_Impl._$$Nest$fget__db(this$0).beginTransaction();
                try {
                    // The count of deleted rows is discarded, so the caller learns only whether
                    // the delete threw.
                    statement.executeUpdateDelete();
                    FastingGlucoseDao_Impl._$$Nest$fget__db(this$0).setTransactionSuccessful();
                    unit = Unit.INSTANCE;
                } finally {
                    // endTransaction runs on every path; when setTransactionSuccessful was not
                    // reached, as when the delete throws, the deletion is rolled back.
                    FastingGlucoseDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                }
            } catch (Throwable e) {
                // On failure the statement is returned here and the exception rethrown, so the
                // release after the branches is not reached a second time.
                FastingGlucoseDao_Impl._$$Nest$fget__preparedStmtOfDelete(this$0).release(statement);
                throw e;
            }
        } else {
            statement = FastingGlucoseDao_Impl._$$Nest$fget__preparedStmtOfDelete(this$0).acquire();
            String eventId = val$byEventId;
            if (eventId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, eventId);
            }
            try {
                FastingGlucoseDao_Impl._$$Nest$fget__db(this$0).beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    FastingGlucoseDao_Impl._$$Nest$fget__db(this$0).setTransactionSuccessful();
                    unit = Unit.INSTANCE;
                } finally {
                    FastingGlucoseDao_Impl._$$Nest$fget__db(this$0).endTransaction();
                }
            } catch (Throwable e) {
                FastingGlucoseDao_Impl._$$Nest$fget__preparedStmtOfDelete(this$0).release(statement);
                throw e;
            }
        }
        FastingGlucoseDao_Impl._$$Nest$fget__preparedStmtOfDelete(this$0).release(statement);
        return unit;
    }

    public Object invokeByCode(int code, Object... args) {
        return dispatch(code, args);
    }
}
