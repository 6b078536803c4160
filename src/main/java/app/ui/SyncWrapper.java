/*
 * A subclass of GroupSample that runs its overridden operations under the object's own monitor, so
 * only one thread at a time reads or changes the inherited state through them. Every public
 * override forwards a selector to the private dispatch. Its branches each call a super method
 * inside synchronized (this) and box any primitive result, and remainders without a branch fall
 * through to the parent's dispatchOp. State copies between two wrappers go through transferState,
 * whose copying branch locks both instances before calling copyState.
 */
package app.ui;

public class SyncWrapper extends GroupSample {

    public SyncWrapper() {
        super();
    }

    /**
     * Builds an empty parent first, then copies other's state in through transferState rather than
     * sharing references to other.
     */
    public SyncWrapper(SyncWrapper other) {
        super();
        transferState(other, this);
    }

    @Override
    public GroupSample getGroup() {
        return (GroupSample) dispatch(73479);
    }

    @Override
    public long getCount() {
        // Casting to Long and unboxing throws NullPointerException if dispatch returns null. The
        // same holds for every getter here that returns a primitive.
        return (Long) dispatch(182894);
    }

    @Override
    public void reset() {
        dispatch(857222);
    }

    @Override
    public DoubleBuffer2 getLast() {
        return (DoubleBuffer2) dispatch(844981);
    }

    @Override
    public DoubleBuffer2 getSecond() {
        return (DoubleBuffer2) dispatch(636805);
    }

    @Override
    public DoubleBuffer2 getThird() {
        return (DoubleBuffer2) dispatch(942959);
    }

    @Override
    public double getWeight() {
        return (Double) dispatch(342897);
    }

    @Override
    public double getDelta() {
        return (Double) dispatch(991788);
    }

    @Override
    public double getRate() {
        return (Double) dispatch(97978);
    }

    @Override
    public RectLike getBounds() {
        return (RectLike) dispatch(636807);
    }

    @Override
    public double getAverage() {
        return (Double) dispatch(182993);
    }

    @Override
    public double getVariance() {
        return (Double) dispatch(342309);
    }

    @Override
    public double getMin() {
        return (Double) dispatch(881728);
    }

    @Override
    public DoubleBuffer2 getMax() {
        return (DoubleBuffer2) dispatch(465354);
    }

    @Override
    public double getSum() {
        return (Double) dispatch(771013);
    }

    @Override
    public double getScale() {
        return (Double) dispatch(1187867);
    }

    @Override
    public DoubleBuffer2 getFirst() {
        return (DoubleBuffer2) dispatch(416376);
    }

    @Override
    public double getOffset() {
        return (Double) dispatch(171390);
    }

    @Override
    public DoubleBuffer2 getHead() {
        return (DoubleBuffer2) dispatch(195940);
    }

    @Override
    public DoubleBuffer2 getTail() {
        return (DoubleBuffer2) dispatch(477602);
    }

    @Override
    public void sortItem(DoubleBuffer2 buffer) {
        dispatch(979701, buffer);
    }

    @Override
    public void pushItem(DoubleBuffer2 buffer) {
        dispatch(244942, buffer);
    }

    @Override
    public DoubleBuffer2 removeItem() {
        return (DoubleBuffer2) dispatch(489858);
    }

    @Override
    public void setValue(double value) {
        dispatch(881713, value);
    }

    @Override
    public void popItem(DoubleBuffer2 buffer) {
        dispatch(1151149, buffer);
    }

    @Override
    public void addItem(DoubleBuffer2 buffer) {
        dispatch(355153, buffer);
    }

    @Override
    public void replaceItem(DoubleBuffer2 buffer) {
        dispatch(49010, buffer);
    }

    @Override
    public void insertItem(DoubleBuffer2 buffer) {
        dispatch(967457, buffer);
    }

    @Override
    public void offerItem(DoubleBuffer2 buffer) {
        dispatch(281682, buffer);
    }

    @Override
    public double measureWidth() {
        return (Double) dispatch(231597);
    }

    @Override
    public void setMin(DoubleBuffer2 buffer) {
        dispatch(1200128, buffer);
    }

