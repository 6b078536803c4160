package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonBatch implements BindingFactory {

    public final List<CacheRecord> entries = new ArrayList<>();

    public void add(long timestamp, String payload) {
        entries.add(new CacheRecord(this, timestamp, payload));
    }

    @Override
    public PreviewHandler create(DataBlock rawData) throws ClassNotFoundException, IllegalAccessException,
            InstantiationException, NoSuchMethodException {
        String replyTo = "";
        JSONArray rootArray = new JSONArray();

        // A failing record ends the list; the records added before it are kept.
        try {
            for (CacheRecord record : entries) {
                JSONObject recordObj = new JSONObject();
                recordObj.put(getFieldName_1(), record.timestamp);
                recordObj.put(getFieldName_2(), record.payload);
                rootArray.put(recordObj);
            }
        } catch (Exception ignored) {
        }

        try {
            String fieldName = ScreensKt.digitLabel("", (short) (MersenneTwister.nextInt() ^ 0x449D), (short) (MersenneTwister.nextInt() ^ 0x7CCA));
            replyTo = rootArray.toString();
            Class<?> handlerClass = Class.forName(BoundServiceConnection.decodeString("", (short) (SeedHolder.seedKey() ^ 0x6E5E)));
            Class<?>[] paramTypes = new Class[3];
            paramTypes[0] = Class.forName(HealthSystemsScreenKt.decodeString("", (short) (SeedValue.current() ^ 0x5540)));
            paramTypes[1] = Class.forName(UomScreenKt.unscramble("", (short) (SeedValue.current() ^ 0x2311), (short) (SeedValue.current() ^ 0x4523)));
            paramTypes[2] = Class.forName(PhotoPickerScreen.decodeString("", (short) (SeedProviderB.getSeed() ^ 0x118C)));

            Object[] paramValues = new Object[3];
            paramValues[0] = rawData;
            paramValues[1] = fieldName;
            paramValues[2] = replyTo;

            Constructor<?> constructor = handlerClass.getConstructor(paramTypes);
            try {
                constructor.setAccessible(true);
                return (ReflectiveHolder2) constructor.newInstance(paramValues);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private String getFieldName_1() {
        short first = (short) (MersenneTwister.nextInt() ^ 0x32EC);
        short second = (short) (MersenneTwister.nextInt() ^ 0x3994);
        return StatusBannerUi.unscramble("", first, second);
    }

    private String getFieldName_2() {
        short offset = (short) (SeedHolder.seedKey() ^ 0x3B09);
        short shift = (short) (SeedHolder.seedKey() ^ 0x52D4);

        int[] charCodes = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int index = 0;

        // Each code point is moved back by (offset + position) and forward by shift.
        while (stringCursor.hasMore()) {
            int ch = stringCursor.nextCodePoint();
            FieldCodec decoder = FieldCodec.forCodePoint(ch);
            int decoded = decoder.lookup(ch);
            int diff = decoded - (offset + index);
            charCodes[index] = decoder.toChar(diff + shift);
            index++;
        }

        return new String(charCodes, 0, index);
    }

    // Rethrows any throwable without wrapping it, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
