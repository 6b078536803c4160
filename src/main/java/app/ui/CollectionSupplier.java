package app.ui;

import java.util.Collection;
import java.util.function.Supplier;

public final class CollectionSupplier implements Supplier {
    public final Collection collection;

    public CollectionSupplier(Collection transformedCollection) {
        this.collection = transformedCollection;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        return ComposeHelpers.decryptString("", (short) (SeedProviderB.getSeed() ^ 0x24c8)) + this.collection;
    }
}
