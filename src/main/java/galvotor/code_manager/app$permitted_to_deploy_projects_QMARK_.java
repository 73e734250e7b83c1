/*
 * Asks rbac whether the subject holds the wildcard project deploy permission
 * "project:deploy_code:*", whatever project is passed.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$permitted_to_deploy_projects_QMARK_ extends AFunction {
    static final Var const__0 = RT.var("galvotor.rbac.core", "is-permitted?");

    public Object invoke(Object rbacSvc, Object subject, Object project) {
        return ((IFn) const__0.getRawRoot()).invoke(rbacSvc, subject, "project:deploy_code:*");
    }
}
