package unnamed;

/**
 * Converts one parsed JSON value into an Environment2.
 */
public interface Mapper {
    Environment2 transform(JsonValue jsonValue);
}
