/*
 * Single-style source that serves a fixed value. On subscription it attaches a
 * SingleSuccessObserver to the wrapped ReactiveSource, pairing the downstream callback with the
 * stored value. _doOnSubscriber and dispatch both go through dispatchImpl, and unmatched reduced
 * opcodes fall through to the parent's dispatch.
 */
package app.ui;

public final class ConstantValueSource<T> extends Observable6<T> implements SourceProvider<T> {
    public final ReactiveSource<T> source;
    public final T value;

    public ConstantValueSource(ReactiveSource<T> source, T value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public ReactiveSource<T> getSource() {
        return this.source;
    }

    @SuppressWarnings("unchecked")
    private Object dispatchImpl(int opcode, Object... args) {
        int reduced = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 54:
                SingleCallback<? super T> downstream = (SingleCallback<? super T>) args[0];
                // The observer attached to source wraps both the downstream and the stored value,
                // so the downstream is never attached to source directly.
                this.source.attach(new SingleSuccessObserver<>(downstream, this.value));
                return null;
            case 11721:
                return this.source;
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public void _doOnSubscriber(SingleCallback<? super T> observer) {
        dispatchImpl(61284, observer);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchImpl(opcode, args);
    }
}
