/*
 * Coordinates two child requests as a primary and a fallback under a lock supplied by the caller.
 * All public methods forward a numeric key to dispatchState, whose switch holds all of the logic.
 * One branch starts only the first child. The failure branch begins the second child when the
 * first fails, and reports this coordinator to the parent when the second fails. The two
 * RequestStatus fields track each child. The optional parent NodeGroup is asked for permission
 * before notifying, clearing or setting, and is told about successes and failures.
 */
package app.ui;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

public final class CoordinatedRequest implements NodeGroup, Request2 {
      /**
       * Monitor passed in by the constructor; every synchronized block in dispatchState locks it,
       * so the caller decides which objects share it.
       */
      public final Object lock;
      /**
       * Enclosing group, or null; when null, the permission checks pass and success or failure
       * reports go no further.
       */
      @Nullable
      public final NodeGroup parent;
      /**
       * Children are assigned after construction and must be set before any branch that calls
       * begin, pause, clear or isEmpty on them, as those branches dereference them without null
       * checks.
       */
      public volatile Request2 firstRequest;
      public volatile Request2 secondRequest;
   
   /**
    * Status of the first child; every write to it happens inside a lock block, and it starts
    * CLEARED.
    */
   @MarkerAnnotation
      @GuardedBy("\"\u0014\u001f\"\u0011\u001e\u001et\u0017\n\u0011")
      public RequestStatus firstState;
   
   /**
    * Status of the second child, with the same locking and starting value as firstState.
    */
   @MarkerAnnotation
      @GuardedBy("\"\u0014\u001f\"\u0011\u001e\u001et\u0017\n\u0011")
      public RequestStatus secondState;

