/*
 * Value holder for a set of rollout assignments whose equals compares set contents against any
 * wv3, with a hash taken from the set and a readable string form.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class wl extends wv3 {
   public final Set<tv3> a;

   public wl(HashSet rolloutAssignments) {
      // The given set is stored as is, so later changes to it show through a(), equals and
      // hashCode.
      this.a = rolloutAssignments;
   }

   @Override
   public final Set<tv3> a() {
      return this.a;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else {
         if (other instanceof wv3) {
            wv3 state = (wv3)other;
            // Compares through the a() accessor, so any wv3 with an equal set matches, not only wl
            // instances.
            result = this.a.equals(state.a());
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      int assignmentsHash = this.a.hashCode();
      int multiplier = 1000003;
      // Example: an empty HashSet hashes to 0, so the result is 1000003 ^ 0 = 1000003.
      return multiplier ^ assignmentsHash;
   }

   @Override
   public final String toString() {
      return "RolloutsState{rolloutAssignments=" + this.a + "}";
   }
}
