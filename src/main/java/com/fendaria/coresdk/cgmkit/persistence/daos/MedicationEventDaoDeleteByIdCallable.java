/*
 * Deletes medication events by event id and source platform. call binds both values to the DAO's
 * shared delete statement, runs it in a transaction and returns the affected row count, releasing
 * the statement only after the transaction has ended.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendaria.coresdk.cgmkit.health.enums.SourcePlatform;

import java.util.concurrent.Callable;

public class MedicationEventDaoDeleteByIdCallable implements Callable<Integer> {
    public final MedicationEventDao_Impl dao;
    public final String eventId;
    public final SourcePlatform sourcePlatform;

    public MedicationEventDaoDeleteByIdCallable(MedicationEventDao_Impl dao2, String str, SourcePlatform sourcePlatform) {
        this.dao = dao2;
        this.eventId = str;
        this.sourcePlatform = sourcePlatform;
    }

    @Override
    @NonNull
    public Integer call() {
        SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfDelete.acquire();
        // A null id is bound as SQL NULL at parameter 1 rather than passed to bindString.
        if (this.eventId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, this.eventId);
        }
        _stmt.bindString(2, this.dao.__SourcePlatform_enumToString(this.sourcePlatform));
        try {
            this.dao.__db.beginTransaction();
            try {
                Integer valueOf = Integer.valueOf(_stmt.executeUpdateDelete());
                this.dao.__db.setTransactionSuccessful();
                return valueOf;
            } finally {
                this.dao.__db.endTransaction();
            }
        } finally {
            // The outer finally returns the shared statement to the DAO even when the delete or
            // transaction throws, so later calls can acquire it again.
            this.dao.__preparedStmtOfDelete.release(_stmt);
        }
    }
}
