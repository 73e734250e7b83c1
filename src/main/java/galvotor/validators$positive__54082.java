package galvotor;

import clojure.lang.*;

/**
 * Passes numbers greater than zero; 0 and non-numbers fail.
 */
public final class validators$positive__54082 extends AFunction {
    public Object invoke(Object value) {
        return value instanceof Number && Numbers.isPos(value);
    }
}
