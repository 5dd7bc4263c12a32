package unnamed;

/**
 * Implementations supply the cf1 configuration through getConfig on demand.
 */
public interface ConfigProvider4 {
    cf1 getConfig();
}
