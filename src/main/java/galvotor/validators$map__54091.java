package galvotor;

import clojure.lang.*;

/**
 * Passes only persistent maps; a java.util.HashMap fails.
 */
public final class validators$map__54091 extends AFunction {
    public Object invoke(Object value) {
        return value instanceof IPersistentMap;
    }
}
