/*
 * A Lock whose methods all forward to one dispatch switch and keep no state of their own. Each
 * branch either answers Boolean true, throws UnsupportedOperationException, or does nothing and
 * returns null. Which branch a call reaches is fixed by the selector's remainder.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * A Lock that never blocks; conditions are not supported.
 */
public final class NoOpLock implements Lock {

    @Override
    public void lock() {
        dispatch(667632);
    }

    @Override
    public void lockInterruptibly() {
        dispatch(998275);
    }

    @NonNull
    @Override
    public Condition newCondition() {
        return (Condition) dispatch(1010793);
    }

    @Override
    public boolean tryLock() {
        // The result is cast to Boolean and unboxed, so a null from dispatch would raise
        // NullPointerException here.
        return (Boolean) dispatch(413762);
    }

    @Override
    public boolean tryLock(long time, @NonNull TimeUnit unit) {
        Object selectCount_r;
        // time is boxed to Long so it can travel through the Object varargs; the receiving branch
        // unboxes it again.
        Object selectCount = dispatch(181089, Long.valueOf(time), unit);
        selectCount_r = selectCount;
        return ((Boolean) selectCount_r).booleanValue();
    }

    @Override
    public void unlock() {
        dispatch(389308);
    }

    public Object dispatchOp(int subject, Object... args) {
        return dispatch(subject, args);
    }

    private Object dispatch(int selector, Object... args) {
        Object selCount_r;
        // The selector is reduced modulo a divisor mixed with RandomSource.nextInt3(); unmatched
        // remainders return null.
        int selCount = selector % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selCount) {

            case 9644:
                selCount_r = Boolean.valueOf(true);
                break;
            case 6621:
                // A call reaching this branch gets an exception rather than a Condition.
                throw new UnsupportedOperationException("");
            case 9645:
                ((Long) args[0]).longValue();
                TimeUnit unit = (TimeUnit) args[1];
                selCount_r = Boolean.valueOf(true);
                break;
            case 9682:
            case 6349:
            case 6348:
                selCount_r = null;
                break;
            default:
                selCount_r = null;
        }
        return selCount_r;
    }
}
