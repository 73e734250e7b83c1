package galvotor;

import clojure.lang.*;

/**
 * Combines validate with extract-error-messages, giving a flat seq of messages, or nil when the
 * body is valid.
 */
public final class validators$validate_all extends AFunction {
    static final Var const__0 = RT.var("galvotor.validators", "extract-error-messages");
    static final Var const__1 = RT.var("galvotor.validators", "validate");

    public Object invoke(Object body, Object validations) {
        return ((IFn) const__0.getRawRoot()).invoke(((IFn) const__1.getRawRoot()).invoke(body, validations));
    }
}
