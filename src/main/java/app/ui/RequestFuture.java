/*
 * Blocks a caller until an asynchronous load reports a resource, a failure or a cancellation,
 * acting both as a Future and as the listener and target that the load calls back. The state
 * flags, result, exception and request are read and written inside synchronized(this) blocks in
 * invoke. The success and failure callbacks set their flag and call notifyAll, which wakes any
 * thread waiting in the blocking branch. Every public method forwards a call code and its
 * arguments to invoke, so the behaviour lives in its switch branches, and width and height stay
 * fixed from construction.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class RequestFuture<R> implements DeferredResult<R>, ValueMatcher<R> {
   /**
    * Shared default passed by the two-argument constructor, so every instance built that way holds
    * the same TestHooks5.
    */
   public static final TestHooks5 CLOCK = new TestHooks5();
   /**
    * Set together with failed when a failure callback arrives, and wrapped in the
    * ExecutionException that blocked callers receive.
    */
   @GuardedBy("")
   @MarkerAnnotation
   @Nullable
   public CompositeException2 exception;
   @GuardedBy("")
   @MarkerAnnotation
   public boolean failed;
   /**
    * Width and height are fixed once built and reported unchanged to each Dispatcher6 handed to
    * the size branch.
    */
   public final int height;
   @GuardedBy("")
   @MarkerAnnotation
   public boolean hasResult;
   @GuardedBy("")
   @MarkerAnnotation
   public boolean cancelled;
   @GuardedBy("")
   @MarkerAnnotation
   @Nullable
   public Request2 request;
   @GuardedBy("")
   @MarkerAnnotation
   @Nullable
   public R result;
   public final TestHooks5 clock;
   /**
    * When true, blocking on an unfinished future first asserts that the caller is not on the main
    * thread.
    */
   public final boolean verifyOnBlock;
   public final int width;

   public RequestFuture(int width, int height) {
      // Defaults to checking the calling thread when blocking and to the shared CLOCK.
      this(width, height, true, CLOCK);
   }

   public RequestFuture(int width, int height, boolean verifyOnBlock, TestHooks5 clock) {
      this.width = width;
      this.height = height;
      this.verifyOnBlock = verifyOnBlock;
      this.clock = clock;
   }

   /**
    * Null waits without a time limit; zero or a negative value checks the state once without
    * waiting.
    */
   private R getInternal(Long timeoutMillis) throws InterruptedException, ExecutionException, TimeoutException {
      return (R) invoke(832732, timeoutMillis);
   }

   // Runs the body selected by the call code reduced against the runtime key;
   // checked exceptions are passed on undeclared.
   private Object invoke(int code, Object... args) {
      try {
         switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // Blocking get: checks the flags, waits on this object's monitor until a callback
            // calls notifyAll or the time runs out, then checks again.
            case 4:
               Long timeoutMillis = (Long) args[0];
               synchronized (this) {
                  // The thread check is skipped once the future is done, because such a call
                  // returns or throws without waiting.
                  if (this.verifyOnBlock && !isDone()) {
                     CollectionUtils2.assertNotOnMainThread();
                  }
                  // Cancellation is checked before failure and result, so a future that was
                  // cancelled and later completed still reports cancellation here.
                  if (this.cancelled) {
                     throw new CancellationException();
                  }
                  if (this.failed) {
                     throw new ExecutionException(this.exception);
                  }
                  if (this.hasResult) {
                     return (R) this.result;
                  }
                  // wait(0) blocks until notified and is not repeated, so a wakeup with nothing
                  // set falls through to the checks below.
                  if (timeoutMillis == null) {
                     wait(0L);
                  } else if (timeoutMillis > 0) {
                     long now = System.currentTimeMillis();
                     // The remaining time is recomputed after each wakeup: with a 500 ms timeout
                     // started at 1000 the deadline is 1500, and a wakeup at 1200 waits 300 more;
                     // the loop ends once done or past the deadline.
                     for (long timeoutDeadline = now + timeoutMillis.longValue(); !isDone() && now < timeoutDeadline; now = System.currentTimeMillis()) {
                        wait(timeoutDeadline - now);
                     }
                  }
                  // Thread.interrupted also clears the flag, so an interrupt noticed here is
                  // reported once as InterruptedException; after waiting, failure is checked
                  // before cancellation and result.
                  if (!Thread.interrupted()) {
                     if (!this.failed) {
                        if (this.cancelled) {
                           throw new CancellationException();
                        }
                        if (this.hasResult) {
                           return (R) this.result;
                        }
                        // Reached only when waiting ended with no flag set, such as a timed wait
                        // running out or a zero timeout on an unfinished future.
                        throw new TimeoutException();
                     }
                     throw new ExecutionException(this.exception);
                  }
                  throw new InterruptedException();
               }
            case 996:
               // Cancel branch: the flag is set and waiters are woken under the lock, while the
               // request is taken only when interruption is allowed.
               boolean mayInterruptIfRunning = ((Boolean) args[0]).booleanValue();
               Request2 requestToClear = null;
               synchronized (this) {
                  // A future that already has a result, a failure or a cancellation is left as it
                  // is and reports false.
                  if (isDone()) {
                     return false;
                  }
                  this.cancelled = true;
                  notifyAll();
                  if (mayInterruptIfRunning) {
                     requestToClear = this.request;
                     // The field is emptied under the lock, so later reads of the request see
                     // null.
                     this.request = null;
                  }
               }
               // clear runs after the synchronized block, so the monitor is not held while the
               // request is cleared.
               if (requestToClear != null) {
                  requestToClear.clear();
               }
               return true;
            // Untimed get: it can only end in TimeoutException when the single wait(0) wakes with
            // nothing set, and that is rethrown as an AssertionError.
            case 2243:
               try {
                  return getInternal(null);
               } catch (TimeoutException ex) {
                  throw new AssertionError(ex);
               }
            case 2245:
               // The timeout is converted to milliseconds before the shared blocking path; for
               // example 2 with TimeUnit.SECONDS becomes 2000.
               long timeout = ((Long) args[0]).longValue();
               TimeUnit timeUnit = (TimeUnit) args[1];
               return getInternal(Long.valueOf(timeUnit.toMillis(timeout)));
            case 5908:
               synchronized (this) {
                  return this.cancelled;
               }
            case 5969:
               synchronized (this) {
                  // Done covers all three outcomes, so a cancelled or failed future counts as done
                  // just like one holding a result.
                  return this.cancelled || this.hasResult || this.failed;
               }
            case 7342:
            case 7361:
            case 10925:
            case 11410:
            case 11611:
            case 12231:
            // These codes and any unmatched code do nothing and return null.
            default:
               return null;
            case 9584: {
               // Builds the description from super.toString and a status piece; the flags pick the
               // piece in the order cancelled, failed, result, otherwise pending.
               StringBuilder buff = new StringBuilder().append(super.toString());
               // Each text piece is rebuilt from its code points shifted by a runtime key.
               int seedInt = MersenneTwister.nextInt();
               short deg = (short) ((seedInt | 11039) & (~seedInt | -11040));
               int[] seedBuf = new int["".length()];
               int seedStep = 0;
               StringCursor ptr = new StringCursor("");
               while (ptr.hasNext()) {
                  int qux = ptr.nextCodePoint();
                  FieldCodec prim = FieldCodec.forCodePoint(qux);
                  int row = prim.codeOf(qux);
                  seedBuf[seedStep] = prim.encode(deg + deg + deg + seedStep + row);
                  seedStep++;
               }
               String prefix = buff.append(new String(seedBuf, 0, seedStep)).toString();
               Request2 pendingRequest = null;
               String status;
               // The flags are read under the lock, and only the pending state captures the
               // request, for use after the lock is released.
               synchronized (this) {
                  if (this.cancelled) {
                     short key = (short) (KeySource.currentKey() ^ 0x5627);
                     int[] codes = new int["".length()];
                     StringCursor cursor = new StringCursor("");
                     int length = 0;
                     while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                        int shift = codec.codeOf(codePoint);
                        codes[length] = codec.encode(key + length + shift);
                        length++;
                     }
                     status = new String(codes, 0, length);
                  } else if (this.failed) {
                     short key = (short) (SeedSource.currentSeed() ^ 0x7c27);
                     int[] codes = new int["".length()];
                     StringCursor cursor = new StringCursor("");
                     int length = 0;
                     while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                        codes[length] = codec.encode(codec.codeOf(codePoint) - (length ^ key));
                        length++;
                     }
                     status = new String(codes, 0, length);
                  } else if (this.hasResult) {
                     short firstKey = (short) (KeySource.currentKey() ^ 0x7135);
                     int secondBase = KeySource.currentKey();
                     status = MaskedText.unmask("", firstKey, (short) (secondBase ^ 0x7b6a));
                  } else {
                     status = ShiftedText.unshift("", (short) (KeySource.currentKey() ^ 0x5211));
                     pendingRequest = this.request;
                  }
               }
               if (pendingRequest != null) {
                  short labelKey = (short) (SeedSource.currentSeed() ^ 0x385e);
                  int labelBase = SeedSource.currentSeed();
                  String requestLabel = ScrambledText.unscramble("", labelKey, (short) (labelBase ^ 0x799e));
                  // String.valueOf runs outside the lock, so the request's own toString is called
                  // without holding this monitor.
                  String requestText = String.valueOf(pendingRequest);
                  int suffixBase = SaltSource.currentSalt();
                  return prefix + status + requestLabel + requestText + EncodedText.decodeText("", (short) (suffixBase ^ 0x5ba9));
               }
               int closingBase = SaltSource.currentSalt();
               return prefix + status + ObscuredText.reveal("", (short) (closingBase ^ 0x37c3));
            }
            // Size branch: reports the construction-time width and height to the callback right
            // away instead of keeping the callback.
            case 10929:
               ((Dispatcher6) args[0]).onSizeReady(this.width, this.height);
               return null;
            case 11011:
               synchronized (this) {
                  return this.request;
               }
            case 11040:
               Request2 request = (Request2) args[0];
               synchronized (this) {
                  this.request = request;
                  return null;
               }
            case 11394:
               // Failure callback: records the exception, marks the future failed and wakes
               // blocked getters, which then throw ExecutionException; it returns false.
               CompositeException2 e = (CompositeException2) args[0];
               Object model = args[1];
               DrawableTarget2 target = (DrawableTarget2) args[2];
               boolean isFirstResource = ((Boolean) args[3]).booleanValue();
               synchronized (this) {
                  // Nothing here checks cancellation, so a failure arriving after cancel still
                  // sets failed, though a getter that has not yet waited reports the cancellation
                  // first.
                  this.failed = true;
                  this.exception = e;
                  notifyAll();
                  return false;
               }
            case 11548:
               // This branch and the next take the lock and return null without changing any
               // state.
               synchronized (this) {
                  return null;
               }
            case 11860:
               Object resource = args[0];
               ResultMatcher transition = (ResultMatcher) args[1];
               synchronized (this) {
                  return null;
               }
            case 12169:
               // Success callback: stores the resource and sets hasResult before notifyAll, so a
               // woken getter finds the result; like the failure branch it returns false.
               Object resource2 = args[0];
               Object model2 = args[1];
               DrawableTarget2 target2 = (DrawableTarget2) args[2];
               DataSource4 dataSource = (DataSource4) args[3];
               boolean isFirstResource2 = ((Boolean) args[4]).booleanValue();
               synchronized (this) {
                  this.hasResult = true;
                  this.result = (R) resource2;
                  notifyAll();
                  return false;
               }
         }
      } catch (Throwable thrown) {
         // Checked exceptions raised in the branches, such as InterruptedException or
         // ExecutionException, leave through sneakyThrow unchanged even though the public methods
         // do not declare them.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public boolean cancel(boolean mayInterruptIfRunning) {
      return ((Boolean) invoke(74472, mayInterruptIfRunning)).booleanValue();
   }

   @Override
   public R get() {
      // Declared without checked exceptions, yet any checked exception raised inside invoke
      // reaches the caller unchanged.
      return (R) invoke(663527);
   }

   @Override
   public R get(long timeout, @NonNull TimeUnit timeUnit) {
      return (R) invoke(357379, timeout, timeUnit);
   }

   @Override
   public boolean isCancelled() {
      return ((Boolean) invoke(850882)).booleanValue();
   }

   @Override
   public boolean isDone() {
      return ((Boolean) invoke(1218323)).booleanValue();
   }

   @Override
   public void onStart() {
      invoke(337984);
   }

   @Override
   public void onStop() {
      invoke(386987);
   }

   @Override
   public String toString() {
      return (String) invoke(634130);
   }

   @Override
   public void addCallback(@NonNull Dispatcher6 cb) {
      invoke(157877, cb);
   }

   @Override
   public void removeCallback(@NonNull Dispatcher6 cb) {
      invoke(1125315, cb);
   }

   @Override
   @Nullable
   public Request2 getRequest() {
      return (Request2) invoke(1137643);
   }

   @Override
   public void setRequest(@Nullable Request2 request) {
      invoke(1174410, request);
   }

   @Override
   public boolean onLoadFailed(@Nullable CompositeException2 e, Object model, @NonNull DrawableTarget2<R> target, boolean isFirstResource) {
      return ((Boolean) invoke(954336, e, model, target, Boolean.valueOf(isFirstResource))).booleanValue();
   }

   @Override
   public void clear() {
      invoke(440020);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return invoke(code, args);
   }

   @Override
   public void onLoadStarted(@Nullable Drawable placeholder) {
      invoke(978982, placeholder);
   }

   @Override
   public void onLoadCleared(@Nullable Drawable placeholder) {
      invoke(893323, placeholder);
   }

   @Override
   public void onResourceReady(@NonNull R resource, @Nullable ResultMatcher<? super R> transition) {
      invoke(1065016, resource, transition);
   }

   @Override
   public boolean onResourceReady(@NonNull R resource, @NonNull Object model, DrawableTarget2<R> target, @NonNull DataSource4 dataSource, boolean isFirstResource) {
      return ((Boolean) invoke(599977, resource, model, target, dataSource, Boolean.valueOf(isFirstResource))).booleanValue();
   }

   @Override
   public void onLoadFailed(@Nullable Drawable errorDrawable) {
      invoke(208167, errorDrawable);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site and the cast is erased at runtime, so
      // the original throwable is thrown as is; the return type only lets callers write throw.
      throw (T) thrown;
   }
}
