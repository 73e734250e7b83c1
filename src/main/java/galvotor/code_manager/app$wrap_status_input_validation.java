/*
 * Middleware that rejects a request whose "id" parameter is present but not made up entirely of
 * digits. For example, "12" passes while "-3" and "1a" fail, and an absent id is allowed.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$wrap_status_input_validation extends AFunction {
    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                Object id = RT.get(RT.get(request, RT.keyword(null, "params")), "id");
                if (id != null && !id.toString().matches("\\d+")) throw app$validate_permission.error("validation-error", "id must be a natural number: " + id, id);
                return ((IFn) handler).invoke(request);
            }
        };
    }
}
