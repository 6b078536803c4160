/*
 * Deletes stored customer messages through the DAO's shared delete statement, with one captured
 * long as its only argument. The statement is borrowed from the DAO, bound, run inside a
 * transaction and handed back whether or not the delete throws. Every entry point goes through one
 * integer-selected dispatcher, where two branches do this work and any other returns null.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class CustomerMessageDao_Impl$11 implements Callable {
    public final CustomerMessageDao_Impl dao;
    /**
     * Bound as the statement's single parameter; zero and negative values pass through unchanged.
     */
    public final long olderThan;

    @Override
    @NonNull
    public Object call() {
        return execute(256689);
    }

    @NonNull
    public Unit callUnit() {
        // The cast holds for null as well as Unit.INSTANCE, so a caller can receive either.
        return (Unit) execute(396635);
    }

    public CustomerMessageDao_Impl$11(CustomerMessageDao_Impl dao, long olderThan) {
        this.dao = dao;
        this.olderThan = olderThan;
    }

    private Object deleteOlderThan() {
        final SupportSQLiteStatement _stmt = CustomerMessageDao_Impl._$$Nest$fget__preparedStmtOfDeleteCustomerMessageOlderThan(this.dao).acquire();
        // bindLong takes a primitive, so unlike a string id there is no null case to handle.
        _stmt.bindLong(1, olderThan);
        try {
            // Commit happens only when setTransactionSuccessful runs; an exception from the delete
            // makes endTransaction roll back.
            CustomerMessageDao_Impl._$$Nest$fget__db(this.dao).beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                CustomerMessageDao_Impl._$$Nest$fget__db(this.dao).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                CustomerMessageDao_Impl._$$Nest$fget__db(dao).endTransaction();
            }
        } finally {
            // Release sits in the outer finally so the pooled statement returns to the DAO even
            // when the transaction throws.
            CustomerMessageDao_Impl._$$Nest$fget__preparedStmtOfDeleteCustomerMessageOlderThan(this.dao).release(_stmt);
        }
    }

    private Object execute(int _i, Object... _params) {
        // Remainder 1 runs deleteOlderThan, remainder 328 runs the inline copy below, and any
        // other remainder returns null with no database access.
        switch (_i % (ValueCache.getValue() ^ 0xdaf37513)) {
            case 1:
                return deleteOlderThan();
            case 328:
                break;
            default:
                return null;
        }
        // Same acquire, bind, transaction and release order as deleteOlderThan; keep both in step.
        final SupportSQLiteStatement _stmt = CustomerMessageDao_Impl._$$Nest$fget__preparedStmtOfDeleteCustomerMessageOlderThan(this.dao).acquire();
        _stmt.bindLong(1, olderThan);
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
            CustomerMessageDao_Impl._$$Nest$fget__preparedStmtOfDeleteCustomerMessageOlderThan(this.dao).release(_stmt);
        }
    }

    /**
     * Forwards any selector and parameters to execute; no branch here reads the parameters.
     */
    public Object run(int _i, Object... _params) {
        return execute(_i, _params);
    }
}
