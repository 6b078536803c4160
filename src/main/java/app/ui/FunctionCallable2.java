/*
 * Callable that applies the stored mapper to holder.value and returns the result, reading the
 * value only when call runs rather than at construction. call routes through callInternal, whose
 * case is chosen from the id modulo a mask built from RandomSource.getFlagValue; unmatched ids
 * give null.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class FunctionCallable2 implements Callable {

    public final ModelHolder2 holder;
    public final Mapper mapper;

    public FunctionCallable2(ModelHolder2 holder, Mapper mapper) {
        this.holder = holder;
        this.mapper = mapper;
    }

    @Override
    public final Object call() {
        return callInternal(405088);
    }

    public Object dispatch(int id, Object... in) {
        return callInternal(id, in);
    }

    private Object callInternal(int id, Object... in) {

        switch (id % (0xbe4e639f ^ RandomSource.getFlagValue())) {

            case 970: {
                ModelHolder2 current = holder;
                return mapper.apply(current.value);
            }
            default:
                return null;
        }

    }
}
