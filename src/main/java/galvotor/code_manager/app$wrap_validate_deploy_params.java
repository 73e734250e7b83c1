/*
 * Middleware that runs validate-all over the request body with the rules in
 * deploy-request-validation. If any messages come back, it throws one validation-error that joins
 * them with "; ". validated is shared with the project deploy and delete validators, each of which
 * passes its own rule var.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$wrap_validate_deploy_params extends AFunction {
    static final Var const__0 = RT.var("galvotor.validators", "validate-all"), const__1 = RT.var("galvotor.code-manager.app", "deploy-request-validation");

    public Object invoke(Object handler) {
        return validated(handler, const__1);
    }

    static Object validated(Object handler, Var validations) {
        return new AFunction() {
            public Object invoke(Object request) {
                // Both var roots are read on every request, so redefining the rules takes effect
                // without rewrapping. An empty or nil result lets the request through.
                Object messages = ((IFn) const__0.getRawRoot()).invoke(RT.get(request, RT.keyword(null, "body")), validations.getRawRoot());
                if (RT.seq(messages) != null) throw app$validate_permission.error("validation-error", String.join("; ", (Iterable) messages), messages);
                return ((IFn) handler).invoke(request);
            }
        };
    }
}
