package galvotor;

import clojure.lang.*;

/**
 * Passes any java.lang.Number, including doubles and ratios.
 */
public final class validators$number__54067 extends AFunction {
    public Object invoke(Object value) {
        return value instanceof Number;
    }
}
