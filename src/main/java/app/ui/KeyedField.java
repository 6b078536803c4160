/*
 * Writes one keyed value into a ValueWriter. write converts the given value to a String with the
 * converter, then passes the key, that text and the enabled flag to putValue. A null value, or a
 * null conversion result, writes nothing. Codes that no case handles fall through to Observable2's
 * dispatch.
 */
package app.ui;

import java.util.Objects;

import javax.annotation.Nullable;

public final class KeyedField<T> extends Observable2<T> {
    public final String key;
    public final boolean enabled;
    public final ResponseConverter<T, String> converter;

    public KeyedField(String str, ResponseConverter<T, String> responseConverter, boolean z) {
        int flag = RandomSource.getFlagValue();
        // A null key fails here with NullPointerException, before any field is assigned.
        this.key = (String) Objects.requireNonNull(str, NoticeComposables.decode("", (short) ((flag | 0x45de) & (~flag | ~17886))));
        this.converter = responseConverter;
        this.enabled = z;
    }

    @Override // app.ui.Observable2
    public void write(ValueWriter valueWriter, @Nullable T t) {
        handle(918451, valueWriter, t);
    }

    // Routes an operation code to its implementation; unknown codes go to the base class.
    private Object handle(int i, Object... objArr) {
        int i2 = i % (0xbe4e639f ^ RandomSource.getFlagValue());
        switch (i2) {
            case 1:
                ValueWriter valueWriter = (ValueWriter) objArr[0];
                Object obj = objArr[1];
                if (obj != null) {
                    String convert = this.converter.convert((T) obj);
                    if (convert != null) {
                        valueWriter.putValue(this.key, convert, this.enabled);
                    }
                }
                return null;
            default:
                // The already reduced code is passed on, not the original one.
                return super.dispatch(i2, objArr);
        }
    }

    @Override // app.ui.Observable2
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
