/*
 * Chains a mapping step in front of a downstream stage: mapper transforms each value and
 * downstream receives the result. Its return value becomes this stage's result.
 */
package app.ui;

import java.util.function.Function;

public final class MappingSubscriber2 implements FlowStage {
    public final FlowStage downstream;

    public final Function mapper;

    public MappingSubscriber2(FlowStage downstream, Function mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object value) {
        return downstream.apply(mapper.apply(value));
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // The dispatch code is ignored and only the first argument is used, so an empty args array
        // throws.
        return apply(args[0]);
    }
}
