/*
 * Holds script variables in nested scopes. Each environment keeps its own values map and a parent
 * link, and lookups walk outward through the parents. Child scopes share the same evaluator, which
 * runs expressions and blocks against this environment. Names listed in constants are never
 * changed by declare or assign.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public final class ScriptEnvironment {

    public HashMap<String, qk5> values = new HashMap<>();
    public HashMap<String, qk5> constants = new HashMap<>();
    public final ScriptEnvironment parent;
    public gv3 evaluator;

    public ScriptEnvironment(ScriptEnvironment parent, gv3 evaluator) {
        this.parent = parent;
        this.evaluator = evaluator;
    }

    /**
     * Searches only the values maps, from this scope outward; a name found nowhere throws
     * IllegalArgumentException, such as "x is not defined".
     */
    public final qk5 get(String name) {
        ScriptEnvironment environment = this;
        while (true) {
            if (environment.values.containsKey(name)) {
                return environment.values.get(name);
            }
            environment = environment.parent;
            if (environment == null) {
                throw new IllegalArgumentException(String.format("%s is not defined", name));
            }
        }
    }

    public final qk5 evaluateBlock(sj5 block) {
        // An empty block returns qk5.S; otherwise the last evaluated result is returned, and a dk5
        // result stops the loop early.
        qk5 result = qk5.S;
        Iterator<Integer> it = block.y();
        while (it.hasNext()) {
            result = this.evaluator.c(this, block.o(it.next().intValue()));
            if (result instanceof dk5) {
                break;
            }
        }
        return result;
    }

    public final qk5 evaluate(qk5 expression) {
        return this.evaluator.c(this, expression);
    }

    public final ScriptEnvironment createChild() {
        return new ScriptEnvironment(this, this.evaluator);
    }

    public final void declare(String name, qk5 value) {
        if (this.constants.containsKey(name)) {
            return;
        }
        // Acts on this scope only; a null value removes the local name, so a later lookup may see
        // an outer scope's value again.
        if (value == null) {
            values.remove(name);
        } else {
            values.put(name, value);
        }
    }

    public final boolean isDefined(String name) {
        ScriptEnvironment environment = this;
        do {
            if (environment.values.containsKey(name)) {
                return true;
            }
            environment = environment.parent;
        } while (environment != null);
        return false;
    }

    /**
     * Sets the value in the nearest environment that already defines the name, or in this one.
     */
    public final void assign(String name, qk5 value) {
        // Example: if only the grandparent defines x, the loop climbs twice and writes there; if
        // no scope defines x, it writes in this scope.
        ScriptEnvironment environment = this;
        while (!environment.values.containsKey(name)) {
            ScriptEnvironment parentEnvironment = environment.parent;
            if (parentEnvironment == null || !parentEnvironment.isDefined(name)) {
                break;
            } else {
                environment = environment.parent;
            }
        }
        // Only the chosen scope's constants are checked.
        if (environment.constants.containsKey(name)) {
            return;
        }
        if (value == null) {
            environment.values.remove(name);
        } else {
            environment.values.put(name, value);
        }
    }
}
