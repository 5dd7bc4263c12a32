package unnamed;

/**
 * Converts one parsed JSON value into an ScriptEnvironment.
 */
public interface Mapper {
    ScriptEnvironment transform(JsonValue jsonValue);
}
