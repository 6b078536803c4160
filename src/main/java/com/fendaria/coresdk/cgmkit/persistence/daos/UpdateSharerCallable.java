/*
 * Updates one SharerEntity through the DAO's update adapter inside a database transaction and
 * returns Unit. call() and call_2() each pass a fixed selector to dispatchCall. The selector's
 * remainder modulo a ConstantKeyC key picks case 1 or 328 to run the update; any other remainder
 * returns null.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;

import com.fendaria.coresdk.cgmkit.persistence.entities.SharerEntity;
import com.fendaria.sdkutils.reflect.ConstantKeyC;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class UpdateSharerCallable implements Callable {
    public final FollowSharerDao_Impl dao;
    public final SharerEntity sharer;

    public UpdateSharerCallable(FollowSharerDao_Impl followSharerDao_Impl, SharerEntity sharerEntity) {
        this.dao = followSharerDao_Impl;
        this.sharer = sharerEntity;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public Object call() {
        return dispatchCall(101905, new Object[0]);
    }

    // Both reachable selectors update the sharer inside a transaction.
    private Object dispatchCall(int i, Object... objArr) {
        switch (i % (ConstantKeyC.getKey() ^ 0xdaf37513)) {
            case 1:
                FollowSharerDao_Impl.accessDb(this.dao).beginTransaction();
                try {
                    // handle receives the entity captured at construction; an exception here skips
                    // setTransactionSuccessful, so endTransaction rolls the update back.
                    FollowSharerDao_Impl.accessUpdateAdapterOfSharerEntity(this.dao).handle(this.sharer);
                    FollowSharerDao_Impl.accessDb(this.dao).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction runs on success and failure alike, closing the transaction
                    // begun before the try.
                    FollowSharerDao_Impl.accessDb(this.dao).endTransaction();
                }
            case 328:
                FollowSharerDao_Impl.accessDb(this.dao).beginTransaction();
                try {
                    FollowSharerDao_Impl.accessUpdateAdapterOfSharerEntity(this.dao).handle(this.sharer);
                    FollowSharerDao_Impl.accessDb(this.dao).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FollowSharerDao_Impl.accessDb(this.dao).endTransaction();
                }
            default:
                return null;
        }
    }

    /**
     * Exposes dispatchCall to any selector under the same modulo rule.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }

    @NonNull
    public Unit call_2() {
        // Typed variant of call(); the cast lets null through when the default case runs.
        return (Unit) dispatchCall(222503, new Object[0]);
    }
}
