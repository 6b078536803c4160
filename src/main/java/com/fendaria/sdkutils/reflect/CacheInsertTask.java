package com.fendaria.sdkutils.reflect;

import androidx.annotation.NonNull;

import com.fendaria.coresdk.g6txkit.persistence.daos.TxControllerCacheDao_Impl;
import com.fendaria.coresdk.g6txkit.persistence.entities.TxControllerCacheEntity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public class CacheInsertTask implements Callable {
    public final TxControllerCacheDao_Impl dao;
    public final TxControllerCacheEntity entity;
    public final List items;

    @Override
    @NonNull
    public Object call() {
        return handle(169623);
    }

    @NonNull
    public Unit callUnit() {
        return (Unit) handle(357939);
    }

    public CacheInsertTask(TxControllerCacheDao_Impl dao, TxControllerCacheEntity entity, List items) {
        this.dao = dao;
        this.entity = entity;
        this.items = items;
    }

    // Both known selectors insert the entity and its items in one transaction.
    private Object handle(int selector, Object... args) {
        int branch = selector % (DispatchSeed.getCachedInt() ^ 0xdaf37513);
        Unit unit;
        if (branch != 1) {
            if (branch != 328) {
                return null;
            }
            TxControllerCacheDao_Impl.accessDatabase(dao).beginTransaction();
            try {
                TxControllerCacheDao_Impl.accessEntityInsertionAdapter(dao).insert(entity);
                TxControllerCacheDao_Impl.accessItemInsertionAdapter(dao).insert(items);
                TxControllerCacheDao_Impl.accessDatabase(dao).setTransactionSuccessful();
                unit = Unit.INSTANCE;
            } catch (Throwable e) {
                TxControllerCacheDao_Impl.accessDatabase(dao).endTransaction();
                throw e;
            }
        } else {
            TxControllerCacheDao_Impl.accessDatabase(dao).beginTransaction();
            try {
                TxControllerCacheDao_Impl.accessEntityInsertionAdapter(dao).insert(entity);
                TxControllerCacheDao_Impl.accessItemInsertionAdapter(dao).insert(items);
                TxControllerCacheDao_Impl.accessDatabase(dao).setTransactionSuccessful();
                unit = Unit.INSTANCE;
            } catch (Throwable e) {
                TxControllerCacheDao_Impl.accessDatabase(dao).endTransaction();
                throw e;
            }
        }
        TxControllerCacheDao_Impl.accessDatabase(dao).endTransaction();
        return unit;
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
