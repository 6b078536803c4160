/*
 * A TypedValueReader that never yields a value. Boxed getters go through dispatchNull, which
 * returns null for any selector. getObject returns null directly, getList returns an empty list
 * and getArray returns a zero-length array of the requested type.
 */
package app.ui;

import androidx.annotation.Nullable;

import java.lang.reflect.Array;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Provides a reader for null values
 */
public class NullValueProvider implements TypedValueReader {

    private Object dispatchNull(int i, Object... argArray) {
        // Every listed case and the fallthrough return null, so the selector never changes the
        // result.
        i %= 0xbe4e639f ^ RandomSource.nextInt3();
        switch (i) {
            case 11996:
            case 10942:
            case 10756:
            case 12245:
            case 11625:
            case 10880:
                return null;
        }
        return null;
    }

    @Override
    @Nullable
    public Boolean getBoolean() {
        return (Boolean) dispatchNull(439366);
    }

    @Override
    @Nullable
    public Date getDate() {
        return (Date) dispatchNull(659918);
    }

    @Override
    @Nullable
    public Double getDouble() {
        return (Double) dispatchNull(280354);
    }

    @Override
    @Nullable
    public <T> T getObject(Class<T> clazz) {
        return null;
    }

    @Override
    public Object dispatch(int i, Object... argArray) {
        return dispatchNull(i, argArray);
    }

    @Override
    public <T> List<T> getList(Class<T> clazz) {
        // The list from Collections.emptyList is immutable, so callers cannot add to it.
        return Collections.emptyList();
    }

    @Override
    @Nullable
    public Integer getInteger() {
        return (Integer) dispatchNull(636171);
    }

    @Override
    public <T> T[] getArray(Class<T> clazz) {
        // Array.newInstance creates a real zero-length array of clazz, so the unchecked cast holds
        // at runtime, and a null clazz throws NullPointerException.
        return (T[]) Array.newInstance(clazz, 0);
    }

    @Override
    @Nullable
    public Long getLong() {
        return (Long) dispatchNull(1101890);
    }

    @Override
    @Nullable
    public String getString() {
        return (String) dispatchNull(465347);
    }
}
