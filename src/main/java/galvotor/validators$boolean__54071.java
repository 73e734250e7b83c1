/*
 * Passes only actual Boolean instances, so the string "true" fails.
 */
package galvotor;

import clojure.lang.*;

public final class validators$boolean__54071 extends AFunction {
    public Object invoke(Object value) {
        return value instanceof Boolean;
    }
}
