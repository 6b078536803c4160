/*
 * Relays a boundary stream's signals to a parent BufferSubscriber2. Each boundary item makes the
 * parent emit its buffer, and completion and errors go to the parent unchanged. Every public
 * callback goes through route, whose switch picks a case from the remainder of the key it is
 * given.
 */
package app.ui;

import java.util.Collection;

public final class BufferedCollector<T, U extends Collection<? super T>, B> extends DisposableSubscriber2<B> {
    /**
     * The owner that receives every forwarded signal; it is set once in the constructor.
     */
    public final BufferSubscriber2<T, U, B> parent;

    private Object route(int index, Object... args) {
        // With the divisor of 12,246, onComplete's key 0x139EE leaves 0x1AEA and onNext's key
        // 0xF6E8B leaves 0x1BFF. Keys that match no case fall through to the superclass dispatch
        // and are not dropped.
        int key = index % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (key) {
            case 0x1AEA:
                this.parent.onComplete();
                return null;
            default:
                return super.dispatch(key, args);
            case 0x1B69:
                Throwable throwable = (Throwable) args[0];
                this.parent.onError(throwable);
                return null;
            case 0x1BFF:
                // The boundary item's value is not used; only its arrival triggers emit.
                Object obj = args[0];
                this.parent.emit();
                return null;
        }
    }

    public BufferedCollector(BufferSubscriber2<T, U, B> parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        this.route(0x139EE);
    }

    @Override
    public void onError(Throwable throwable) {
        this.route(0x3D821, throwable);
    }

    @Override
    public void onNext(B b) {
        this.route(0xF6E8B, b);
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return this.route(index, args);
    }
}
