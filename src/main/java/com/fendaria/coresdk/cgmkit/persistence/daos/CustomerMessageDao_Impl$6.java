/*
 * Inserts one captured customer message entity through the DAO's insertion adapter inside a
 * database transaction. Every entry point goes through one integer-selected dispatcher, where two
 * branches do the insert and any other returns null without writing.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;

import com.fendaria.coresdk.cgmkit.persistence.entities.CustomerMessageEntity;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class CustomerMessageDao_Impl$6 implements Callable {
    public final CustomerMessageDao_Impl dao;
    /**
     * Passed unchanged to the adapter, which maps its fields onto the insert statement.
     */
    public final CustomerMessageEntity customerMessageEntity;

    @Override
    @NonNull
    public Object call() {
        return execute(232504);
    }

    @NonNull
    public Unit callUnit() {
        // The cast holds for null as well as Unit.INSTANCE, so a caller can receive either.
        return (Unit) execute(474027);
    }

    public CustomerMessageDao_Impl$6(CustomerMessageDao_Impl dao, CustomerMessageEntity customerMessageEntity) {
        this.dao = dao;
        this.customerMessageEntity = customerMessageEntity;
    }

    private Object insertEntity() {
        CustomerMessageDao_Impl._$$Nest$fget__db(this.dao).beginTransaction();
        try {
            // An exception here skips setTransactionSuccessful, so endTransaction in the finally
            // rolls the insert back.
            CustomerMessageDao_Impl._$$Nest$fget__insertionAdapterOfCustomerMessageEntity(this.dao).insert(customerMessageEntity);
            CustomerMessageDao_Impl._$$Nest$fget__db(this.dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            CustomerMessageDao_Impl._$$Nest$fget__db(dao).endTransaction();
        }
    }

    private Object execute(int _i, Object... _params) {
        // Remainder 1 runs insertEntity, remainder 328 runs the inline copy below, and any other
        // remainder returns null.
        switch (_i % (ValueCache.getValue() ^ 0xdaf37513)) {
            case 1:
                return insertEntity();
            case 328:
                break;
            default:
                return null;
        }
        // Same transaction order as insertEntity; keep both in step.
        CustomerMessageDao_Impl._$$Nest$fget__db(this.dao).beginTransaction();
        try {
            CustomerMessageDao_Impl._$$Nest$fget__insertionAdapterOfCustomerMessageEntity(this.dao).insert(customerMessageEntity);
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
