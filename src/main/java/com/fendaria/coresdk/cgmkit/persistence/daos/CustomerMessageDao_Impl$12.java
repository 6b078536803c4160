/*
 * Runs a prepared Room query and returns the first column of its first row as an Integer, or null
 * when there is no row or that value is SQL NULL. The captured query is used for reading and is
 * also released through the same dispatcher, which finalize calls when the object is collected.
 * Each entry point passes a selector to that dispatcher; only some remainders do work, and the
 * rest return null.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

public class CustomerMessageDao_Impl$12 implements Callable {
    public final CustomerMessageDao_Impl dao;
    /**
     * Query with its arguments already bound; run by the read branch and given back to Room by the
     * release branch.
     */
    public final RoomSQLiteQuery statementQuery;

    @NonNull
    public Integer callInteger() {
        // The cast holds for null as well as an Integer, so both an empty result and an unmatched
        // branch come back as null.
        return (Integer) execute(353102);
    }

    @Override
    @NonNull
    public Object call() {
        return execute(116416);
    }

    public CustomerMessageDao_Impl$12(CustomerMessageDao_Impl dao, RoomSQLiteQuery statementQuery) {
        this.dao = dao;
        this.statementQuery = statementQuery;
    }

    private Object queryResult() {
        // Runs directly on the DAO's database with no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(CustomerMessageDao_Impl._$$Nest$fget__db(this.dao), this.statementQuery, false, null);
        try {
            final Integer _result;
            // Only the first row is read. For example, a first row whose column 0 holds 7 yields
            // Integer 7, and an empty cursor yields null.
            if (_cursor.moveToFirst()) {
                final Integer _tmp;
                // Checked before getInt, which cannot represent SQL NULL.
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor on every path, including an exception from
            // getInt.
            _cursor.close();
        }
    }

    // Releases the query once this callable is collected.
    @Override
    public void finalize() {
        // The release runs only when this selector leaves remainder 3; remainder 1 or 328 would
        // run the query instead, and any other remainder does nothing.
        execute(314408);
    }

    private Object execute(int _i, Object... _params) {
        // Remainder 1 reads the result, 3 releases the query and returns null, 328 falls through
        // to the inline read below, and anything else returns null.
        switch (_i % (ValueCache.getValue() ^ 0xdaf37513)) {
            case 1:
                return queryResult();
            case 3:
                statementQuery.release();
                return null;
            case 328:
                break;
            default:
                return null;
        }
        // Mirrors queryResult exactly; a change to one must be copied to the other.
        final Cursor _cursor = DBUtil.query(CustomerMessageDao_Impl._$$Nest$fget__db(this.dao), this.statementQuery, false, null);
        try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
                final Integer _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    public Object run(int _i, Object... _params) {
        return execute(_i, _params);
    }
}
