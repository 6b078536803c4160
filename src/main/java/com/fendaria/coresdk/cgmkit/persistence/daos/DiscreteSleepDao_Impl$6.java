/*
 * Removes every row matched by the sleep DAO's shared delete-all statement and returns the number
 * removed. The statement takes no arguments, so only the DAO is captured. It is borrowed and run
 * inside a transaction, then handed back. Every entry point goes through one integer-selected
 * dispatcher, where two branches do this work and any other returns null.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

public class DiscreteSleepDao_Impl$6 implements Callable {
    public final DiscreteSleepDao_Impl dao;

    @NonNull
    public Integer callInteger() {
        // The cast holds for null as well as an Integer, so an unmatched branch returns null
        // rather than a count.
        return (Integer) execute(246688);
    }

    @Override
    @NonNull
    public Object call() {
        return execute(324407);
    }

    public DiscreteSleepDao_Impl$6(DiscreteSleepDao_Impl dao) {
        this.dao = dao;
    }

    private Object deleteAll() {
        final SupportSQLiteStatement _stmt = DiscreteSleepDao_Impl._$$Nest$fget__preparedStmtOfDeleteAll(this.dao).acquire();
        try {
            DiscreteSleepDao_Impl._$$Nest$fget__db(this.dao).beginTransaction();
            try {
                // Boxed count of removed rows; an empty table gives Integer 0.
                final Integer _result = _stmt.executeUpdateDelete();
                DiscreteSleepDao_Impl._$$Nest$fget__db(this.dao).setTransactionSuccessful();
                return _result;
            } finally {
                // Commits only if setTransactionSuccessful was reached; an exception from the
                // delete rolls it back.
                DiscreteSleepDao_Impl._$$Nest$fget__db(dao).endTransaction();
            }
        } finally {
            // Outer finally returns the statement to the DAO even when the transaction throws.
            DiscreteSleepDao_Impl._$$Nest$fget__preparedStmtOfDeleteAll(this.dao).release(_stmt);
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
        // Mirrors deleteAll; a change to one must be copied to the other.
        final SupportSQLiteStatement _stmt = DiscreteSleepDao_Impl._$$Nest$fget__preparedStmtOfDeleteAll(this.dao).acquire();
        try {
            DiscreteSleepDao_Impl._$$Nest$fget__db(this.dao).beginTransaction();
            try {
                final Integer _result = _stmt.executeUpdateDelete();
                DiscreteSleepDao_Impl._$$Nest$fget__db(this.dao).setTransactionSuccessful();
                return _result;
            } finally {
                DiscreteSleepDao_Impl._$$Nest$fget__db(dao).endTransaction();
            }
        } finally {
            DiscreteSleepDao_Impl._$$Nest$fget__preparedStmtOfDeleteAll(this.dao).release(_stmt);
        }
    }

    /**
     * Forwards any selector and parameters to execute; no branch here reads the parameters.
     */
    public Object run(int _i, Object... _params) {
        return execute(_i, _params);
    }
}
