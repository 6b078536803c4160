/*
 * Supplies the result of CharsetReader.create with the builder's config, reading that config anew
 * on every get call.
 */
package app.ui;

import java.util.function.Supplier;

public final class ObservableSupplier implements Supplier {
    public final CharsetReaderBuilder source;

    public ObservableSupplier(CharsetReaderBuilder source) {
        this.source = source;
    }

    @Override public final Object get() {
        return CharsetReader.create(this.source.config);
    }
}
