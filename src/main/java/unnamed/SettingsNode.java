/*
 * On each event, writes its enabled flag under OptionType.ENABLED and registers a focus action
 * backed by a FocusSearchLambda that holds this node.
 */
package unnamed;

public final class SettingsNode
        extends Modifier2.Node
        implements SemanticsModifierNode,
        EventSink
{
    public boolean enabled;

    public SettingsNode()
    {
        new EventArg();
    }

    @Override
    public final void onEvent(EventArg arg) {
        boolean enabled = this.enabled;
        ValueFuture<Object>[] futures = PropertyDelegates.PROPERTIES;
        PropertyKey enabledKey = OptionType.ENABLED;

        ValueFuture<Object> future = PropertyDelegates.PROPERTIES[4];
        Boolean resolvedValue = (Boolean) enabled;

        // getClass() throws NullPointerException on a null key before anything is written.
        enabledKey.getClass();

        arg.put(enabledKey, resolvedValue);

        FocusSearchLambda obsvr = new FocusSearchLambda(this);
        // The action entry is given no label, only the lambda.
        arg.put(SemanticActions.FOCUS_ACTION, new ActionEntry<>(null, obsvr));
    }
}