    @Override
    public boolean equals(Object o) {
        // equals and hashCode also run under this object's monitor, but a comparison locks only
        // this instance, not the object passed in.
        return (Boolean) dispatch(748936, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(862821);
    }

    @Override
    public String toString() {
        return (String) dispatch(364718);
    }

    @Override
    public Object dispatchOp(int selector, Object... args) {
        return dispatch(selector, args);
    }

    private Object dispatch(int selector, Object... args) {
        Object selCount_r;
        // The selector is reduced modulo a divisor mixed with RandomSource.nextInt3(), so the
        // branch reached depends on that value rather than on the selector alone.
        int selCount = selector % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selCount) {

            case 2:
                // Each branch holds this object's monitor for its whole super call, so a reset
                // cannot interleave with any other synchronized branch on the same instance.
                synchronized (this) {
                    super.reset();
                }
                selCount_r = null;
                break;

            case 3:
                synchronized (this) {
                    // A fresh wrapper is built, and this one's state is copied into it while the
                    // monitor is held. The copying branch of dispatchStatic then locks this object
                    // again, which Java's reentrant monitors allow, and also locks temp.
                    SyncWrapper temp = new SyncWrapper();
                    transferState(this, temp);
                    selCount_r = temp;
                }
                break;

            case 4:
                synchronized (this) {
                    selCount_r = super.getHead();
                }
                break;
            case 6:
                synchronized (this) {
                    selCount_r = super.getMax();
                }
                break;
            case 7:
                synchronized (this) {
                    selCount_r = super.getLast();
                }
                break;
            case 9:
                synchronized (this) {
                    selCount_r = super.getWeight();
                }
                break;
            case 10:
                synchronized (this) {
                    selCount_r = super.getRate();
                }
                break;
            case 1:
                synchronized (this) {
                    // The value came in as a double autoboxed to Double by the varargs call and is
                    // unboxed here before the super call.
                    super.setValue(((Double) args[0]).doubleValue());
                }
                selCount_r = null;
                break;
            case 5:
                synchronized (this) {
                    selCount_r = super.getScale();
                }
                break;
            case 17:
                synchronized (this) {
                    selCount_r = super.getThird();
                }
                break;
            case 23:
                synchronized (this) {
                    // Buffer arguments are cast back from Object, so passing another type fails
                    // with ClassCastException while the monitor is held.
                    super.insertItem((DoubleBuffer2) args[0]);
                }
                selCount_r = null;
                break;
            case 12:
                synchronized (this) {
                    selCount_r = super.getFirst();
                }
                break;

            case 1930:
                synchronized (this) {
                    selCount_r = Boolean.valueOf(super.equals(args[0]));
                }
                break;
            case 5601:
                synchronized (this) {
                    selCount_r = Integer.valueOf(super.hashCode());
                }
                break;
            case 8:
                synchronized (this) {
                    selCount_r = super.getTail();
                }
                break;
            case 18:
                synchronized (this) {
                    selCount_r = super.removeItem();
                }
                break;
            case 15:
                synchronized (this) {
                    selCount_r = super.getBounds();
                }
                break;
            case 19:
                synchronized (this) {
                    super.addItem((DoubleBuffer2) args[0]);
                }
                selCount_r = null;
                break;
            case 9584:
                synchronized (this) {
                    selCount_r = super.toString();
                }
                break;

            case 20:
                synchronized (this) {
                    super.setMin((DoubleBuffer2) args[0]);
                }
                selCount_r = null;
                break;
            case 21:
                synchronized (this) {
                    super.sortItem((DoubleBuffer2) args[0]);
                }
                selCount_r = null;
                break;
            case 12108:
                synchronized (this) {
                    selCount_r = super.getDelta();
                }
                break;
            case 22:
                synchronized (this) {
                    super.pushItem((DoubleBuffer2) args[0]);
                }
                selCount_r = null;
                break;

            case 26:
                synchronized (this) {
                    super.replaceItem((DoubleBuffer2) args[0]);
                }
                selCount_r = null;
                break;

            case 13:
                synchronized (this) {
                    selCount_r = super.getSecond();
                }
                break;
            case 12192:
                synchronized (this) {
                    selCount_r = super.getOffset();
                }
                break;
            case 16:
                synchronized (this) {
                    selCount_r = super.getMin();
                }
                break;
            case 24:
                synchronized (this) {
                    super.offerItem((DoubleBuffer2) args[0]);
                }
                selCount_r = null;
                break;
            case 25:
                synchronized (this) {
                    super.popItem((DoubleBuffer2) args[0]);
                }
                selCount_r = null;
                break;
            case 11761:
                synchronized (this) {
                    selCount_r = super.getSum();
                }
                break;
            case 11450:
                synchronized (this) {
                    selCount_r = super.getCount();
                }
                break;
            case 11667:
                synchronized (this) {
                    selCount_r = super.getVariance();
                }
                break;
            case 11549:
                synchronized (this) {
                    selCount_r = super.getAverage();
                }
                break;

            case 11169:
                synchronized (this) {
                    selCount_r = super.measureWidth();
                }
                break;
            default:
                // Unmatched cases go to GroupSample.dispatchOp with the reduced value selCount,
                // not the original selector.
                selCount_r = super.dispatchOp(selCount, args);
        }
        return selCount_r;
    }

    /**
     * The static counterpart of dispatch, used for copying state; an unmatched remainder returns
     * null and copies nothing.
     */
    public static Object dispatchStatic(int selector, Object... args) {
        Object selCount_r;
        int selCount = selector % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selCount) {

            case 33:
                SyncWrapper stateFrom = (SyncWrapper) args[0];
                SyncWrapper stateTo = (SyncWrapper) args[1];
                // Both wrappers are handed to ActivityDetailHandler.registerWrapper before any
                // monitor is taken.
                ActivityDetailHandler.registerWrapper(stateFrom);
                ActivityDetailHandler.registerWrapper(stateTo);
                // The source monitor is taken before the target's, and both are held for the whole
                // copyState call, so neither object changes mid-copy through its synchronized
                // branches. If from and to are the same object, the inner lock is reentrant and
                // succeeds.
                synchronized (stateFrom) {
                    synchronized (stateTo) {
                        copyState(stateFrom, stateTo);
                    }
                }
                selCount_r = null;
                break;
            default:
                selCount_r = null;
        }
        return selCount_r;
    }

    /**
     * Arguments must be in the order from, then to, matching the casts in dispatchStatic.
     */
    public static void transferState(SyncWrapper from, SyncWrapper to) {
        dispatchStatic(1175649, from, to);
    }
}
