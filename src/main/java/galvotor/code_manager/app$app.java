/*
 * Produces the request handler by passing the context and status function to build-routes,
 * resolved at call time.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$app extends AFunction {
    static final Var const__0 = RT.var("galvotor.code-manager.app", "build-routes");

    public Object invoke(Object context, Object cmStatusFn) {
        return ((IFn) const__0.getRawRoot()).invoke(context, cmStatusFn);
    }
}
