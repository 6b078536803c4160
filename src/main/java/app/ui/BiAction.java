/*
 * A two-argument callback interface with default helpers. asBiConsumer adapts it to
 * java.util.function.BiConsumer through UncheckedBiConsumer. andThen chains a second action
 * through ChainedBiConsumer. empty returns ObjectOps.biAction, reached through dispatchStatic.
 */
package app.ui;

import java.util.Objects;
import java.util.function.BiConsumer;

public interface BiAction<T, U> {
    void accept(T t, U u);

    static <T, U> BiAction<T, U> empty() {
        return (BiAction) dispatchStatic(514333);
    }

    Object dispatch(int i, Object... objArr);

    static Object dispatchStatic(int i, Object... objArr) {
        int i3 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i3) {
            case 1:
                return ObjectOps.biAction;
            default:
                return null;
        }
    }

    default BiConsumer<T, U> asBiConsumer() {
        return new UncheckedBiConsumer(this);
    }

    default BiAction<T, U> andThen(BiAction<? super T, ? super U> biAction) {
        // Rejects a null follow-up here, so the failure shows at chaining time rather than when
        // the chain first runs.
        Objects.requireNonNull(biAction);
        return new ChainedBiConsumer(this, biAction);
    }
}
