/*
 * Returns a handler that ignores the request and always responds with the given status, headers
 * and body map.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$constant_app extends AFunction {
    public Object invoke(Object status, Object headers, Object body) {
        return new AFunction() {
            public Object invoke(Object request) {
                return RT.mapUniqueKeys(RT.keyword(null, "status"), status, RT.keyword(null, "headers"), headers, RT.keyword(null, "body"), body);
            }
        };
    }
}
