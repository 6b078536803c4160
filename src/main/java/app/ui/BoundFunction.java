/*
 * Fixes the first argument of a two-argument function so the function can serve as a one-argument
 * Mapper. apply sends its argument through dispatch to applyInternal, which calls the stored
 * function with the bound value first and the new argument second.
 */
package app.ui;

public final class BoundFunction<U, R, T> implements Mapper<U, R> {
    public final T value;
    public final BiMapper<? super T, ? super U, ? extends R> function;

    public BoundFunction(BiMapper<? super T, ? super U, ? extends R> biMapper, T t) {
        this.function = biMapper;
        this.value = t;
    }

    @Override
    public R apply(U u) {
        return (R) dispatch(25200, u);
    }

    private Object applyInternal(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                return this.function.apply(this.value, (U) args[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return applyInternal(i, args);
    }
}
