/*
 * Validates request bodies against project-delete-request-validation through the shared validated
 * wrapper in wrap_validate_deploy_params.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$wrap_validate_project_delete_params extends AFunction {
    static final Var const__0 = RT.var("galvotor.code-manager.app", "project-delete-request-validation");

    public Object invoke(Object handler) {
        return app$wrap_validate_deploy_params.validated(handler, const__0);
    }
}
