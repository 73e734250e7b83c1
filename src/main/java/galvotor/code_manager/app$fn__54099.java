/*
 * Predicate that returns true only when the item is a String.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$fn__54099 extends AFunction {
    public Object invoke(Object item) {
        return item instanceof String;
    }
}
