package galvotor;

import clojure.lang.*;

/**
 * Takes the collection first and the predicate second, then swaps them for every?. An empty
 * collection passes.
 */
public final class validators$every__54084 extends AFunction {
    static final Var const__0 = RT.var("clojure.core", "every?");

    public Object invoke(Object coll, Object pred) {
        return ((IFn) const__0.getRawRoot()).invoke(pred, coll);
    }
}
