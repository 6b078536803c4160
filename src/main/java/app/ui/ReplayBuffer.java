/*
 * Keeps a linked list of recent values, capped at bufferSize, to replay to subscribers. A complete
 * or error notification can be appended as the last node, and then done marks the buffer finished.
 * Writers append at tail and move head forward past the cap. Each SubscriberDisposable keeps its
 * reading position as a node in its value field.
 */
package app.ui;

import io.reactivex.annotations.Nullable;

import java.lang.reflect.Array;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Size-bound linked buffer of replayed items; the last node may hold a terminal event.
 */
public final class ReplayBuffer<T> extends AtomicReference<Object> implements BufferApi<T> {
  public volatile boolean done;

  public final int bufferSize;

  /**
   * Head is a sentinel whose value is not an item; items begin at head.get().
   */
  public volatile ListNode<Object> head;

  public ListNode<Object> tail;

  public int count;

  public ReplayBuffer(int capacityHint) {
    // the check message is decoded at runtime
    short seed = (short) (DecodeKey.value() ^ 0x17c6);
    int key = DecodeKey.value();
    short step = (short) ((key | 0x2379) & (~key | ~9081));
    int[] decoded = new int["U8}O$\u001c=".length()];
    CharIterator iterator = new CharIterator("U8}O$\u001c=");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.nextCodePoint();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int addend = codec.toValue(codePoint);
      // The inner loop adds addend to sum by carries: XOR gives the sum bits without carry, and
      // the shifted AND gives the carry, until no carry is left.
      int sum = index * step ^ seed;
      while (addend != 0) {
        int partial = sum ^ addend;
        addend = (sum & addend) << 1;
        sum = partial;
      }
      decoded[index] = codec.fromValue(sum);
      index = (index & 1) + (index | 1);
    }
    // bufferSize comes from capacityHint and the built string through ConstantHolder3.decodeInt.
    // The list starts as one sentinel node shared by head and tail.
    this.bufferSize = ConstantHolder3.decodeInt(capacityHint, new String(decoded, 0, index));
    this.head = this.tail = new ListNode<>(null);
  }

  private Object dispatchBuffer(int i, Object... args) {
    switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 495: {
        // set links the node with a volatile write, so readers walking from head see the new node.
        ListNode<Object> node = new ListNode<>(args[0]);
        ListNode<Object> previousTail = tail;
        tail = node;
        count++;
        previousTail.set(node);
        // drop the oldest item once the bound is exceeded
        if (count > bufferSize) {
          // Moving head one node forward makes the oldest item's node the new sentinel. With
          // bufferSize 2, a third add brings count to 3; it drops back to 2, and the first item
          // can no longer be reached.
          count--;
          head = head.get();
        }
        return null;
      }
      case 5144: {
        // prev stays one node behind, so a terminal last node can be stepped over.
        ListNode<Object> p = head;
        ListNode<Object> prev = null;
        while (true) {
          ListNode<Object> next = p.get();
          if (next == null) {
            Object o = p.value;
            if (o == null) {
              return null;
            }
            if (!Notification3.isComplete(o) && !Notification3.isError(o)) {
              return o;
            }
            // the last node is a terminal event, so the latest item is the one before it
            return prev.value;
          }
          prev = p;
          p = next;
        }
      }
      case 9269: {
        ListNode<Object> p = head;
        int size = 0;
        while (size != Integer.MAX_VALUE) {
          ListNode<Object> next = p.get();
          if (next != null) {
            size++;
            p = next;
            continue;
          }
          Object o = p.value;
          // a terminal event does not count as an item
          if (Notification3.isComplete(o) || Notification3.isError(o)) {
            size--;
          }
          break;
        }
        return size;
      }
      case 10922: {
        Object[] array = (Object[]) args[0];
        ListNode<Object> n = head;
        int size = size();
        int index = 0;
        // With no items, the first slot is set to null, following the Collection.toArray contract.
        if (size == 0) {
          if (array.length != 0)
            array[0] = null;
          return array;
        }
        if (array.length < size)
          array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        while (index != size) {
          n = n.get();
          array[index] = n.value;
          index = (index & 0x1) + (index | 0x1);
        }
        if (array.length > size)
          array[size] = null;
        return array;
      }
      case 11358: {
        // Appends the terminal notification with lazySet. Unlike the plain append, it never trims
        // head; done is set only after drain returns.
        ListNode<Object> node = new ListNode<>(args[0]);
        ListNode<Object> previousTail = tail;
        tail = node;
        count++;
        previousTail.lazySet(node);
        drain();
        done = true;
        return null;
      }
      case 11369: {
        // Frees the value held by the sentinel by putting in a fresh null-valued head that points
        // to the same next node.
        ListNode<Object> p = head;
        if (p.value != null) {
          ListNode<Object> next = new ListNode<>(null);
          next.lazySet(p.get());
          head = next;
        }
        return null;
      }
      case 11795: {
        SubscriberDisposable<T> rd = (SubscriberDisposable<T>) args[0];
        // Work-in-progress counter. Only the caller that moves it up from 0 emits; other callers
        // just raise it so that the running loop goes round again.
        if (rd.getAndIncrement() != 0) {
          return null;
        }
        EventObserver observer = rd.actual;
        // Resumes from the node saved on the last pass, or from head on the first pass.
        ListNode<Object> index = (ListNode<Object>) rd.value;
        if (index == null) {
          index = head;
        }
        int missed = 1;
        while (!rd.cancelled) {
          ListNode<Object> next = index.get();
          if (next == null) {
            if (index.get() != null) {
              continue;
            }
            rd.value = index;
            // Subtracts the passes already handled. A nonzero result means more calls arrived in
            // the meantime, so the loop keeps going.
            missed = rd.addAndGet(-missed);
            if (missed == 0) {
              return null;
            }
          } else {
            Object o = next.value;
            // A node counts as terminal only once done is set and it has no next node. The
            // subscriber then gets onComplete or onError and is marked cancelled.
            if (done && next.get() == null) {
              if (Notification3.isComplete(o)) {
                observer.onComplete();
              } else {
                observer.onError(Notification3.getError(o));
              }
              rd.value = null;
              rd.cancelled = true;
              return null;
            }
            observer.onNext(o);
            index = next;
          }
        }
        rd.value = null;
        return null;
      }
    }
    return null;
  }

  @Override
  public int size() {
    return (Integer) dispatchBuffer(82745);
  }

  @Override
  public void add(T value) {
    dispatchBuffer(269907, value);
  }

  @Override
  @Nullable
  public T getValue() {
    return (T) dispatchBuffer(397016);
  }

  @Override
  public void onNext(Object value) {
    dispatchBuffer(795102, value);
  }

  @Override
  public void drain() {
    dispatchBuffer(439979);
  }

  @Override
  public Object dispatch(int i, Object... args) {
    return dispatchBuffer(i, args);
  }

  @Override
  public void subscribeActual(SubscriberDisposable<T> rd) {
    dispatchBuffer(844523, rd);
  }

  @Override
  public T[] toArray(T[] array) {
    return (T[]) dispatchBuffer(1198784, new Object[]{array});
  }
}
