package com.fendaria.sdkutils.reflect;

import androidx.annotation.NonNull;

import com.fendaria.coresdk.g6txkit.persistence.daos.TxCommRecordDao_Impl;
import com.fendaria.coresdk.g6txkit.persistence.entities.SensorReadingEntity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

// Insert task of TxCommRecordDao.writeSensorReadings: writes the whole list in one transaction.
public class TxRecordInsertTask implements Callable {
	public final TxCommRecordDao_Impl dao;
	public final List<SensorReadingEntity> entities;

	public TxRecordInsertTask(TxCommRecordDao_Impl dao, List<SensorReadingEntity> entities) {
		this.dao = dao;
		this.entities = entities;
	}

	@Override
	@NonNull
	public Object call() {
		TxCommRecordDao_Impl.databaseOf(dao).beginTransaction();
		try {
			TxCommRecordDao_Impl.accessSensorReadingInsertionAdapter(dao).insert(entities);
			TxCommRecordDao_Impl.databaseOf(dao).setTransactionSuccessful();
			return Unit.INSTANCE;
		} finally {
			TxCommRecordDao_Impl.databaseOf(dao).endTransaction();
		}
	}
}
