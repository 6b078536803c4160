/*
 * Counts acquisitions up to a fixed positive limit. tryAcquire raises the count while it is below
 * the limit. It returns false when a slot was taken and true once the limit is reached. getCount
 * reports the current count.
 */
package app.ui;

public class LimitedCounter implements Limiter {
    public int count = 0;
    public final int limit;

    public LimitedCounter(int n) {
        // Limits below 1 are rejected, so at least one acquisition is always allowed.
        if (n <= 0) {
            throw new NumberIsTooSmallException(Integer.valueOf(n), Integer.valueOf(1), true);
        }
        this.limit = n;
    }

    @Override
    public boolean tryAcquire(SelectionRequest aabb) {
        return ((Boolean) handle(402598, aabb)).booleanValue();
    }

    public int getCount() {
        return ((Integer) handle(244921)).intValue();
    }

    private Object handle(int selector, Object... args) {
        Object result;
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 1:
                result = Integer.valueOf(this.count);
                break;
            case 10726:
                SelectionRequest box = (SelectionRequest) args[0];
                int i = this.count;
                int i2 = this.limit;
                boolean z = true;
                // With limit 2, the first two calls see count 0 and 1, return false and leave
                // count at 2. The third call returns true and leaves count at 2.
                if (i >= i2) {
                    z = false;
                }
                if (z) {
                    this.count = i + 1;
                    result = Boolean.valueOf(false);
                    break;
                } else {
                    result = Boolean.valueOf(true);
                    break;
                }
            default:
                result = null;
                break;
        }
        return result;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
