/*
 * Middleware that calls validate-project-permission with rbacSvc and the request's :subject before
 * the handler. Its return value is ignored, so the request continues only if that call returns
 * instead of throwing.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$wrap_validate_project_permissions extends AFunction {
    static final Var const__0 = RT.var("galvotor.code-manager.app", "validate-project-permission");

    public Object invoke(Object handler, Object rbacSvc) {
        return new AFunction() {
            public Object invoke(Object request) {
                ((IFn) const__0.getRawRoot()).invoke(rbacSvc, RT.get(request, RT.keyword(null, "subject")));
                return ((IFn) handler).invoke(request);
            }
        };
    }
}
