/*
 * Wraps a handler so each response gains an X-Code-Manager-Version header with the given version,
 * keeping any headers the handler already set.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$wrap_add_version_header extends AFunction {
    static final Keyword const__0 = RT.keyword(null, "headers");

    public Object invoke(Object handler, Object version) {
        return new AFunction() {
            public Object invoke(Object request) {
                Object response = ((IFn) handler).invoke(request);
                return RT.assoc(response, const__0, RT.assoc(RT.get(response, const__0), "X-Code-Manager-Version", version));
            }
        };
    }
}
