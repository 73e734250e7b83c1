/*
 * Throws a sync-timeout error whose message starts "Timed out after N seconds waiting for file
 * sync." and then lists the unfinished, unsynced and failed deploys.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$throw_PLUS__sync_timeout extends AFunction {
    public Object invoke(Object syncTimeout, Object deploys, Object deployIds, Object fileSyncClients, Object latestSyncEvents) {
        throw app$throw_PLUS__wait_timeout.error("sync-timeout", "Timed out after " + syncTimeout + " seconds waiting for file sync.", deploys, deployIds, fileSyncClients, latestSyncEvents);
    }
}
