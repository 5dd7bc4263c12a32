/*
 * Shared stateless predicate: given a node, it returns true only when the marker from t() is
 * non-null and its isTarget flag is set.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class TargetNodePredicate
  extends Lambda
  implements Callback1
{
  public static final TargetNodePredicate INSTANCE = new TargetNodePredicate();
  
  public TargetNodePredicate()
  {
    super(1);
  }
  
  @Override
  public final Object invoke(Object node)
  {
    NodeMarker marker = ((androidx.compose.ui.node.d) node).t();
    return marker != null && marker.isTarget;
  }
}
