package app.ui;

import java.util.function.Consumer;
import java.util.function.Supplier;

public final class NotNullConsumer implements Consumer {
    public final Supplier messageSupplier;

    public NotNullConsumer(Supplier supplier) {
        this.messageSupplier = supplier;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        FieldLookup.notNull(value, this.messageSupplier);
    }
}
