/*
 * Wraps one DAO operation as a Callable: a single update-or-delete statement, run inside a
 * database transaction, that yields Kotlin's Unit. call() and callForUnit() both go through
 * execute() with fixed selectors. Only remainders 1 and 328 run the statement, and those two cases
 * have identical bodies.
 */
package com.fendaria.sdkutils.reflect;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteAllCommandsCallable implements Callable {
	public final TxCommRecordDao_Impl dao;

	// Dispatches on the selector; selectors outside the known cases yield null.
	private Object execute(int selector, Object... args) {
		Object result = null;
		// Java's % keeps the selector's sign, and a zero divisor from ValueCache would throw
		// ArithmeticException.
		int caseId = selector % (ValueCache.getValue() ^ 0xdaf37513);
		
		if (caseId == 1) {
			// The statement is acquired before the transaction and released in the outer finally,
			// so it is handed back even when the update throws.
			SupportSQLiteStatement _stmt = TxCommRecordDao_Impl.createUpdateStatement(dao).acquire();
			try {
				TxCommRecordDao_Impl.databaseOf(dao).beginTransaction();
				try {
					// If this throws, setTransactionSuccessful is skipped and endTransaction rolls
					// the work back.
					_stmt.executeUpdateDelete();
					TxCommRecordDao_Impl.databaseOf(dao).setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					TxCommRecordDao_Impl.databaseOf(dao).endTransaction();
				}
			} finally {
				TxCommRecordDao_Impl.createUpdateStatement(dao).release(_stmt);
			}
		}
		else if (caseId == 328) {
			SupportSQLiteStatement _stmt = TxCommRecordDao_Impl.createUpdateStatement(dao).acquire();
			try {
				TxCommRecordDao_Impl.databaseOf(dao).beginTransaction();
				try {
					_stmt.executeUpdateDelete();
					TxCommRecordDao_Impl.databaseOf(dao).setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					TxCommRecordDao_Impl.databaseOf(dao).endTransaction();
				}
			} finally {
				TxCommRecordDao_Impl.createUpdateStatement(dao).release(_stmt);
			}
		}
		
		return result;
	}

	public Object invoke(int selector, Object... args) {
		return execute(selector, args);
	}

	@Override
	@NonNull
	public Object call() {
		return execute(68046);
	}

	public DeleteAllCommandsCallable(TxCommRecordDao_Impl dao) {
		this.dao = dao;
	}

	@NonNull
	public Unit callForUnit() {
		return (Unit) execute(266036);
	}
}
