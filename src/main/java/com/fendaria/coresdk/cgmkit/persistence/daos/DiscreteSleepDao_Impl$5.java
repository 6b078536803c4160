/*
 * Deletes sleep rows through the DAO's shared delete statement, with the captured millisecond
 * timestamp as its only argument, and returns how many rows were removed. The statement is
 * borrowed from the DAO, bound and run in a transaction, then released. Every entry point goes
 * through one integer-selected dispatcher, where two branches do this work and any other returns
 * null.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

public class DiscreteSleepDao_Impl$5 implements Callable {
    public final DiscreteSleepDao_Impl dao;
    /**
     * Bound with bindLong, so there is no null case; zero and negative values pass through
     * unchanged.
     */
    public final long olderThanTimestampInMillis;

    @NonNull
    public Integer callInteger() {
        // The cast holds for null as well as an Integer, so an unmatched branch returns null
        // rather than a count.
        return (Integer) execute(72556);
    }

    @Override
    @NonNull
    public Object call() {
        return execute(198645);
    }

    public DiscreteSleepDao_Impl$5(DiscreteSleepDao_Impl dao, long olderThanTimestampInMillis) {
        this.dao = dao;
        this.olderThanTimestampInMillis = olderThanTimestampInMillis;
    }

    private Object deleteOlderThan() {
        final SupportSQLiteStatement _stmt = DiscreteSleepDao_Impl._$$Nest$fget__preparedStmtOfDelete(this.dao).acquire();
        _stmt.bindLong(1, olderThanTimestampInMillis);
        try {
            DiscreteSleepDao_Impl._$$Nest$fget__db(this.dao).beginTransaction();
            try {
                // The int row count is boxed; for example, removing 4 rows returns Integer 4, and
                // removing none returns 0.
                final Integer _result = _stmt.executeUpdateDelete();
                DiscreteSleepDao_Impl._$$Nest$fget__db(this.dao).setTransactionSuccessful();
                return _result;
            } finally {
                // Without setTransactionSuccessful, for instance after an exception from the
                // delete, this rolls back and nothing is returned.
                DiscreteSleepDao_Impl._$$Nest$fget__db(dao).endTransaction();
            }
        } finally {
            // Releases the pooled statement even when the transaction throws.
            DiscreteSleepDao_Impl._$$Nest$fget__preparedStmtOfDelete(this.dao).release(_stmt);
        }
    }

    private Object execute(int _i, Object... _params) {
        // Remainder 1 runs deleteOlderThan, remainder 328 runs the inline copy below, and any
        // other remainder returns null.
        switch (_i % (ValueCache.getValue() ^ 0xdaf37513)) {
            case 1:
                return deleteOlderThan();
            case 328:
                break;
            default:
                return null;
        }
        // Same steps as deleteOlderThan; keep both in step.
        final SupportSQLiteStatement _stmt = DiscreteSleepDao_Impl._$$Nest$fget__preparedStmtOfDelete(this.dao).acquire();
        _stmt.bindLong(1, olderThanTimestampInMillis);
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
            DiscreteSleepDao_Impl._$$Nest$fget__preparedStmtOfDelete(this.dao).release(_stmt);
        }
    }

    /**
     * Forwards any selector and parameters to execute; no branch here reads the parameters.
     */
    public Object run(int _i, Object... _params) {
        return execute(_i, _params);
    }
}
