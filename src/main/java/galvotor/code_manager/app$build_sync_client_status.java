/*
 * Maps each file-sync client whose latest sync event has status "failed" to that event, skipping
 * clients in the given synced set; the result is empty when none failed.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$build_sync_client_status extends AFunction {
    static final Keyword const__0 = RT.keyword(null, "status");

    public Object invoke(Object fileSyncClients, Object latestSyncEvents, Object syncedClients) {
        Object events = ((IDeref) latestSyncEvents).deref();
        IPersistentMap errors = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(fileSyncClients); s != null; s = s.next()) {
            Object event = RT.get(events, s.first());
            if (!RT.booleanCast(RT.contains(syncedClients, s.first())) && "failed".equals(RT.get(event, const__0))) errors = errors.assoc(s.first(), event);
        }
        return errors;
    }
}
