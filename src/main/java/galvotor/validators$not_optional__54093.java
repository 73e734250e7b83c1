package galvotor;

import clojure.lang.*;

/**
 * Only nil fails; blank strings pass, which required would reject.
 */
public final class validators$not_optional__54093 extends AFunction {
    public Object invoke(Object value) {
        return value != null;
    }
}
