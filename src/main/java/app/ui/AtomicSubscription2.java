package app.ui;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/** Arbitrates the cancellation and request between a downstream and upstream FlowSubscription. */
public final class AtomicSubscription2 extends AtomicLong
    implements FlowSubscription, SubscriptionHandle {

  public static final long serialVersionUID = 7028635084060361255L;

  /** The resource which is disposed when this object is disposed. */
  public final AtomicReference<SubscriptionHandle> upstream = new AtomicReference<>();

  /** The subscription that receives cancel and request calls. */
  public final AtomicReference<FlowSubscription> downstream = new AtomicReference<>();

  /** Construct an empty instance. */
  public AtomicSubscription2() {
  }

  /**
   * Construct an instance with the given resource upstream.
   *
   * @param upstream The resource which may be disposed when the handle of this object is disposed.
   */
  public AtomicSubscription2(final SubscriptionHandle upstream) {
    this();
    this.upstream.lazySet(upstream);
  }

  /** Cancels the {@link #downstream} and disposes the {@link #upstream}. */
  @Override
  public void dispose() {
    dispatch(1214059, new Object[0]);
  }

  @Override
  public Object dispatchInternal(int i, Object... args) {
    return dispatch(i, args);
  }

  @Override
  public boolean isDisposed() {
    return ((Boolean) dispatch(324363, new Object[0])).booleanValue();
  }

  @Override
  public void request(long n) {
    dispatch(890024, Long.valueOf(n));
  }

  @Override
  public void cancel() {
    dispatch(760241, new Object[0]);
  }

  private Object dispatch(int i, Object... args) {
        switch (i % (0xbe4e639f ^ KeySource.value())) {
            case 1:
                return Boolean.valueOf(DisposableHelper.replace(this.upstream, (SubscriptionHandle) args[0]));
            case 2:
                return Boolean.valueOf(DisposableHelper.set(this.upstream, (SubscriptionHandle) args[0]));
            case 3:
                SubscriptionHelper2.deferredSetOnce(this.downstream, this, (FlowSubscription) args[0]);
                return null;
            case 989:
                dispose();
                return null;
            case 1705:
                SubscriptionHelper2.cancel(this.downstream);
                DisposableHelper.dispose(this.upstream);
                return null;
            case 5967:
                return Boolean.valueOf(this.downstream.get() == SubscriptionHelper2.CANCELLED);
            case 8312:
                SubscriptionHelper2.deferredRequest(this.downstream, this, ((Long) args[0]).longValue());
                return null;
            default:
                return null;
        }
  }

  /**
   * Replaces the resource held in {@link #upstream} through {@link DisposableHelper#replace}.
   *
   * @param subscription The resource to act on
   * @return The result of {@link DisposableHelper#replace}.
   */
  public boolean set(final SubscriptionHandle subscription) {
    return ((Boolean) dispatch(73477, subscription)).booleanValue();
  }

  /**
   * Sets the resource held in {@link #upstream} through {@link DisposableHelper#set}.
   *
   * @param subscription The resource to act on
   * @return The result of {@link DisposableHelper#set}.
   */
  public boolean replace(final SubscriptionHandle subscription) {
    return ((Boolean) dispatch(893960, subscription)).booleanValue();
  }

  /**
   * Sets the {@link #downstream} subscription once through {@link SubscriptionHelper2#deferredSetOnce}.
   *
   * @param subscription The resource to act on
   */
  public void setOnceDeferred(final FlowSubscription subscription) {
    dispatch(795993, subscription);
  }
}
