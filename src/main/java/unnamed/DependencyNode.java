/*
 * Node in a graph of layout dependencies that holds one integer position. Once resolved, the
 * position stays fixed until reset(). resolve() stores the value and notifies each dependent.
 * onResolved() does nothing until every dependency is resolved. After that, a direct node defers
 * to its owning run, and any other node copies its single non-constant dependency's value plus an
 * offset. reset() clears the links and state so the graph can be rebuilt.
 */
package unnamed;

import java.util.ArrayList;

public class DependencyNode implements DependencyListener {
   public int offset;
   public int value;
   public LayoutRun target = null;
   public boolean direct = false;
   public boolean updated = false;
   public int type = 1;
   public int multiplier = 1;
   public ConstantNode baseline = null;
   public boolean resolved = false;
   public ArrayList<DependencyListener> dependents = new ArrayList<>();
   public ArrayList<DependencyNode> dependencies = new ArrayList<>();
   public LayoutRun owner;

   public DependencyNode(LayoutRun owner) {
      this.owner = owner;
   }

   @Override
   public final void onResolved(DependencyListener source) {
      for (DependencyNode dependency : this.dependencies) {
         if (!dependency.resolved) {
            return;
         }
      }

      this.updated = true;
      DependencyListener target = this.target;
      if (target != null) {
         target.onResolved(this);
      }

      // Direct nodes are computed by their owning run, not derived from their dependencies.
      if (this.direct) {
         this.owner.onResolved(this);
         return;
      }

      // Resolve from the only non-constant dependency, shifted by the offset.
      DependencyNode single = null;
      int count = 0;
      for (DependencyNode dependency : this.dependencies) {
         if (dependency instanceof ConstantNode) {
            continue;
         }
         ++count;
         single = dependency;
      }

      // With no non-constant dependency, or with two or more, this node's value is left unchanged.
      if (single != null && count == 1 && single.resolved) {
         DependencyNode baseline = this.baseline;
         if (baseline != null) {
            if (!baseline.resolved) {
               return;
            }

            // The offset is recomputed from the baseline each time. A baseline of 8 with
            // multiplier -1 gives an offset of -8, so a dependency at 100 resolves this node to
            // 92.
            this.offset = this.multiplier * baseline.value;
         }

         this.resolve(single.value + this.offset);
      }

      DependencyListener finalTarget = this.target;
      if (finalTarget != null) {
         finalTarget.onResolved(this);
      }
   }

   public final void addDependent(DependencyListener listener) {
      this.dependents.add(listener);
      if (this.resolved) {
         listener.onResolved(listener);
      }
   }

   public final void reset() {
      this.dependencies.clear();
      this.dependents.clear();
      this.resolved = false;
      this.value = 0;
      this.updated = false;
      this.direct = false;
   }

   public void resolve(int value) {
      // Only the first call takes effect, and later values are ignored until reset() clears the
      // flag.
      if (!this.resolved) {
         this.resolved = true;
         this.value = value;

         for (DependencyListener dependent : this.dependents) {
            dependent.onResolved(dependent);
         }
      }
   }

   @Override
   public final String toString() {
      // Produces debug text such as name:TYPE(42) <t=2:d=1>, where t counts dependencies and d
      // counts dependents.
      StringBuilder builder = new StringBuilder();
      builder.append(this.owner.widget.debugName);
      builder.append(":");
      builder.append(TextBuilder.typeName(this.type));
      builder.append("(");
      String valueText;
      if (this.resolved) {
         valueText = this.value + "";
      } else {
         valueText = "unresolved";
      }

      builder.append(valueText);
      builder.append(") <t=");
      builder.append(this.dependencies.size());
      builder.append(":d=");
      builder.append(this.dependents.size());
      builder.append(">");
      return builder.toString();
   }
}
