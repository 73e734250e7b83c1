/*
 * Middleware that picks a parser from the valid-webhooks map by the "type" query parameter. It
 * runs that parser on the body and the "prefix" parameter, and stores the resulting names under
 * :deploy-list before calling the handler.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$wrap_deploy_list_for_webhook extends AFunction {
    static final Var const__0 = RT.var("galvotor.code-manager.app", "valid-webhooks");

    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                // Params are looked up with string keys, while the request and body use keywords.
                // The var root is read on every request, so rebinding valid-webhooks takes effect
                // without rewrapping.
                Object params = RT.get(request, RT.keyword(null, "params")), type = RT.get(params, "type"), parser = RT.get(const__0.getRawRoot(), type);
                // An absent or unmatched type stops the request here, before the handler or the
                // parser runs.
                if (parser == null) throw app$validate_permission.error("unknown-webhook", "Unknown webhook type: " + type, type);
                return ((IFn) handler).invoke(RT.assoc(request, RT.keyword(null, "deploy-list"), ((IFn) parser).invoke(RT.get(request, RT.keyword(null, "body")), RT.get(params, "prefix"))));
            }
        };
    }
}
