/*
 * Wraps handler so that a request with a :subject calls validate-permission with the deploy list
 * and permittedFn partially applied to that subject. Requests without a subject skip the check.
 * This step is passed as the handler to wrap-project-name-validation, configured with the config
 * :invalid-branches.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$wrap_shared_input_validation extends AFunction {
    static final Var const__0 = RT.var("galvotor.code-manager.app", "validate-permission"), const__1 = RT.var("clojure.core", "partial");

    public Object invoke(Object handler, Object config, Object permittedFn) {
        return app$build_routes.invokeVar("wrap-project-name-validation", new AFunction() {
            public Object invoke(Object request) {
                Object subject = RT.get(request, RT.keyword(null, "subject"));
                if (subject != null) ((IFn) const__0.getRawRoot()).invoke(RT.get(request, RT.keyword(null, "deploy-list")), ((IFn) const__1.getRawRoot()).invoke(permittedFn, subject));
                return ((IFn) handler).invoke(request);
            }
        }, RT.get(config, RT.keyword(null, "invalid-branches")));
    }
}
