package com.fendaria.sdkutils.reflect;

import androidx.annotation.NonNull;

import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao_Impl;
import com.fendaria.coresdk.g6txkit.persistence.entities.SensorReadingEntity;

import java.util.concurrent.Callable;

/**
 * Runs one insert of a SensorReadingEntity through the DAO's insertion adapter inside a database
 * transaction and returns the new row id. insertAndGetId, call and invoke all pass a selector to
 * dispatch. dispatch reduces the selector modulo a runtime value and inserts only when the
 * remainder is 1 or 328; any other remainder returns null without touching the database.
 */
public class InsertCallable implements Callable {
	public final TxCommRecordDao_Impl dao;
	public final SensorReadingEntity entity;

	@NonNull
	public Long insertAndGetId() {
		return (Long) dispatch(164459);
	}

	@Override
	@NonNull
	public Object call() {
		return dispatch(474354);
	}

	public InsertCallable(TxCommRecordDao_Impl dao, SensorReadingEntity entity) {
		this.dao = dao;
		this.entity = entity;
	}

	// The selector picks the branch; any other selector yields null
	private Object dispatch(int selector, Object... args) {
		// A zero modulus throws ArithmeticException, and a negative selector gives a negative
		// remainder that falls through to null.
		int branch = selector % (ValueCache.getValue() ^ 0xdaf37513);
		Long insertedId;
		if (branch != 1) {
			if (branch != 328) {
				return null;
			}
			TxCommRecordDao_Impl.databaseOf(dao).beginTransaction();
			try {
				insertedId = TxCommRecordDao_Impl.accessSensorReadingInsertionAdapter(dao).insertAndReturnId(entity);
				TxCommRecordDao_Impl.databaseOf(dao).setTransactionSuccessful();
			} catch (Throwable e) {
				// The transaction is ended here only on failure, before rethrowing, because the
				// success path ends it after both branches; without this a failed insert would
				// leave the transaction open.
				TxCommRecordDao_Impl.databaseOf(dao).endTransaction();
				throw e;
			}
		} else {
			TxCommRecordDao_Impl.databaseOf(dao).beginTransaction();
			try {
				insertedId = TxCommRecordDao_Impl.accessSensorReadingInsertionAdapter(dao).insertAndReturnId(entity);
				TxCommRecordDao_Impl.databaseOf(dao).setTransactionSuccessful();
			} catch (Throwable e) {
				TxCommRecordDao_Impl.databaseOf(dao).endTransaction();
				throw e;
			}
		}
		// Ending the transaction after setTransactionSuccessful commits the insert, so it must
		// stay after the try blocks.
		TxCommRecordDao_Impl.databaseOf(dao).endTransaction();
		return insertedId;
	}

	public Object invoke(int selector, Object... args) {
		return dispatch(selector, args);
	}
}
