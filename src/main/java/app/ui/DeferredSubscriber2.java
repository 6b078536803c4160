/*
 * Maps each item of an Observable4 to a CompletableSource and completes a CompletableObserver
 * through a SwitchMapObserver that carries the delayErrors flag. Subscription goes from
 * _doOnSubscriber to dispatchImpl, and unmatched reduced opcodes go to the parent's dispatch.
 */
package app.ui;

public final class DeferredSubscriber2<T> extends Observable5 {
    public final Observable4<T> upstream;
    public final Mapper2<? super T, ? extends CompletableSource> mapper;
    public final boolean delayErrors;

    public DeferredSubscriber2(Observable4<T> upstream,
            Mapper2<? super T, ? extends CompletableSource> mapper,
            boolean delayErrors) {
        this.upstream = upstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    private Object dispatchImpl(int opcode, Object... args) {
        int reduced = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (reduced) {
            case 46:
                CompletableObserver observer = (CompletableObserver) args[0];
                // When SubscribeHelper.tryDirect returns true, no SwitchMapObserver is created, so
                // upstream is subscribed at most once by this branch.
                if (!SubscribeHelper.tryDirect(this.upstream, this.mapper, observer)) {
                    this.upstream.subscribeWith(new SwitchMapObserver<>(observer, this.mapper, this.delayErrors));
                }

                return null;
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public void _doOnSubscriber(CompletableObserver observer) {
        dispatchImpl(832774, observer);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchImpl(opcode, args);
    }
}
