/*
 * Throws a permission-denied error with nil details unless rbac grants the subject project deploy
 * permission; otherwise returns true.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$validate_project_permission extends AFunction {
    static final Var const__0 = RT.var("galvotor.code-manager.app", "permitted-to-deploy-projects?");

    public Object invoke(Object rbacSvc, Object subject) {
        if (!RT.booleanCast(((IFn) const__0.getRawRoot()).invoke(rbacSvc, subject, null)))
            throw app$validate_permission.error("permission-denied", "You do not have permission to deploy projects", null);
        return true;
    }
}
