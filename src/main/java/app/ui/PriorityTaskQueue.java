/*
 * Wrapper around a PriorityBlockingQueue of tasks. The methods add, remove and take each send a
 * fixed index through dispatchLocal, whose switch picks the queue operation. Taking waits until a
 * task is present, and tasks leave in the order their comparison gives.
 */
package app.ui;

import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;

public class PriorityTaskQueue {
  /**
   * Unbounded and thread-safe, so adding never waits; the order comes from how PrioritizedTask
   * compares.
   */
  public final PriorityBlockingQueue<PrioritizedTask> queue = new PriorityBlockingQueue<>();

  public void add(PrioritizedTask task) {
    // 1200109 modulo 12,246 is 1, the add case.
    dispatchLocal(1200109, task);
  }

  public Object dispatch(int index, Object... values) {
    return dispatchLocal(index, values);
  }

  private Object dispatchLocal(int index, Object... values) {
    try {
      switch (index % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 1:
          PrioritizedTask task = (PrioritizedTask) values[0];
          queue.add(task);
          return null;
        case 2:
          PrioritizedTask task1 = (PrioritizedTask) values[0];
          Object object;
          Object object1 = null;
          // Searches for the very same instance, compared with ==, not for an equal task.
          Iterator<PrioritizedTask> iterator = queue.iterator();
          while (true) {
            if (iterator.hasNext()) {
              object = iterator.next();
              PrioritizedTask task2 = (PrioritizedTask) object;
              if (task2 == task1) {
                object1 = object;
                break;
              }
            } else {
              break;
            }
          }
          if (object1 != null) {
            // Reports whether the queue dropped the element it found.
            return queue.remove(object1);
          } else {
            // Returns false without touching the queue when that instance is not queued.
            return false;
          }
        case 3:
          // Waits for a task; interrupting the waiting thread ends the wait with
          // InterruptedException.
          return queue.take();
        default:
          return null;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public boolean remove(PrioritizedTask task) {
    // 477596 modulo 12,246 is 2, the remove case; take uses 587811, which leaves 3.
    return (boolean) dispatchLocal(477596, task);
  }

  public PrioritizedTask<?> take() {
    return (PrioritizedTask<?>) dispatchLocal(587811);
  }

  // Rethrows checked exceptions such as InterruptedException without wrapping them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
