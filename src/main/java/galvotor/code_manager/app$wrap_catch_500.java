/*
 * Wraps a handler so any Throwable becomes a 500 response, with kind internal-error and the
 * throwable's string form as msg, instead of propagating.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$wrap_catch_500 extends AFunction {
    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                try {
                    return ((IFn) handler).invoke(request);
                } catch (Throwable t) {
                    return app$wrap_format_errors.json(500, RT.mapUniqueKeys(RT.keyword(null, "kind"), "internal-error", RT.keyword(null, "msg"), String.valueOf(t)));
                }
            }
        };
    }
}
