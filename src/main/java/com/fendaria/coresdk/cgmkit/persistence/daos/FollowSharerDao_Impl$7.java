/*
 * Inserts one captured FollowerSettingsEntity inside a transaction and returns Unit, like the
 * sharer insert but with no row id. Each entry point routes through dispatch, whose remainder must
 * be 1 or 328 for the insert to run; any other code returns null.
 */
package com.fendaria.coresdk.cgmkit.persistence.daos;

import androidx.annotation.NonNull;

import com.fendaria.coresdk.cgmkit.persistence.entities.FollowerSettingsEntity;
import com.fendaria.sdkutils.reflect.ValueCache;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class FollowSharerDao_Impl$7 implements Callable {
    public final /* synthetic */ FollowSharerDao_Impl this$0;
    public final /* synthetic */ FollowerSettingsEntity val$sharerSettings;

    public FollowSharerDao_Impl$7(FollowSharerDao_Impl followSharerDao_Impl, FollowerSettingsEntity followerSettingsEntity) {
        this.this$0 = followSharerDao_Impl;
        this.val$sharerSettings = followerSettingsEntity;
    }

    @NonNull
    public Unit callInsert() {
        return (Unit) dispatch(198318);
    }

    @Override
    @NonNull
    public Object call() {
        return dispatch(145438);
    }

    private Object dispatch(int code, Object... args) {
        int selector = code % (ValueCache.getValue() ^ 0xdaf37513);
        if (selector != 1 && selector != 328) {
            return null;
        }
        FollowSharerDao_Impl._$$Nest$fget__db(this.this$0).beginTransaction();
        try {
            // If insert throws, the success mark is never set, so endTransaction rolls back and
            // the exception reaches the caller.
            FollowSharerDao_Impl._$$Nest$fget__insertionAdapterOfFollowerSettingsEntity(this.this$0).insert(this.val$sharerSettings);
            FollowSharerDao_Impl._$$Nest$fget__db(this.this$0).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            FollowSharerDao_Impl._$$Nest$fget__db(this.this$0).endTransaction();
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
