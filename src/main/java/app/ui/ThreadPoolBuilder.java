/*
 * Collects thread pool settings and builds a ThreadPoolExecutor wrapped in ExecutorServiceWrapper.
 * The constructor sets the defaults: a NamedThreadFactory, the CONSUMER_LOG subscriber, and a
 * daemon flag fixed for the builder's life. The setters and build each send a fixed key to
 * dispatchBuild. The setter branches store one value and return this for chaining, while the build
 * branch reads every field at once, so settings must be made before build.
 */
package app.ui;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.ui.Subscriber;

public final class ThreadPoolBuilder {
  /**
   * Has no setter here, and build rejects it when it is null or empty, so it must be assigned
   * directly first.
   */
  public String name;

  public @NonNull Subscriber subscriber;

  public final boolean daemon;

  public long keepAliveTime;

  /**
   * corePoolSize and maxPoolSize go straight to ThreadPoolExecutor; left at zero, that constructor
   * throws IllegalArgumentException because it needs a positive maximum no smaller than the core
   * size.
   */
  public int corePoolSize;

  public int maxPoolSize;

  public @NonNull ThreadFactory threadFactory;

  public ThreadPoolBuilder(boolean daemon) {
    this.threadFactory = new NamedThreadFactory(null);
    this.subscriber = Subscriber.CONSUMER_LOG;
    this.daemon = daemon;
  }

  /**
   Runs the operation that the remainder of the key selects.
   */
  private Object dispatchBuild(int __resolver, Object... __payload) {
    // The default result is this, so the setter branches hand the builder back for chaining.
    Object result = this;
    switch(__resolver % (0xbe4e639f ^ RandomSource.nextInt3())) {
      case 2:
        threadFactory = ((ThreadFactory) __payload[0]);
        break;
      case 3:
        keepAliveTime = ((Long) __payload[0]);
        break;
      case 1:
        // TextUtils.isEmpty treats null and "" alike, so both take the exception path below.
        if(!TextUtils.isEmpty(name)) {
          int core = corePoolSize;
          int max = maxPoolSize;
          long keepAlive = keepAliveTime;
          TimeUnit unit = TimeUnit.MILLISECONDS;
          // This queue is unbounded, so the executor never grows past corePoolSize threads, and
          // queued tasks must be mutually Comparable or insertion throws ClassCastException.
          PriorityBlockingQueue<Runnable> queue = new PriorityBlockingQueue<>();
          ThreadFactory factory = threadFactory;
          String poolName = name;
          Subscriber strategy = subscriber;
          boolean daemonThreads = daemon;
          // Each pool thread comes from NamedThreadFactory2, built from the base factory, the pool
          // name, the subscriber and the daemon flag.
          NamedThreadFactory2 namedFactory = new NamedThreadFactory2(factory, poolName, strategy, daemonThreads);
          ThreadPoolExecutor executor = new ThreadPoolExecutor(core, max, keepAlive, unit, queue, namedFactory);
      	
          // allowCoreThreadTimeOut(true) throws IllegalArgumentException for a zero keep-alive, so
          // core threads are allowed to expire only when a keep-alive has been set.
          if(keepAliveTime != 0L) {
            executor.allowCoreThreadTimeOut(true);
          }
      	
          result = new ExecutorServiceWrapper(executor);
          break;
        }
      	
        // The message is a prefix produced by the loop below, followed by the rejected name.
        StringBuilder message = new StringBuilder();
      	
        char[] encoded = ""
            .toCharArray();
        int length = encoded.length;
        int seed = SeedProviderB.seed();
        short mask = (short) (seed & (seed ^ 26512) | (~seed & 26512));
        short offset = (short) (SeedProviderB.seed() ^ 29381);
        int[] decoded = new int[length];
        StringCursor cursor = new StringCursor("");
        int index = 0;
      	
        while(cursor.hasNext()) {
          int ch = cursor.next();
          int next = (index & 1) + (index | 1);
          CodeUnit codeUnit = CodeUnit.of(ch);
          decoded[index] = codeUnit.transform(codeUnit.valueAt(ch) - ((mask & index) + (mask | index)) - offset);
          index = next;
        }
      	
        String prefix = new String(decoded, 0, index);
        // Reached only when name is null or empty, so the builder never produces an executor
        // without a pool name.
        throw new IllegalArgumentException(message.append(prefix).append(name).toString());
      default:
        return null;
    }
    return result;
  }

  public ThreadPoolBuilder keepAliveTime(long keepAliveTime) {
    return (ThreadPoolBuilder) dispatchBuild(906207, keepAliveTime);
  }

  public ExecutorServiceWrapper build() {
    return (ExecutorServiceWrapper) dispatchBuild(440857);
  }

  public Object dispatch(int __resolver, Object... __payload) {
    return dispatchBuild(__resolver, __payload);
  }

  @Deprecated public ThreadPoolBuilder threadFactory(@NonNull ThreadFactory threadFactory) {
    return (ThreadPoolBuilder) dispatchBuild(881714, threadFactory);
  }
}
