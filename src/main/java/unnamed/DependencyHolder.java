/*
 * Implements Dependency by holding one DependencySource supplied at construction.
 */
package unnamed;

public final class DependencyHolder implements Dependency {
   public final DependencySource source;

   public DependencyHolder(DependencySource source) {
      this.source = source;
   }
}
