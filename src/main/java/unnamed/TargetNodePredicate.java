package unnamed;

public final class TargetNodePredicate
  extends LambdaBase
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
