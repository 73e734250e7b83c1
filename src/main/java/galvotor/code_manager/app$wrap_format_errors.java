/*
 * Middleware that turns an ExceptionInfo thrown downstream into a JSON response when its data has
 * a :kind. The kind sets the status, and the whole ex-data map is serialised as the body.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$wrap_format_errors extends AFunction {
    static final Var const__0 = RT.var("clojure.data.json", "write-str");

    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                try {
                    return ((IFn) handler).invoke(request);
                } catch (ExceptionInfo e) {
                    Object kind = RT.get(e.getData(), RT.keyword(null, "kind"));
                    // An ExceptionInfo without a kind propagates unchanged to whatever wraps this
                    // middleware, and other exception types are not caught here at all.
                    if (kind == null) throw e;
                    // Only the keyword's name is compared, so any namespace on the kind is
                    // ignored. Any kind name not listed here gives 500.
                    return json(switch (((Keyword) kind).getName()) {
                        case "validation-error", "invalid-branch", "unknown-webhook" -> 400;
                        case "permission-denied" -> 403;
                        case "not-found" -> 404;
                        default -> 500;
                    }, e.getData());
                }
            }
        };
    }

    /**
     * Builds a response map with :status, a JSON Content-Type header and a :body that
     * clojure.data.json write-str renders as a JSON string.
     */
    static Object json(int status, Object body) {
        return RT.mapUniqueKeys(RT.keyword(null, "status"), status, RT.keyword(null, "headers"), RT.mapUniqueKeys("Content-Type", "application/json"), RT.keyword(null, "body"), ((IFn) const__0.getRawRoot()).invoke(body));
    }
}
