/*
 * Wraps a function from Class to String and applies it to any non-null class it is given.
 */
package app.ui;

import java.util.function.Function;

public final class ClassNameMapper implements Function {
    public final Function mapper;

    public ClassNameMapper(Function function) {
        this.mapper = function;
    }

    @Override
    public final Object apply(Object obj) {
        Function function = this.mapper;
        // A non-null argument that is not a Class throws ClassCastException, and so does a mapper
        // result that is not a String.
        if (((Class) obj) != null) {
            return (String) function.apply((Class) obj);
        }
        // For null input the mapper is skipped, and a string is built one character at a time
        // through FieldCodec, with a seed-derived short mixed with the index.
        int seedKey = SeedHolder.seedKey();
        short s = (short) ((seedKey | 0x705e) & ((~seedKey) | (~28766)));
        int[] iArr = new int[("".length() - 0)];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int next = stringCursor.next();
            FieldCodec of = FieldCodec.of(next);
            iArr[i] = of.encode((s ^ i) + of.offset(next));
            i++;
        }
        return new String(iArr, 0, i);
    }
}
