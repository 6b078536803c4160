/*
 * Gathers lifecycle keys from a fragment tree into a set. One case walks a manager's fragments,
 * recursing into each child manager before looking up that fragment's own lifecycle in the
 * registry, so nested fragments are visited depth first. Another case starts the walk from the
 * stored manager with a fresh HashSet and returns it. Every step, including the recursion, goes
 * through the keyed dispatcher.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class FragmentLifecycleCollector implements Dispatchable9 {
   public final LifecycleManagerRegistry registry;
   public final FragmentManager fragmentManager;

   // the key modulo a runtime value selects the member to run
   private Object dispatchCollect(int key, Object... parameters) {
      switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 2:
            FragmentManager fm = (FragmentManager)parameters[0];
            Set result = (Set)parameters[1];
            List<Fragment> fragments = fm.getFragments();
            int fragmentsSize = fragments.size();

            for(int i = 0; i < fragmentsSize; i++) {
               Fragment fragment = fragments.get(i);
               // Recursing first means descendants' keys are added before the parent's; a manager
               // with no fragments adds nothing.
               this.collectLifecycles(fragment.getChildFragmentManager(), result);
               Key lifecycleKey = this.registry.keyFor(fragment.getLifecycle());
               // Lifecycles the registry has no key for are skipped rather than stored as null,
               // and a Set keeps one copy of a repeated key.
               if (lifecycleKey != null) {
                  result.add(lifecycleKey);
               }
            }
            break;
         case 11767:
            // A new set per call, so separate callers never share results.
            HashSet<Key> lifecycles = new HashSet<>();
            this.collectLifecycles(this.fragmentManager, lifecycles);
            return lifecycles;
      }

      return null;
   }

   private void collectLifecycles(FragmentManager fm, Set<Key> result) {
      // Only routes a fixed key with the manager and the set; the case that handles them expects
      // the manager first and the set second.
      this.dispatchCollect(477596, fm, result);
   }

   public FragmentLifecycleCollector(LifecycleManagerRegistry registry, FragmentManager fragmentManager) {
      this.registry = registry;
      this.fragmentManager = fragmentManager;
   }

   @Override
   @NonNull
   public Set<Key> getLifecycles() {
      return (Set)this.dispatchCollect(489361);
   }

   @Override
   public Object dispatch(int key, Object... parameters) {
      return this.dispatchCollect(key, parameters);
   }
}
