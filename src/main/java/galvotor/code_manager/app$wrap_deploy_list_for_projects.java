/*
 * Middleware that sets :deploy-list to a one-element vector holding the body's :project-id,
 * replacing any earlier list, and then calls the wrapped handler with that request.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$wrap_deploy_list_for_projects extends AFunction {
    public Object invoke(Object handler) {
        return new AFunction() {
            public Object invoke(Object request) {
                return ((IFn) handler).invoke(RT.assoc(request, RT.keyword(null, "deploy-list"), RT.vector(RT.get(RT.get(request, RT.keyword(null, "body")), RT.keyword(null, "project-id")))));
            }
        };
    }
}
