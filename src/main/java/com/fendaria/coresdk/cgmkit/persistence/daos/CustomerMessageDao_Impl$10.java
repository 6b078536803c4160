/*
 * Sets the deleted flag on the stored customer message whose id matches one captured string, as a
 * single write on the owning DAO's database. The work borrows the DAO's shared prepared statement,
 * binds the id, runs the update inside a transaction and hands the statement back. Every entry
 * point goes through one integer-selected dispatcher, where two branches do this work and any
 * other returns null.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class CustomerMessageDao_Impl$10 implements Callable {
    /**
     * Owner whose database and pooled statement are reached through its nest accessors; the
     * statement is borrowed from and returned to this same object.
     */
    public final CustomerMessageDao_Impl dao;
    public final String messageId;

    @Override
    @NonNull
    public Object call() {
        // call() and callUnit() pass different selectors; which branch each reaches depends on the
        // divisor read from ValueCache at run time.
        return execute(208319);
    }

    @NonNull
    public Unit callUnit() {
        // The cast holds for null as well as Unit.INSTANCE, so a caller can receive either.
        return (Unit) execute(295058);
    }

    public CustomerMessageDao_Impl$10(CustomerMessageDao_Impl dao, String messageId) {
        this.dao = dao;
        this.messageId = messageId;
    }

    private Object markDeleted() {
        final SupportSQLiteStatement _stmt = CustomerMessageDao_Impl._$$Nest$fget__preparedStmtOfSetIsDeletedTrueWithMessageId(this.dao).acquire();
        // A null id is bound as SQL NULL rather than passed to bindString.
        if (messageId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, messageId);
        }
        try {
            // endTransaction in the inner finally commits only if setTransactionSuccessful was
            // reached, so an exception from executeUpdateDelete leaves the update rolled back.
            CustomerMessageDao_Impl._$$Nest$fget__db(this.dao).beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                CustomerMessageDao_Impl._$$Nest$fget__db(this.dao).setTransactionSuccessful();
                // The affected-row count is dropped; callers learn only that the update finished.
                return Unit.INSTANCE;
            } finally {
                CustomerMessageDao_Impl._$$Nest$fget__db(dao).endTransaction();
            }
        } finally {
            CustomerMessageDao_Impl._$$Nest$fget__preparedStmtOfSetIsDeletedTrueWithMessageId(this.dao).release(_stmt);
        }
    }

    private Object execute(int _i, Object... _params) {
        // Remainder 1 runs markDeleted, remainder 328 falls through to the inline copy below, and
        // any other remainder returns null without touching the database.
        switch (_i % (ValueCache.getValue() ^ 0xdaf37513)) {
            case 1:
                return markDeleted();
            case 328:
                break;
            default:
                return null;
        }
        // Mirrors markDeleted step for step, so a change to one must be copied to the other.
        final SupportSQLiteStatement _stmt = CustomerMessageDao_Impl._$$Nest$fget__preparedStmtOfSetIsDeletedTrueWithMessageId(this.dao).acquire();
        if (messageId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, messageId);
        }
        try {
            CustomerMessageDao_Impl._$$Nest$fget__db(this.dao).beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                CustomerMessageDao_Impl._$$Nest$fget__db(this.dao).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                CustomerMessageDao_Impl._$$Nest$fget__db(dao).endTransaction();
            }
        } finally {
            CustomerMessageDao_Impl._$$Nest$fget__preparedStmtOfSetIsDeletedTrueWithMessageId(this.dao).release(_stmt);
        }
    }

    /**
     * Forwards any selector and parameters to execute; no branch here reads the parameters.
     */
    public Object run(int _i, Object... _params) {
        return execute(_i, _params);
    }
}
