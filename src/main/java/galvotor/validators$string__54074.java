package galvotor;

import clojure.lang.*;

/**
 * Passes only java.lang.String values.
 */
public final class validators$string__54074 extends AFunction {
    public Object invoke(Object value) {
        return value instanceof String;
    }
}
