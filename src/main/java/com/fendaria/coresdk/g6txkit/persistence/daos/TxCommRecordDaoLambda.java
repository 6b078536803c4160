/*
 * Wraps a TxCommRecordDao_Impl as a one-argument Kotlin function. Both invoke and call route
 * through dispatch, which passes a LongSparseArray to a static helper on that DAO when its code
 * check matches.
 */
package com.fendaria.coresdk.g6txkit.persistence.daos;

import androidx.collection.LongSparseArray;

import com.fendaria.sdkutils.reflect.ValueCache;

import kotlin.jvm.functions.Function1;

public final class TxCommRecordDaoLambda implements Function1 {
    public final TxCommRecordDao_Impl f$0;

    /**
     * Runs the helper only when i modulo (ValueCache.getValue() xor 0xdaf37513) equals 2586. Any
     * other result returns null.
     */
    private Object dispatch(int i, Object... objArr) {
        if (i % (ValueCache.getValue() ^ 0xdaf37513) == 2586) {
            return TxCommRecordDao_Impl.$r8$lambda$Zgs4dmkoLx0Yyxjj28zTCb81LXI(this.f$0, (LongSparseArray) objArr[0]);
        }
        return null;
    }

    public TxCommRecordDaoLambda(TxCommRecordDao_Impl dao) {
        this.f$0 = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatch(466938, obj);
    }

    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
