/*
 * Function1 that casts its input to String and passes it, with the stored SerializationStrategy,
 * to GlucoseScreenActions.serializeWith, returning that result.
 */
package app.ui;

import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates;

import kotlin.jvm.functions.Function1;

public final class SerializationStrategyMapper implements Function1 {
    public final GlucoseScreenStates.SerializationStrategy strategy;

    public SerializationStrategyMapper(GlucoseScreenStates.SerializationStrategy serializationStrategy) {
        this.strategy = serializationStrategy;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String input throws ClassCastException, while null passes the cast and reaches
        // serializeWith unchanged.
        return GlucoseScreenActions.serializeWith(this.strategy, (String) obj);
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 5815:
                return invoke(args[0]);
            default:
                return null;
        }
    }
}
