/*
 * Returns a handler that passes the request's level query parameter to the status function and
 * returns its result with status 200.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$build_status_handler extends AFunction {
    public Object invoke(Object cmStatusFn) {
        return new AFunction() {
            public Object invoke(Object request) {
                return app$wrap_format_errors.json(200, ((IFn) cmStatusFn).invoke(RT.get(RT.get(request, RT.keyword(null, "params")), "level")));
            }
        };
    }
}
