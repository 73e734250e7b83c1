/*
 * Middleware that increments the counter stored under type in the checkinInfo atom, using swap
 * with update and inc, on every request before the handler runs. The swap retries on contention,
 * so concurrent requests each count once.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$wrap_with_deploy_analytics extends AFunction {
    static final Var const__0 = RT.var("clojure.core", "update"), const__1 = RT.var("clojure.core", "inc");

    public Object invoke(Object handler, Object type, Object checkinInfo) {
        return new AFunction() {
            public Object invoke(Object request) {
                ((IAtom) checkinInfo).swap((IFn) const__0.getRawRoot(), type, const__1.getRawRoot());
                return ((IFn) handler).invoke(request);
            }
        };
    }
}
