/*
 * Writes one captured customer message entity back through the DAO's update adapter inside a
 * database transaction. Every entry point goes through one integer-selected dispatcher, where two
 * branches do the update and any other returns null without writing.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;

import com.fendaria.coresdk.cgmkit.persistence.entities.CustomerMessageEntity;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class CustomerMessageDao_Impl$8 implements Callable {
    public final CustomerMessageDao_Impl dao;
    /**
     * Handed to the update adapter, which binds its fields to the update statement.
     */
    public final CustomerMessageEntity customerMessageEntity;

    @Override
    @NonNull
    public Object call() {
        return execute(256689);
    }

    @NonNull
    public Unit callUnit() {
        // The cast holds for null as well as Unit.INSTANCE, so a caller can receive either.
        return (Unit) execute(53208);
    }

    public CustomerMessageDao_Impl$8(CustomerMessageDao_Impl dao, CustomerMessageEntity customerMessageEntity) {
        this.dao = dao;
        this.customerMessageEntity = customerMessageEntity;
    }

    private Object updateEntity() {
        CustomerMessageDao_Impl._$$Nest$fget__db(this.dao).beginTransaction();
        try {
            // The count that handle returns is dropped; an exception here skips
            // setTransactionSuccessful, so the update is rolled back.
            CustomerMessageDao_Impl._$$Nest$fget__updateAdapterOfCustomerMessageEntity(this.dao).handle(customerMessageEntity);
            CustomerMessageDao_Impl._$$Nest$fget__db(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            CustomerMessageDao_Impl._$$Nest$fget__db(dao).endTransaction();
        }
    }

    private Object execute(int _i, Object... _params) {
        // Remainder 1 runs updateEntity, remainder 328 runs the inline copy below, and any other
        // remainder returns null.
        switch (_i % (ValueCache.getValue() ^ 0xdaf37513)) {
            case 1:
                return updateEntity();
            case 328:
                break;
            default:
                return null;
        }
        // Same transaction order as updateEntity; keep both in step.
        CustomerMessageDao_Impl._$$Nest$fget__db(this.dao).beginTransaction();
        try {
            CustomerMessageDao_Impl._$$Nest$fget__updateAdapterOfCustomerMessageEntity(this.dao).handle(customerMessageEntity);
            CustomerMessageDao_Impl._$$Nest$fget__db(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            CustomerMessageDao_Impl._$$Nest$fget__db(dao).endTransaction();
        }
    }

    /**
     * Forwards any selector and parameters to execute; no branch here reads the parameters.
     */
    public Object run(int _i, Object... _params) {
        return execute(_i, _params);
    }
}
