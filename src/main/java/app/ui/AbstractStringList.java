/*
 * Keeps an ordered list of strings, copied from a collection or from varargs with duplicates and
 * order kept. It answers membership checks, an existence requirement and a view of the list
 * through one private dispatch method. Each public method passes a fixed code to that method, and
 * the code's remainder picks the branch.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractStringList implements StringSource {
   /**
    * Public and final, but its contents stay mutable, and toCollection hands out this same list.
    */
   public final Collection<String> strings = new ArrayList<>();

   public AbstractStringList(Collection<String> strings) {
      this.strings.addAll(strings);
   }

   public AbstractStringList(String... strings) {
      int length = strings.length;
      int index = 0;

      // Adds each argument in order, then advances index by one through xor-and-carry; for index
      // 3: 3^1=2 with carry 2, 2^2=0 with carry 4, 0^4=4 with carry 0, giving 4.
      while(index < length) {
         this.strings.add(strings[index]);
         // index + 1, added with xor and carry
         int carry = 1;
         while(carry != 0) {
            int sum = index ^ carry;
            carry = (index & carry) << 1;
            index = sum;
         }
      }
   }

   private Object dispatchCase(int code, Object... args) {
      // The branch comes from the code's remainder modulo the constant XOR
      // RandomSource.nextInt3(); Java's % keeps the sign of the code.
      switch(code % (0xBE4E639F ^ RandomSource.nextInt3())) {
      case 1:
         String name = (String)args[0];
         // Reuses containsString, which runs the scan branch through this same dispatch, and
         // throws ZipFailure carrying the missing name.
         if (!this.containsString(name)) {
            throw new ZipFailure(name);
         }
         break;
      case 12210:
         return this.strings;
      case 11036: {
         String target = (String)args[0];
         Iterator iterator = this.strings.iterator();

         boolean found;
         // Linear scan that calls equals on each stored element, so a null element reached before
         // a match throws NullPointerException, while a null target matches nothing.
         while(true) {
            if (iterator.hasNext()) {
               if (!((String)iterator.next()).equals(target)) {
                  continue;
               }

               found = true;
               break;
            }

            found = false;
            break;
         }

         return found;
      }
      default:
         return null;
      }

      return null;
   }

   public void requireContains(String name) {
      dispatchCase(967435, name);
   }

   @Override
   public boolean containsString(String name) {
      Object result = dispatchCase(170234, name);
      // The result is cast and unboxed, so a null return from dispatchCase raises
      // NullPointerException here.
      return (Boolean)result;
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return dispatchCase(code, args);
   }

   @Override
   public Collection<String> toCollection() {
      // Returns the live backing list, not a copy.
      return (Collection)dispatchCase(159162);
   }
}