   /**
    * Picks a branch by reducing key modulo a value built from RandomSource.nextInt3(); a key
    * matching no case returns null, so callers that unbox the result need a key that reaches a
    * returning branch.
    */
   private Object dispatchState(int key, Object... params) {
        Object result = null;
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3()))
        {
            // Tells whether the request is the child currently in charge: the first child while
            // the first has not failed, otherwise the second child only once it is SUCCESS or
            // FAILED. Example: first FAILED, second RUNNING gives false even for the second child.
            case 2:

                Request2 request0 = (Request2) params[0];

                result = (firstState == RequestStatus.FAILED
                        ? request0.equals(secondRequest)
                                && (secondState == RequestStatus.SUCCESS || secondState == RequestStatus.FAILED)
                        : request0.equals(firstRequest));
                break;
            // True only when both children are CLEARED.
            case 11445:

                synchronized (lock) {
                    result = this.firstState == RequestStatus.CLEARED && this.secondState == RequestStatus.CLEARED;
                }

                break;
            // Pauses only RUNNING children, setting the status before calling pause; children that
            // are PAUSED, SUCCESS or FAILED are left as they are.
            case 7580:

                synchronized (lock) {
                    if (this.firstState == RequestStatus.RUNNING) {
                        this.firstState = RequestStatus.PAUSED;
                        this.firstRequest.pause();
                    }
                    if (this.secondState == RequestStatus.RUNNING) {
                        this.secondState = RequestStatus.PAUSED;
                        this.secondRequest.pause();
                    }
                }

                break;
            // The first child is cleared unconditionally, the second only if not already CLEARED,
            // so a repeated clear calls clear on the first child every time but not on the second.
            case 1098:

                synchronized (lock) {
                    this.firstState = RequestStatus.CLEARED;
                    this.firstRequest.clear();
                    if (this.secondState != RequestStatus.CLEARED) {
                        this.secondState = RequestStatus.CLEARED;
                        this.secondRequest.clear();
                    }
                }

                break;
            // Running if either child is RUNNING.
            case 6139:

                synchronized (lock) {
                    result = this.firstState == RequestStatus.RUNNING || this.secondState == RequestStatus.RUNNING;
                }

                break;
            // Empty if either child reports empty, not only when both do.
            case 10886:

                synchronized (lock) {
                    result = firstRequest.isEmpty() || secondRequest.isEmpty();
                }

                break;
            // A failure from any request other than the second marks the first FAILED and begins
            // the second unless it is already RUNNING. A failure of the second marks it FAILED
            // and, with a parent, forwards this coordinator as the failed request.
            case 10805:

                Request2 request3 = (Request2) params[0];
                synchronized (lock) {
                    if (!request3.equals(this.secondRequest)) {
                        this.firstState = RequestStatus.FAILED;
                        if (this.secondState != RequestStatus.RUNNING) {
                            this.secondState = RequestStatus.RUNNING;
                            this.secondRequest.begin();
                        }
                    } else {
                        this.secondState = RequestStatus.FAILED;
                        if (this.parent != null) {
                            this.parent.onRequestFailed(this);
                        }
                    }
                }

                break;
            // Allows notification only when the parent, if any, permits it and isSecondaryFor
            // accepts the request.
            case 11623:

                Request2 request1 = (Request2) params[0];
                synchronized (lock) {
                    result = (parent == null || parent.canNotify(this)) && isSecondaryFor(request1);
                }

                break;
            // Equivalent only to another CoordinatedRequest whose first and second children are
            // pairwise equivalent; any other type yields false.
            case 12064:

                Request2 request = (Request2) params[0];
                boolean val = false;
                if (request instanceof CoordinatedRequest) {
                    CoordinatedRequest second = (CoordinatedRequest) request;
                    if (this.firstRequest.isEquivalentTo(second.firstRequest)
                            && this.secondRequest.isEquivalentTo(second.secondRequest)) {
                        val = true;
                    }
                }

                result = val;
                break;
            // Same rule as the notify check, but asks the parent's canClear.
            case 11560:

                Request2 failedRequest = (Request2) params[0];
                synchronized (lock) {
                    result = (parent == null || parent.canClear(this)) && isSecondaryFor(failedRequest);
                }

                break;
            // Success if either child reached SUCCESS.
            case 11910:

                synchronized (lock) {
                    result = this.firstState == RequestStatus.SUCCESS || this.secondState == RequestStatus.SUCCESS;
                }

                break;
            // Starts only the first child, and only if it is not already RUNNING; the second is
            // begun later, by the failure branch.
            case 11035:

                synchronized (lock) {
                    if (this.firstState != RequestStatus.RUNNING) {
                        this.firstState = RequestStatus.RUNNING;
                        this.firstRequest.begin();
                    }
                }

                break;
            // Permits setting when the parent, if any, allows it and the request is the first
            // child, or is the second child once the first has FAILED.
            case 11187:

                Request2 imageRequest = (Request2) params[0];
                synchronized (lock) {
                    result = (parent == null || parent.canSetFirst(this)) && (imageRequest.equals(this.firstRequest)
                            || (this.firstState == RequestStatus.FAILED && imageRequest.equals(this.secondRequest)));
                }

                break;
            // Records SUCCESS on whichever child matches. A request matching neither changes no
            // state, but the parent is still told, with this coordinator as the argument.
            case 11457:

                Request2 succeededRequest = (Request2) params[0];
                synchronized (lock) {
                    if (succeededRequest.equals(this.firstRequest)) {
                        this.firstState = RequestStatus.SUCCESS;
                    } else if (succeededRequest.equals(this.secondRequest)) {
                        this.secondState = RequestStatus.SUCCESS;
                    }
                    if (this.parent != null) {
                        this.parent.onRequestSucceeded(this);
                    }
                }

                break;
            // Returns the parent's chain, or this coordinator as the top when there is no parent.
            case 10763:

                synchronized (lock) {
                    result = parent != null ? parent.chain() : (this);
                }

                break;
         }
         return result;
    }

   
   /**
    * Asks dispatchState whether the request is the child in charge; the result is unboxed, so that
    * call must yield a Boolean.
    */
   @MarkerAnnotation
   @GuardedBy("\"\u0014\u001f\"\u0011\u001e\u001et\u0017\n\u0011")
   private boolean isSecondaryFor(Request2 request) {
      return (Boolean) this.dispatchState(1114388, request);
   }

   /**
    * Both statuses start CLEARED; the child requests are not set here.
    */
   public CoordinatedRequest(Object lock, @Nullable NodeGroup parent) {
      this.firstState = this.secondState = RequestStatus.CLEARED;
      this.lock = lock;
      this.parent = parent;
   }

   @Override
   public void onRequestSucceeded(Request2 request) {
      this.dispatchState(587019, request);
   }

   @Override
   public void onRequestFailed(Request2 request) {
      this.dispatchState(476153, request);
   }

   @Override
   public boolean canClear(Request2 request) {
      return (Boolean) this.dispatchState(97282, request);
   }

   @Override
   public boolean canNotify(Request2 request) {
      return (Boolean) this.dispatchState(1077025, request);
   }

   @Override
   public boolean canSetFirst(Request2 request) {
      return (Boolean) this.dispatchState(1039851, request);
   }

   @Override
   public NodeGroup chain() {
      return (NodeGroup) this.dispatchState(941459);
   }

   @Override
   public boolean isAnySuccess() {
      return (Boolean) this.dispatchState(979344);
   }

   @Override
   public boolean isRunning() {
      return (Boolean) this.dispatchState(985819);
   }

   @Override
   public void begin() {
      this.dispatchState(623335);
   }

   @Override
   public void clear() {
      this.dispatchState(809334);
   }

   @Override
   public void pause() {
      this.dispatchState(1134212);
   }

   @Override
   public boolean isEmpty() {
      return (Boolean) this.dispatchState(880352);
   }

   @Override
   public boolean isCleared() {
      return (Boolean) this.dispatchState(378825);
   }

   @Override
   public boolean isEquivalentTo(Request2 other) {
      return (Boolean) this.dispatchState(171262, other);
   }

   /**
    * Exposes dispatchState to outside callers, passing the params array through unchanged.
    */
   @Override
   public Object dispatch(int op, Object... params) {
      return this.dispatchState(op, params);
   }
}
