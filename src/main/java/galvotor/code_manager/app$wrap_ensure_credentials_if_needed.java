/*
 * Middleware that rejects a request whose body :remote looks like an https, ssh or user@host:path
 * address, unless :credentials carries a private-key or both a username and a password. Otherwise
 * the request passes on unchanged.
 */
package galvotor.code_manager;

import clojure.lang.*;
import static galvotor.code_manager.app$build_routes.get;

public final class app$wrap_ensure_credentials_if_needed extends AFunction {
    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                Object body = get(request, "body"), credentials = get(body, "credentials"), remote = get(body, "remote");
                if (remote.toString().matches("(https|ssh)://.*|[\\w.-]+@[\\w.-]+:.*") && get(credentials, "private-key") == null && (get(credentials, "username") == null || get(credentials, "password") == null))
                    throw app$validate_permission.error("validation-error", "Remote " + remote + " needs username and password, or private-key", remote);
                return ((IFn) handler).invoke(request);
            }
        };
    }
}
