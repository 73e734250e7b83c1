package galvotor;

import clojure.lang.*;

/**
 * Runs bouncer validation with format-message as the message function and returns only the first
 * element of bouncer's result, the error map. Validations may be a flat seq of key and rule pairs,
 * or a map that is flattened by concatenating its entries, so {:a natural :b positive} becomes (:a
 * natural :b positive).
 */
public final class validators$validate extends AFunction {
    static final Var const__0 = RT.var("bouncer.core", "validate");
    static final Var const__1 = RT.var("galvotor.validators", "format-message");
    static final Var const__2 = RT.var("clojure.core", "concat");

    public Object invoke(Object body, Object validations) {
        Object forms = validations instanceof IPersistentMap ? ((IFn) const__2.getRawRoot()).applyTo(RT.seq(validations)) : validations;
        return RT.first(((IFn) const__0.getRawRoot()).applyTo(RT.listStar(const__1.getRawRoot(), body, RT.seq(forms))));
    }
}
