/*
 * Keeps a ReactiveSource for ActionConfig subclasses and returns it through both source() and
 * dispatch code 11721; other codes go up to ActionConfig.dispatch.
 */
package app.ui;

public abstract class SourceHolder<T, R> extends ActionConfig<R> implements DelegatingSource<T> {
    public final ReactiveSource<T> source;

    public SourceHolder(ReactiveSource<T> reactiveSource) {
        this.source = reactiveSource;
    }

    // Routes an encoded call code to the matching member.
    @Override
    public Object dispatch(int code, Object... args) {
        int key = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 11721:
                return source;
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatchCall(int opcode, Object... args) {
        // Forwards the raw opcode, so it is reduced inside dispatch exactly as a direct call would
        // be.
        return dispatch(opcode, args);
    }

    @Override
    public final ReactiveSource<T> source() {
        return source;
    }
}
