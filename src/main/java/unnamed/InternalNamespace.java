/*
 * Script namespace with two setups chosen by constructor. The remote config one registers a
 * getValue command. The logger one registers a log command plus two nested namespaces, silent and
 * unmonitored, each holding its own log command. execute returns UNDEFINED for both setups.
 */
package unnamed;

import java.util.List;

public final class InternalNamespace extends ScriptNamespace {
    /**
     * Records which constructor ran: 0 for remote config and 1 for the logger.
     */
    public final int variant;
    public final ApiHandler apiHandler;

    public InternalNamespace(RemoteConfigApi apiHandler) {
        super("internal.remoteConfig");
        this.variant = 0;
        this.apiHandler = apiHandler;
        functions.put("getValue", new GetValueCommand(apiHandler));
    }

    public InternalNamespace(LoggerApi apiHandler) {
        super("internal.logger");
        this.variant = 1;
        this.apiHandler = apiHandler;
        functions.put("log", new LogCommand(this, false, true));
        // Each nested namespace is stored first and then read back from the map so its own log
        // command can be added; the three log commands differ only in their two flags.
        functions.put("silent", new SilentLoggerNamespace());
        ((ScriptNamespace) functions.get("silent")).putFunction("log", new LogCommand(this, true, true));
        functions.put("unmonitored", new UnmonitoredLoggerNamespace());
        ((ScriptNamespace) functions.get("unmonitored")).putFunction("log", new LogCommand(this, false, false));
    }

    @Override
    public final JsonValue execute(ScriptEnvironment interpreter, List args) {
        switch (this.variant) {
            case 0:
                return JsonValue.UNDEFINED;
            default:
                return JsonValue.UNDEFINED;
        }
    }
}
