/*
 * Builds the "Deploys failed: " message part for errored deploys, or nil when there are none.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$build_errored_message extends AFunction {
    public Object invoke(Object erroredDeploys, Object deployIds) {
        return app$build_unfinish_message.message("Deploys failed: ", erroredDeploys);
    }
}
