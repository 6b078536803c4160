/*
 * Inserts one captured SharerEntity inside a database transaction and returns the new row id boxed
 * as a Long. callInsertId, call and invoke all pass through dispatch, which runs the insert only
 * when the code's remainder is 1 or 328 and otherwise returns null without opening a transaction.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;

import com.fendaria.coresdk.cgmkit.persistence.entities.SharerEntity;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

public class FollowSharerDao_Impl$6 implements Callable {
    public final /* synthetic */ FollowSharerDao_Impl this$0;
    public final /* synthetic */ SharerEntity val$sharer;

    public FollowSharerDao_Impl$6(FollowSharerDao_Impl followSharerDao_Impl, SharerEntity sharerEntity) {
        this.this$0 = followSharerDao_Impl;
        this.val$sharer = sharerEntity;
    }

    @NonNull
    public Long callInsertId() {
        return (Long) dispatch(401472);
    }

    @Override
    @NonNull
    public Object call() {
        return dispatch(430821);
    }

    /**
     * The transaction commits only if insertAndReturnId returns normally; if it throws,
     * setTransactionSuccessful is skipped and endTransaction in the finally block rolls the insert
     * back.
     */
    private Object dispatch(int code, Object... args) {
        int selector = code % (ValueCache.getValue() ^ 0xdaf37513);
        if (selector != 1 && selector != 328) {
            return null;
        }
        FollowSharerDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
        try {
            long insertAndReturnId = FollowSharerDao_Impl._$$Nest$fget__insertionAdapterOfSharerEntity(this.this$0).insertAndReturnId(this.val$sharer);
            FollowSharerDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
            Long valueOf = Long.valueOf(insertAndReturnId);
            return valueOf;
        } finally {
            FollowSharerDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
