/*
 * Emits an iterator's items to a filtering downstream, either all at once in the first case or
 * bounded by requested demand in the second. Both paths check cancelled after every step and route
 * iterator failures and null items to onError. They call onComplete once hasNext reports no more
 * items.
 */
package app.ui;

import java.util.Iterator;

public final class IteratorSubscription2<T> extends IteratorSubscriptionBase<T> {
   public final ValueFilter<? super T> downstream;

   private Object dispatchInternal(int seed, Object... args) {
      // A remainder matching neither case is passed on to the superclass dispatcher, with the
      // remainder rather than the original seed.
      int key = seed % (0xbe4e639f ^ RandomSource.nextInt3());
      switch(key) {
      case 1: {
         Iterator<? extends T> source = this.source;
         ValueFilter<? super T> downstream = this.downstream;

         boolean hasNext;
         while(!this.cancelled) {
            T item;
            try {
               item = source.next();
            } catch (Throwable e) {
               // Fatal throwables are rethrown here; anything else ends the stream through
               // onError.
               UnexpectedExceptions.throwIfFatal(e);
               downstream.onError(e);
               break;
            }

            // next() may have run while cancellation happened, so the item is dropped instead of
            // delivered.
            if (this.cancelled) {
               break;
            }

            // A null element is treated as an error rather than passed on, and emission stops.
            if (item == null) {
               int mask;
               NullPointerException error = new NullPointerException(StringDecoder2.decode("", (short)(((mask = MersenneTwister.nextInt()) | 24796) & (~mask | -24797))));
               downstream.onError(error);
               break;
            }

            downstream.accept(item);
            if (this.cancelled) {
               break;
            }

            try {
               hasNext = source.hasNext();
            } catch (Throwable e) {
               UnexpectedExceptions.throwIfFatal(e);
               downstream.onError(e);
               break;
            }

            if (!hasNext) {
               if (!this.cancelled) {
                  downstream.onComplete();
               }
               break;
            }
         }
         break;
      }
      case 2: {
         // The demand arrives boxed in the argument array and is unboxed through the long cast.
         long requested = (long)args[0];
         Iterator<? extends T> source = this.source;
         ValueFilter<? super T> downstream = this.downstream;
         long produced = 0L;

         while(true) {
            if (produced != requested) {
               if (this.cancelled) {
                  break;
               }

               T item;
               try {
                  item = source.next();
               } catch (Throwable e) {
                  UnexpectedExceptions.throwIfFatal(e);
                  downstream.onError(e);
                  break;
               }

               if (this.cancelled) {
                  break;
               }

               if (item == null) {
                  downstream.onError(new NullPointerException(StringDecoder13.decodeString("", (short)(RandomSource.nextInt3() ^ 9400))));
                  break;
               }

               // Only accepted items count toward demand, so items the filter rejects do not use
               // up requests.
               boolean accepted = downstream.accept(item);
               if (this.cancelled) {
                  break;
               }

               boolean hasNext;
               try {
                  hasNext = source.hasNext();
               } catch (Throwable e) {
                  UnexpectedExceptions.throwIfFatal(e);
                  downstream.onError(e);
                  break;
               }

               if (!hasNext) {
                  if (!this.cancelled) {
                     downstream.onComplete();
                  }
                  break;
               }

               if (accepted) {
                  produced++;
               }
            } else {
               // When the demand in hand is used up, the current total is re-read. If it still
               // equals produced, produced is subtracted: requested 3 with 3 accepted gives 0 and
               // ends the loop. A concurrent request of 2 makes the total 5, so emission goes on
               // until produced reaches 5.
               requested = this.get();
               if (produced == requested) {
                  requested = this.addAndGet(-produced);
                  if (requested == 0L) {
                     break;
                  }

                  produced = 0L;
               }
            }
         }
         break;
      }
      default:
         return super.dispatch(key, args);
      }

      return null;
   }

   public IteratorSubscription2(ValueFilter<? super T> downstream, Iterator<? extends T> source) {
      super(source);
      this.downstream = downstream;
   }

   @Override
   public void request(long requested) {
      this.dispatchInternal(2, requested);
   }

   @Override
   public void run() {
      this.dispatchInternal(428611);
   }

   @Override
   public Object dispatch(int seed, Object... args) {
      return this.dispatchInternal(seed, args);
   }
}
