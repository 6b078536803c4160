/*
 * Reads one value as a chosen type. The scalar and Date getters and getObject may return null,
 * while getArray and getList carry no such annotation, and dispatch takes an event code with
 * arguments.
 */
package app.ui;

import androidx.annotation.Nullable;

import java.util.Date;
import java.util.List;

public interface TypedValueReader {

    @Nullable
    Boolean getBoolean();

    @Nullable
    Long getLong();

    @Nullable
    Double getDouble();

    @Nullable
    Integer getInteger();

    @Nullable
    String getString();

    @Nullable
    Date getDate();

    @Nullable
    <T> T getObject(Class<T> type);

    <T> T[] getArray(Class<T> componentType);

    <T> List<T> getList(Class<T> type);

    Object dispatch(int i, Object... params);
}
