/*
 * Adapts a consumer so that each accepted item is first transformed by the mapper and the result
 * is then passed to the downstream Consumer.
 */
package app.ui;

import java.util.function.Consumer;

public final class MappingConsumer implements ConsumerBridge {
    public final FlowStage mapper;
    public final Consumer downstream;

    public MappingConsumer(FlowStage mapper, Consumer downstream) {
        this.mapper = mapper;
        this.downstream = downstream;
    }

    // Runs the operation selected by the code
    private Object invoke(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 420:
                Object item = args[0];
                FlowStage mapper = this.mapper;
                // If apply throws, the exception propagates out of accept and downstream never
                // receives the item.
                Object result = mapper.apply(item);
                downstream.accept(result);
                return null;
        }
        return null;
    }

    @Override
    public final void accept(Object t) {
        invoke(722934, t);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return invoke(opcode, args);
    }
}
