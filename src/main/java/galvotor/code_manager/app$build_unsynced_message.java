/*
 * Builds the message part listing deploys not synced to every file-sync client, or nil when there
 * are none.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$build_unsynced_message extends AFunction {
    public Object invoke(Object unsyncedDeploys, Object deployIds) {
        return app$build_unfinish_message.message("Deploys not synced to all file-sync clients: ", unsyncedDeploys);
    }
}
