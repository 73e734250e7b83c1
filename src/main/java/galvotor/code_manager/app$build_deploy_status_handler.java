/*
 * Serves deploy status from the shared deploys reference, which is keyed by numeric id. With an id
 * parameter it returns that one deploy or a not-found error. Without one, it groups every deploy
 * whose status is not complete under its status, and adds the file-sync storage status and the
 * file-sync client list.
 */
package galvotor.code_manager;

import clojure.lang.*;
import java.util.Map;
import static galvotor.code_manager.app$build_routes.get;
import static galvotor.code_manager.app$wrap_format_errors.json;

public final class app$build_deploy_status_handler extends AFunction {
    public Object invoke(Object deploys, Object config, Object fileSyncStatusFn, Object fileSyncClients) {
        return new AFunction() {
            public Object invoke(Object request) {
                Object id = RT.get(get(request, "params"), "id");
                Map<?, ?> all = (Map<?, ?>) ((IDeref) deploys).deref();
                if (id != null) {
                    // The id parameter arrives as a string, so it is parsed to Long to match the
                    // map keys; a non-numeric id fails the parse.
                    Object deploy = all.get(Long.valueOf(id.toString()));
                    if (deploy == null) throw app$validate_permission.error("not-found", "No deploy " + id, id);
                    return json(200, deploy);
                }
                IPersistentMap unfinished = PersistentArrayMap.EMPTY;
                for (Object each : all.values()) {
                    Object status = get(each, "status");
                    // Example: statuses new, new and complete give a map holding only the new key,
                    // with a two-deploy vector.
                    if (status != RT.keyword(null, "complete")) unfinished = unfinished.assoc(status, RT.conj((IPersistentCollection) RT.get(unfinished, status, PersistentVector.EMPTY), each));
                }
                return json(200, RT.mapUniqueKeys(RT.keyword(null, "deploys-status"), unfinished, RT.keyword(null, "file-sync-storage-status"), ((IFn) fileSyncStatusFn).invoke(),
                    RT.keyword(null, "file-sync-client-status"), fileSyncClients));
            }
        };
    }
}
