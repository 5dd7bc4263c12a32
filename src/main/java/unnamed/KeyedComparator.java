/*
 * Orders JSON values for a script sort, by string form when no function is given, otherwise by
 * calling the script function with both values in the stored environment.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public final class KeyedComparator implements Comparator {
    public final ScriptFunction evaluator;

    public final ScriptEnvironment context;

    public KeyedComparator(ScriptFunction evaluator, ScriptEnvironment context) {
        this.evaluator = evaluator;
        this.context = context;
    }

    @Override
    public final int compare(Object object, Object t1) {
        JsonValue first = (JsonValue) object;
        JsonValue second = (JsonValue) t1;

        // undefined values sort last
        if (first instanceof UndefinedValue) {
            // This check runs before the function, so the function never receives an undefined
            // argument.
            return second instanceof UndefinedValue ? 0 : 1;
        }
        if (second instanceof UndefinedValue) {
            return -1;
        }
        if (evaluator == null) {
            return first.stringValue().compareTo(second.stringValue());
        } else {
            // The values are passed in compare order as a two-element list, and the numeric result
            // goes through Conversions.toInteger before the int cast.
            return (int) Conversions.toInteger(evaluator.call(context, Arrays.asList(first, second)).numberValue());
        }
    }
}
