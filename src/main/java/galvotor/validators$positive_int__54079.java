package galvotor;

import clojure.lang.*;

/**
 * Passes integers strictly above zero. Non-integers fail before isPos is reached, and 0 fails.
 */
public final class validators$positive_int__54079 extends AFunction {
    static final Var const__0 = RT.var("clojure.core", "integer?");

    public Object invoke(Object value) {
        return ((IFn) const__0.getRawRoot()).invoke(value) == Boolean.TRUE && Numbers.isPos(value);
    }
}
