/*
 * Static helpers that size hash-based maps and check a list for repeated elements;
 * newLinkedHashMap gets its initial capacity from hashCapacity, which routes to dispatchStatic.
 */
package app.ui;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 集合工具
 */
public final class CollectionUtils {
   public static final int MAX_CAPACITY = 1 << 30;

   public static int hashCapacity(int paramInt) {
      return (Integer) dispatchStatic(1040912, paramInt);
   }

   public static <K, V> LinkedHashMap<K, V> newLinkedHashMap(int paramInt) {
      return new LinkedHashMap<>(hashCapacity(paramInt));
   }

   public static boolean hasDuplicates(List<?> paramList) {

      // Lists with 0 or 1 element can't repeat; otherwise the HashSet drops elements equal by
      // equals and hashCode, so a smaller set means at least one repeat.
      if (paramList.size() < 2) {
         return false;
      }
      HashSet<Object> localHashSet = new HashSet<>(paramList);
      if (paramList.size() != localHashSet.size()) {
         return true;
      }
      return false;
   }

   public static Object dispatchStatic(int paramInt, Object... paramVarArgs) {

      switch (paramInt % (0xBE4E639F ^ RandomSource.nextInt3())) {
         case 2: {
            int i = ((Integer) paramVarArgs[0]).intValue();
            // Capacity so that n entries stay under the 0.75 load factor: below 3 it is n+1, at
            // MAX_CAPACITY or above it is Integer.MAX_VALUE, otherwise n/0.75+1 truncated, so 12
            // gives 17.
            return Integer.valueOf(i < 3 ? i + 1 : i >= MAX_CAPACITY ? Integer.MAX_VALUE : (int) (i / 0.75F + 1.0F));
         }
      }

      return null;
   }
}
