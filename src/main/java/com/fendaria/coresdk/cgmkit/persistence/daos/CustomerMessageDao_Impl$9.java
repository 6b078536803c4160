/*
 * Runs the DAO's shared delete-all statement for customer messages inside a transaction. The
 * statement takes no arguments, so the only captured state is the DAO. The statement is borrowed
 * from the DAO and released after the transaction ends. Every entry point goes through one
 * integer-selected dispatcher, where two branches do this work and any other returns null.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class CustomerMessageDao_Impl$9 implements Callable {
    public final CustomerMessageDao_Impl dao;

    @Override
    @NonNull
    public Object call() {
        // The selector is 328 itself, so it reaches the inline branch whenever the divisor's
        // magnitude exceeds 328.
        return execute(328);
    }

    @NonNull
    public Unit callUnit() {
        // The cast holds for null as well as Unit.INSTANCE, so a caller can receive either.
        return (Unit) execute(454679);
    }

    public CustomerMessageDao_Impl$9(CustomerMessageDao_Impl dao) {
        this.dao = dao;
    }

    private Object deleteAll() {
        final SupportSQLiteStatement _stmt = CustomerMessageDao_Impl._$$Nest$fget__preparedStmtOfDeleteAllCustomerMessages(this.dao).acquire();
        try {
            CustomerMessageDao_Impl._$$Nest$fget__db(this.dao).beginTransaction();
            try {
                // An exception here skips setTransactionSuccessful, so endTransaction rolls the
                // delete back; the row count is dropped.
                _stmt.executeUpdateDelete();
                CustomerMessageDao_Impl._$$Nest$fget__db(this.dao).setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                CustomerMessageDao_Impl._$$Nest$fget__db(dao).endTransaction();
            }
        } finally {
            // Outer finally returns the pooled statement to the DAO even when the transaction
            // throws.
            CustomerMessageDao_Impl._$$Nest$fget__preparedStmtOfDeleteAllCustomerMessages(this.dao).release(_stmt);
        }
    }

    private Object execute(int _i, Object... _params) {
        // Remainder 1 runs deleteAll, remainder 328 runs the inline copy below, and any other
        // remainder returns null.
        switch (_i % (ValueCache.getValue() ^ 0xdaf37513)) {
            case 1:
                return deleteAll();
            case 328:
                break;
            default:
                return null;
        }
        // Mirrors deleteAll; keep both in step.
        final SupportSQLiteStatement _stmt = CustomerMessageDao_Impl._$$Nest$fget__preparedStmtOfDeleteAllCustomerMessages(this.dao).acquire();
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
            CustomerMessageDao_Impl._$$Nest$fget__preparedStmtOfDeleteAllCustomerMessages(this.dao).release(_stmt);
        }
    }

    /**
     * Forwards any selector and parameters to execute; no branch here reads the parameters.
     */
    public Object run(int _i, Object... _params) {
        return execute(_i, _params);
    }
}
