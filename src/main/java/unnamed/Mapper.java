package unnamed;

/**
 * Converts one parsed JSON value into a ScriptEnvironment.
 */
public interface Mapper {
    ScriptEnvironment transform(JsonValue jsonValue);
}
