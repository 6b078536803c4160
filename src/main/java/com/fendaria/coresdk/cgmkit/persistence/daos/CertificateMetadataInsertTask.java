/*
 * A Callable that inserts one entity through the DAO's insertion adapter inside a database
 * transaction and returns Unit; CoroutinesRoom.execute runs it for writeCertificateMetadata. Both
 * active branches begin the transaction, insert, mark it successful, and end it in a finally
 * block.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;

import com.fendaria.coresdk.cgmkit.persistence.entities.CertificateMetadataEntity;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public class CertificateMetadataInsertTask implements Callable {
    public CertificateMetadataInsertTask(CertificateMetadataDao_Impl certificateMetadataDao_Impl, CertificateMetadataEntity certificateMetadataEntity) {
        this.dao = certificateMetadataDao_Impl;
        this.metadataEntity = certificateMetadataEntity;
    }

        public final CertificateMetadataEntity metadataEntity;

        public final CertificateMetadataDao_Impl dao;

            @Override
            @NonNull
            public Object call() {
                return dispatchInsert(319570);
            }

    private Object dispatchInsert(int nextInt, Object... x) {
        switch (nextInt % (0xdaf37513 ^ ValueCache.getValue())) {
            case 1:
                this.dao.__db.beginTransaction();
                try {
                    this.dao.__insertionAdapterOfCertificateMetadataEntity.insert(metadataEntity);
                    this.dao.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction commits only if setTransactionSuccessful was reached; if
                    // insert throws, the transaction rolls back.
                    this.dao.__db.endTransaction();
                }
            case 328:
                this.dao.__db.beginTransaction();
                try {
                    this.dao.__insertionAdapterOfCertificateMetadataEntity.insert(metadataEntity);
                    this.dao.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    this.dao.__db.endTransaction();
                }
            default:
                // An unmatched remainder inserts nothing and yields null rather than Unit.
                return null;
        }
    }

            @NonNull
            public Unit callUnit() {
                // A typed wrapper over the insert; the cast yields null when the code maps to no
                // branch.
                return (Unit) dispatchInsert(96741);
            }

    public Object invokeDispatch(int z, Object... thatInput) {
        return this.dispatchInsert(z, thatInput);
    }
}
