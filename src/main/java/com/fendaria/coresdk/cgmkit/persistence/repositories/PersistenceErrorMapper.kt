/*
 * Sorts a database exception into one of three DBError kinds, always wrapping the original
 * exception. Lock, out-of-memory, disk I/O, disk-full, cancellation and unclosed-object failures
 * are treated as recoverable. Binding, datatype, constraint, abort, done and oversized-blob
 * failures are treated as bad data.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import android.database.sqlite.SQLiteAbortException
import android.database.sqlite.SQLiteBindOrColumnIndexOutOfRangeException
import android.database.sqlite.SQLiteBlobTooBigException
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabaseLockedException
import android.database.sqlite.SQLiteDatatypeMismatchException
import android.database.sqlite.SQLiteDiskIOException
import android.database.sqlite.SQLiteDoneException
import android.database.sqlite.SQLiteFullException
import android.database.sqlite.SQLiteOutOfMemoryException
import android.database.sqlite.SQLiteTableLockedException

import androidx.core.os.OperationCanceledException

import com.fendaria.cgmfoundation.systemstate.DBError

import java.util.concurrent.CancellationException

import net.zetetic.database.sqlcipher.DatabaseObjectNotClosedException

/**
 * Branches are tested top to bottom. For example, an SQLiteConstraintException becomes
 * BadData(it), and a coroutine cancellation matches the java.util.concurrent CancellationException
 * branch and becomes RecoverableSqlError.
 */
internal fun Exception.mapExceptionToDBError(): DBError = when (this) {
    is DatabaseObjectNotClosedException,
    is SQLiteDatabaseLockedException,
    is SQLiteTableLockedException,
    is SQLiteOutOfMemoryException,
    is OperationCanceledException,
    is SQLiteDiskIOException,
    is SQLiteFullException,
    is CancellationException -> DBError.RecoverableSqlError(this)

    is SQLiteBindOrColumnIndexOutOfRangeException,
    is SQLiteDatatypeMismatchException,
    is SQLiteConstraintException,
    is SQLiteAbortException,
    is SQLiteDoneException,
    is SQLiteBlobTooBigException -> DBError.BadData(this)

    else -> DBError.UnrecoverableSqlError(this)
}
