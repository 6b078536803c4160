package com.fendaria.sdkutils.reflect;

import androidx.annotation.NonNull;

import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao_Impl;
import com.fendaria.coresdk.g6txkit.persistence.entities.PairingStartTimeEntity;

import java.util.concurrent.Callable;

// Insert task of TxCommRecordDao.persistPairingStartTime: writes the entity in one transaction and gives its row id.
public class InsertPairingStartTimeCallable implements Callable {
	public final TxCommRecordDao_Impl dao;
	public final PairingStartTimeEntity entity;

	public InsertPairingStartTimeCallable(TxCommRecordDao_Impl dao, PairingStartTimeEntity entity) {
		this.dao = dao;
		this.entity = entity;
	}

	@Override
	@NonNull
	public Object call() {
		Long rowId;
		TxCommRecordDao_Impl.databaseOf(dao).beginTransaction();
		try {
			rowId = TxCommRecordDao_Impl.accessPairingStartTimeInsertionAdapter(dao).insertAndReturnId(entity);
			TxCommRecordDao_Impl.databaseOf(dao).setTransactionSuccessful();
		} finally {
			TxCommRecordDao_Impl.databaseOf(dao).endTransaction();
		}
		return rowId;
	}
}
