package galvotor;

import clojure.lang.*;

/**
 * Returns true exactly when validate returns nil, meaning no errors were found.
 */
public final class validators$valid_QMARK_ extends AFunction {
    static final Var const__0 = RT.var("galvotor.validators", "validate");

    public Object invoke(Object body, Object validations) {
        return ((IFn) const__0.getRawRoot()).invoke(body, validations) == null;
    }
}
