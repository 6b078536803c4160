/*
 * Coordinates a thumbnail request and a full request, tracking the RequestStatus of each under a
 * lock supplied by the caller. Lifecycle calls fan out to both children, while status queries and
 * notifications to the parent reflect only the full request. The child requests are assigned
 * through the public fields after construction. They must be non-null before begin, clear, pause
 * or isEmpty is called, because those methods dereference them directly.
 */
package app.ui;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

public class RequestPair implements NodeGroup, Request {
  @Nullable
  public final NodeGroup coordinator;
  public volatile Request fullRequest;
  public volatile Request thumbRequest;

  @LockGuarded
  @GuardedBy("\"\u0014\u001f\"\u0011\u001e\u001et\u0017\n\u0011")
  public RequestStatus fullStatus;

  @LockGuarded
  @GuardedBy("\"\u0014\u001f\"\u0011\u001e\u001et\u0017\n\u0011")
  public RequestStatus thumbStatus;

  @LockGuarded
  @GuardedBy("\"\u0014\u001f\"\u0011\u001e\u001et\u0017\n\u0011")
  public boolean isRestarted;

  /**
   * The lock is supplied by the caller, so several pairs can share one monitor.
   */
  public final Object lock;

  public RequestPair(Object lock, @Nullable NodeGroup coordinator) {
    fullStatus = RequestStatus.CLEARED;
    thumbStatus = RequestStatus.CLEARED;

    this.lock = lock;
    this.coordinator = coordinator;
  }

  @Override
  public void begin() {
    synchronized (this.lock) {
      this.isRestarted = true;

      try {
        if (this.fullStatus != RequestStatus.SUCCESS && this.thumbStatus != RequestStatus.RUNNING) {
          this.thumbStatus = RequestStatus.RUNNING;
          this.thumbRequest.begin();
        }

        if (this.isRestarted && this.fullStatus != RequestStatus.RUNNING) {
          this.fullStatus = RequestStatus.RUNNING;
          this.fullRequest.begin();
        }
      } finally {
        // Reset in finally, so an exception from a child's begin does not leave the flag set.
        this.isRestarted = false;
      }
    }
  }

  @Override
  public void clear() {
    synchronized (this.lock) {
      this.isRestarted = false;
      this.thumbStatus = RequestStatus.CLEARED;
      this.fullStatus = RequestStatus.CLEARED;

      this.thumbRequest.clear();
      this.fullRequest.clear();
    }
  }

  @Override
  public void pause() {
    synchronized (this.lock) {
      // Requests that are already complete, according to RequestStatus.isComplete, keep their
      // status; only the others become PAUSED.
      if (!this.thumbStatus.isComplete()) {
        this.thumbStatus = RequestStatus.PAUSED;
        this.thumbRequest.pause();
      }

      if (!this.fullStatus.isComplete()) {
        this.fullStatus = RequestStatus.PAUSED;
        this.fullRequest.pause();
      }
    }
  }

  @Override
  public boolean isRunning() {
    synchronized (this.lock) {
      // A running thumbnail alone does not make the pair report that it is running.
      return this.fullStatus == RequestStatus.RUNNING;
    }
  }

  @Override
  public boolean isComplete() {
    synchronized (this.lock) {
      return this.fullStatus == RequestStatus.SUCCESS;
    }
  }

  @Override
  public boolean isCleared() {
    synchronized (this.lock) {
      return this.fullStatus == RequestStatus.CLEARED;
    }
  }

  @Override
  public void onRequestSucceeded(Request request) {
    synchronized (this.lock) {
      // Thumbnail success only records its status. Full success is passed to the parent, and a
      // thumbnail that has not yet completed is then cleared.
      if (request.equals(this.thumbRequest)) {
        this.thumbStatus = RequestStatus.SUCCESS;
      } else {
        this.fullStatus = RequestStatus.SUCCESS;
        if (this.coordinator != null) {
          this.coordinator.onRequestSucceeded(this);
        }
        if (!this.thumbStatus.isComplete()) {
          this.thumbRequest.clear();
        }
      }
    }
  }

  @Override
  public void onRequestFailed(Request request) {
    synchronized (this.lock) {
      // Any request other than fullRequest is treated as the thumbnail, and its failure is
      // recorded without notifying the parent.
      if (!request.equals(this.fullRequest)) {
        this.thumbStatus = RequestStatus.FAILED;
      } else {
        this.fullStatus = RequestStatus.FAILED;
        if (this.coordinator != null) {
          this.coordinator.onRequestFailed(this);
        }
      }
    }
  }

  @Override
  public boolean canSetImage(Request request) {
    synchronized (this.lock) {
      // The thumbnail may set an image only until the full request succeeds; neither may while the
      // full request is paused.
      return (this.coordinator == null || this.coordinator.canSetImage(this))
          && (request.equals(this.fullRequest) || this.fullStatus != RequestStatus.SUCCESS)
          && this.fullStatus != RequestStatus.PAUSED;
    }
  }

  @Override
  public boolean canNotifyStatusChanged(Request request) {
    synchronized (this.lock) {
      // The thumbnail may report status changes only until the full request succeeds; the full
      // request may always report them, subject to the parent.
      return (this.coordinator == null || this.coordinator.canNotifyStatusChanged(this))
          && (request.equals(this.fullRequest) || this.fullStatus != RequestStatus.SUCCESS);
    }
  }

  @Override
  public boolean canNotifyCleared(Request request) {
    synchronized (this.lock) {
      // Only the full request may report being cleared, and only while neither child is empty.
      return (this.coordinator == null || this.coordinator.canNotifyCleared(this))
          && request.equals(this.fullRequest)
          && !this.isEmpty();
    }
  }

  @Override
  public boolean isEmpty() {
    synchronized (this.lock) {
      // True when either child is empty, not only when both are.
      return this.thumbRequest.isEmpty() || this.fullRequest.isEmpty();
    }
  }

  @Override
  public NodeGroup chain() {
    synchronized (this.lock) {
      // Walks up to the topmost coordinator; a pair without a parent is its own root.
      return this.coordinator != null ? this.coordinator.chain() : (NodeGroup) this;
    }
  }

  @Override
  public boolean isEquivalentTo(Request request) {
    if (!(request instanceof RequestPair)) {
      return false;
    }
    RequestPair other = (RequestPair) request;
    // Compares the children pairwise; a null child matches only a null child in the other pair.
    return (this.fullRequest == null
            ? other.fullRequest == null
            : this.fullRequest.isEquivalentTo(other.fullRequest))
        && (this.thumbRequest == null
            ? other.thumbRequest == null
            : this.thumbRequest.isEquivalentTo(other.thumbRequest));
  }

  // Dispatches a numeric call id to the matching member.
  @Override
  public Object call(int id, Object... args) {
    switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 1098:
        clear();
        return null;
      case 6139:
        return isRunning();
      case 7580:
        pause();
        return null;
      case 10763:
        return chain();
      case 10805:
        onRequestFailed((Request) args[0]);
        return null;
      case 10886:
        return isEmpty();
      case 11035:
        begin();
        return null;
      case 11187:
        return canSetImage((Request) args[0]);
      case 11445:
        return isCleared();
      case 11457:
        onRequestSucceeded((Request) args[0]);
        return null;
      case 11560:
        return canNotifyStatusChanged((Request) args[0]);
      case 11623:
        return canNotifyCleared((Request) args[0]);
      case 11910:
        return isComplete();
      case 12064:
        return isEquivalentTo((Request) args[0]);
      default:
        return null;
    }
  }
}
