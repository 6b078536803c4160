/*
 * Wraps the insert of one CommandStateEntity through the DAO's insertion adapter as a Callable.
 * The insert runs in a transaction and yields the new row id as a Long. call() and callForLong()
 * both go through execute() with fixed selectors. Only remainders 1 and 328 do the insert, and
 * their bodies are identical.
 */
package com.fendaria.sdkutils.reflect;

import androidx.annotation.NonNull;

import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao_Impl;
import com.fendaria.coresdk.g6txkit.persistence.entities.CommandStateEntity;

import java.util.concurrent.Callable;

public class InsertCommandStateCallable implements Callable {
	public final TxCommRecordDao_Impl dao;
	public final CommandStateEntity entity;

	// Dispatches on the selector; selectors outside the known cases yield null.
	private Object execute(int selector, Object... args) {
		Object result = null;
		int caseId = selector % (ValueCache.getValue() ^ 0xdaf37513);
		
		if (caseId == 1) {
			Long rowId;
			
			// The transaction opens before the insert and closes in finally, and it commits only
			// if setTransactionSuccessful ran. A failed insert therefore rolls back, and its
			// exception propagates with no row id returned.
			TxCommRecordDao_Impl.databaseOf(dao).beginTransaction();
			try {
				rowId = TxCommRecordDao_Impl.accessCommandStateInsertionAdapter(dao).insertAndReturnId(entity);
				TxCommRecordDao_Impl.databaseOf(dao).setTransactionSuccessful();
			} finally {
				TxCommRecordDao_Impl.databaseOf(dao).endTransaction();
			}
			return rowId;
		}
		else if (caseId == 328) {
			Long rowId;
			
			TxCommRecordDao_Impl.databaseOf(dao).beginTransaction();
			try {
				rowId = TxCommRecordDao_Impl.accessCommandStateInsertionAdapter(dao).insertAndReturnId(entity);
				TxCommRecordDao_Impl.databaseOf(dao).setTransactionSuccessful();
			} finally {
				TxCommRecordDao_Impl.databaseOf(dao).endTransaction();
			}
			return rowId;
		}
		
		return result;
	}

	public Object invoke(int selector, Object... args) {
		return execute(selector, args);
	}

	@Override
	@NonNull
	public Object call() {
		return execute(455006);
	}

	public InsertCommandStateCallable(TxCommRecordDao_Impl dao, CommandStateEntity entity) {
		this.dao = dao;
		this.entity = entity;
	}

	@NonNull
	public Long callForLong() {
		return (Long) execute(43534);
	}
}
