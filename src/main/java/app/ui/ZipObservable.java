/*
 * Zips several ObservableSource3 sources into one stream, with the zipper building each result
 * from an Object[] that holds one value per source. The sources come either as an array or as an
 * Iterable. subscribeActual gathers them into an array and then chooses by count: zero completes
 * the observer, one is mapped through ApplyFunction, and two or more go to a ZipCoordinator6 whose
 * inner subscribers are subscribed in order. bufferSize and delayErrors are passed straight to the
 * coordinator.
 */
package app.ui;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.Iterator;

public final class ZipObservable<T, R> extends ObservableSource6<R> {
   public final int bufferSize;

   public final boolean delayErrors;

   /**
    * Exactly one of sources and sourceIterable is non-null, set by whichever constructor was used.
    */
   @Nullable
   public final ObservableSource3<? extends T>[] sources;

   @Nullable
   public final Iterable<? extends ObservableSource3<? extends T>> sourceIterable;

   public final Mapper2<? super Object[], ? extends R> zipper;

   public ZipObservable(@NonNull Iterable<? extends ObservableSource3<? extends T>> sourceIterable, @NonNull Mapper2<? super Object[], ? extends R> zipper, int bufferSize, boolean delayErrors) {
      this.sources = null;
      this.sourceIterable = sourceIterable;
      this.zipper = zipper;
      this.bufferSize = bufferSize;
      this.delayErrors = delayErrors;
   }

   public ZipObservable(@NonNull ObservableSource3<? extends T>[] sources, @NonNull Mapper2<? super Object[], ? extends R> zipper, int bufferSize, boolean delayErrors) {
      this.sources = sources;
      this.sourceIterable = null;
      this.zipper = zipper;
      this.bufferSize = bufferSize;
      this.delayErrors = delayErrors;
   }

   private Object zipDispatch(int code, Object... args) {
      int caseCode = code % (0xbe4e639f ^ RandomSource.nextInt3());
      switch(caseCode) {
      case 221: {
         ValueObserver observer = (ValueObserver)args[0];
         ObservableSource3[] sourceArray = this.sources;
         int count;
         // Given only an Iterable, the sources are copied into an array that starts with room for
         // eight; any failure while getting, checking or stepping the iterator is reported to the
         // observer through ErrorReporter2.error and ends the subscription before any source is
         // subscribed.
         if (sourceArray == null) {
            sourceArray = new ObservableSource3[8];
            Iterator iterator;

            try {
               iterator = this.sourceIterable.iterator();
            } catch (Throwable e) {
               UnexpectedExceptions.wrapAsRuntime(e);
               ErrorReporter2.error(e, observer);
               return null;
            }

            short iteratorKey = (short)(HashConstants.getHash() ^ 0x329);
            int hash = HashConstants.getHash();
            String iteratorMessage = ActivityDetailHandler.decode("", iteratorKey, (short)((hash | 0x2cf5) & (~hash | ~11509)));
            Iterator checkedIterator;

            try {
               // A null iterator is rejected here and reported to the observer the same way as an
               // iterator failure.
               checkedIterator = ConstantHolder3.requireNonNull(iterator, iteratorMessage);
            } catch (Throwable e) {
               UnexpectedExceptions.wrapAsRuntime(e);
               ErrorReporter2.error(e, observer);
               return null;
            }

            count = 0;

            while(true) {
               Object element;
               try {
                  if (!checkedIterator.hasNext()) {
                     break;
                  }

                  element = checkedIterator.next();
               } catch (Throwable e) {
                  UnexpectedExceptions.wrapAsRuntime(e);
                  ErrorReporter2.error(e, observer);
                  return null;
               }

               // Decodes the null-check message for the element.
               short elementKey = (short)(SeedHolder.seedKey() ^ 0x98c);
               int[] messageChars = new int["".length()];
               CodePointReader reader = new CodePointReader("");
               int length = 0;

               while(reader.hasMore()) {
                  int codePoint = reader.nextCodePoint();
                  FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                  int position = codec.indexFor(codePoint);
                  // offset is 2*elementKey + length, and (offset & position) + (offset | position)
                  // adds it to the position.
                  int offset = elementKey + elementKey + length;
                  messageChars[length] = codec.encode((offset & position) + (offset | position));
                  length++;
               }

               String elementMessage = new String(messageChars, 0, length);
               ObservableSource3 source;

               try {
                  // A null element fails this check, so the observer gets an error rather than a
                  // later NullPointerException on subscribe.
                  source = (ObservableSource3)ConstantHolder3.requireNonNull(element, elementMessage);
               } catch (Throwable e) {
                  UnexpectedExceptions.wrapAsRuntime(e);
                  ErrorReporter2.error(e, observer);
                  return null;
               }

               if (count == sourceArray.length) {
                  // Grows the array by a quarter of its size.
                  int newLength = count >> 2;
                  int addend = count;
                  while (addend != 0) {
                     int sum = newLength ^ addend;
                     addend = (newLength & addend) << 1;
                     newLength = sum;
                  }

                  ObservableSource3[] grown = new ObservableSource3[newLength];
                  System.arraycopy(sourceArray, 0, grown, 0, count);
                  sourceArray = grown;
               }

               int next = 1 + count;
               sourceArray[count] = source;
               count = next;
            }
         } else {
            // Array-supplied sources keep their full length as the count and are not null-checked
            // here.
            count = sourceArray.length;
         }

         // With no sources the observer is completed at once and nothing is subscribed.
         if (count == 0) {
            ErrorReporter2.complete(observer);
         } else if (count == 1) {
            // A single source needs no coordinator; the observer is wrapped in MapSubscriber4 with
            // an ApplyFunction bound to this zip.
            sourceArray[0].subscribe(new MapSubscriber4<>(observer, new ApplyFunction(this)));
         } else {
            ZipCoordinator6 coordinator = new ZipCoordinator6<>(observer, this.zipper, count, this.bufferSize, this.delayErrors);
            // onSubscribe comes before any inner subscribe so the observer can cancel early; the
            // loop then stops once the coordinator is cancelled or done, for example after a
            // source that errors as soon as it is subscribed.
            observer.onSubscribe(coordinator);
            InnerSubscriber8[] subscribers = coordinator.subscribers;

            for(int index = 0; index < count && !coordinator.cancelled && !coordinator.done; index = (index & 1) + (index | 1)) {
               sourceArray[index].subscribe(subscribers[index]);
            }
         }

         return null;
      }
      default:
         // Codes that match no case go to the superclass with the computed remainder, not the
         // original code.
         return super.dispatch(caseCode, args);
      }
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.zipDispatch(code, args);
   }

   @Override
   public void subscribeActual(ValueObserver<? super R> observer) {
      // Subscription enters through the dispatcher with a fixed code and the downstream observer.
      this.zipDispatch(1090115, observer);
   }
}
