package app.ui;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplier5 implements Function0 {

    /**
     * Returns the value produced by {@link PreviewContent5#create()}.
     *
     * @return the produced value
     */
    @Override
    public final Object invoke() {
        return PreviewContent5.create();
    }
}
