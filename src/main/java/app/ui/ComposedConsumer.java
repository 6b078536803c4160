/*
 * Chains a mapping step ahead of another consumer: each accepted value is transformed by mapper
 * and the result is handed to downstream.
 */
package app.ui;

public final class ComposedConsumer implements ConsumerBridge {
    public final FlowStage mapper;
    public final ConsumerBridge downstream;

    public ComposedConsumer(FlowStage mapper, ConsumerBridge downstream) {
        this.mapper = mapper;
        this.downstream = downstream;
    }

    private Object handle(int opcode, Object... args) {
        Object result = null;
        int index = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 420:
                Object input = args[0];
                FlowStage stage = mapper;
                // If apply throws, downstream never sees the value; whatever apply returns,
                // including null, is passed on unchanged.
                Object transformed = stage.apply(input);
                downstream.accept(transformed);
                break;
        }
        return result;
    }

    @Override
    public final void accept(Object input) {
        handle(380046, input);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
