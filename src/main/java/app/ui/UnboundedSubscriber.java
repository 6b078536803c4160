/*
 * Consumer that, given an UpstreamSubscription, requests Long.MAX_VALUE items from it, the amount
 * Reactive Streams treats as unbounded demand. accept routes through handle with a fixed key.
 */
package app.ui;

public final class UnboundedSubscriber implements Consumer2 {
    @Override
    public void accept(Object obj) {
        handle(453522, obj);
    }

    // Routes calls by key; requests an unbounded amount from the given subscription.
    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 420:
                ((UpstreamSubscription) objArr[0]).request(9223372036854775807L);
                return null;
            default:
                return null;
        }
    }
    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

}
