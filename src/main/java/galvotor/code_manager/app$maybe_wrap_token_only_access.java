/*
 * Wraps the handler with rbac token-only access when auth is truthy; with false or nil the handler
 * is returned unchanged.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$maybe_wrap_token_only_access extends AFunction {
    static final Var const__0 = RT.var("galvotor.rbac.core", "wrap-token-only-access");

    public Object invoke(Object handler, Object auth, Object rbacSvc) {
        return RT.booleanCast(auth) ? ((IFn) const__0.getRawRoot()).invoke(handler, rbacSvc) : handler;
    }
}
