/*
 * Wraps one Gson JsonElement and reads it as a scalar, date, object, list or array for
 * NullValueProvider callers. Scalar getters return null unless the element is a primitive. Object,
 * list and array getters convert through a new Gson instance on each call and rethrow
 * JsonSyntaxException as DataException with a generated message.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class JsonValue extends NullValueProvider {
    public final JsonElement element;

    public JsonValue(@NonNull JsonElement element) {
        this.element = element;
    }

    @Override @Nullable
    public Boolean getBoolean() {
        return element.isJsonPrimitive() ? element.getAsBoolean() : null;
    }

    @Override @Nullable
    public String getString() {
        return element.isJsonPrimitive() ? element.getAsString() : null;
    }

    @Override @Nullable
    public Integer getInteger() {
        // A non-numeric string primitive such as "abc" passes the primitive check, so the
        // conversion throws rather than returning null.
        return element.isJsonPrimitive() ? element.getAsInt() : null;
    }

    @Override @Nullable
    public Long getLong() {
        return element.isJsonPrimitive() ? element.getAsLong() : null;
    }

    @Override @Nullable
    public Double getDouble() {
        return element.isJsonPrimitive() ? element.getAsDouble() : null;
    }

    @Override @Nullable
    public Date getDate() {
        if (!element.isJsonPrimitive()) return null;
        // The text must be whole seconds since the epoch; "1.5" or "abc" makes Long.parseLong
        // throw NumberFormatException.
        long timestampSeconds = Long.parseLong(element.getAsString());
        // Seconds are scaled to the milliseconds Date expects, so "1500" gives 1,500,000 ms.
        return new Date(timestampSeconds * 1_000L);
    }

    @Override
    public <T> T getObject(Class<T> clazz) {
        try {
            // A JSON null yields a Java null without reaching Gson.
            if (element.isJsonNull()) return null;
            return new Gson().fromJson(element, clazz);
        } catch (JsonSyntaxException e) {
            StringBuilder builder = new StringBuilder();
            int key = StringKeyProvider.get();
            // 16602 is 0x40da, so this is the key XOR 0x40da, cut to 16 bits.
            short mask = (short) (~16602 & key | ~key & 0x40da);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            // decode the message prefix one code point at a time
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // Each position shifts by mask plus its index, so the first code point uses mask
                // and the second uses mask + 1.
                int offset = mask + index;
                codePoints[index] = codec.encode(offset + value);
                index++;
            }
            // The target class's simple name follows the decoded prefix, so the failure names the
            // type being built.
            String message = builder.append(new String(codePoints, 0, index)).append(clazz.getSimpleName()).toString();
            throw new DataException(message, e);
        }
    }

    @Override
    public <T> List<T> getList(Class<T> clazz) {
        try {
            // Any non-array element, such as a primitive or object, gives a fresh empty list
            // instead of an error.
            if (!element.isJsonArray() || element.isJsonNull()) return new ArrayList<>();
            Gson gson = new Gson();
            JsonArray array = element.getAsJsonArray();
            List<T> list = new ArrayList<>();
            // Elements convert one at a time in array order, so the list keeps the JSON order and
            // size.
            for (int i = 0; i < array.size(); i++) {
                T obj = gson.fromJson(array.get(i), clazz);
                list.add(obj);
            }
            return list;
        } catch (JsonSyntaxException e) {
            int key = SeedProvider.get();
            // 23899 is 0x5d5b, so the mask is the key XOR 0x5d5b as a short; the Gson exception
            // stays attached as the cause.
            throw new DataException(StringDecoder.decode("", (short) (~23899 & key | ~key & 0x5d5b)), e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T[] getArray(Class<T> clazz) {
        try {
            if (!element.isJsonArray() || element.isJsonNull()) {
                // Array.newInstance gives an array whose runtime component type is clazz, which
                // generic array creation cannot do.
                return (T[]) Array.newInstance(clazz, 0);
            }
            Gson gson = new Gson();
            JsonArray array = element.getAsJsonArray();
            T[] result = (T[]) Array.newInstance(clazz, array.size());
            for (int i = 0; i < array.size(); i++) {
                result[i] = gson.fromJson(array.get(i), clazz);
            }
            return result;
        } catch (JsonSyntaxException e) {
            int key = MaskProvider.get();
            // 31353 is 0x7a79, so the mask is the key XOR 0x7a79 as a short.
            short mask = (short) (~31353 & key | ~key & 0x7a79);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            // decode the message one code point at a time
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.decode(codePoint);
                // This equals index XOR mask: index 0 gives mask, and index 1 flips its lowest
                // bit.
                int offset = ~index & mask | ~mask & index;
                codePoints[index] = codec.encode(offset + value);
                index++;
            }
            String message = new String(codePoints, 0, index);
            throw new DataException(message, e);
        }
    }
}
