/*
 * Names dispatchers for debug output. The registered main instance prints as Dispatchers.Main and
 * its immediate variant as Dispatchers.Main.immediate. Any other dispatcher prints its simple
 * class name plus a hex address.
 */
package unnamed;

public abstract class MainDispatcher extends DispatcherBase {
    @Override
    public String toString() {
        // Reading the registry makes sure it is initialized before the main dispatcher is looked at.
        RegisteredDispatcher registered = DispatcherRegistry.defaultInstance;
        MainDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
        String name;
        if (this == mainDispatcher) {
            name = "Dispatchers.Main";
        } else {
            MainDispatcher immediate = null;
            // A main dispatcher without an immediate variant throws here; the exception is
            // swallowed and treated as no match.
            try {
                immediate = mainDispatcher.getImmediate();
            } catch (UnsupportedOperationException e) {
            }
            name = this == immediate ? "Dispatchers.Main.immediate" : null;
        }
        if (name == null) {
            return getClass().getSimpleName() + "@" + DebugStrings.hexAddress(this);
        }
        return name;
    }

    public abstract MainDispatcher getImmediate();
}
