/*
 * For each successful deploy, attaches a sync-clients-status map of the file-sync clients that
 * failed for it. The repo id is "projects/<project>" when the deploy has a project, otherwise
 * "environments/<environment>". Clients whose latest event is synced for that repo id are excluded
 * before failures are collected.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$build_unsynced_deploys extends AFunction {
    static final Var const__0 = RT.var("galvotor.code-manager.app", "build-sync-client-status");
    static final Keyword const__1 = RT.keyword(null, "project"), const__2 = RT.keyword(null, "environment"), const__3 = RT.keyword(null, "status");
    static final Keyword const__4 = RT.keyword(null, "repo-id"), const__5 = RT.keyword(null, "sync-clients-status");

    public Object invoke(Object fileSyncClients, Object latestSyncEvents, Object successfulDeploys) {
        Object events = ((IDeref) latestSyncEvents).deref();
        PersistentVector built = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(successfulDeploys); s != null; s = s.next()) {
            Object deploy = s.first(), project = RT.get(deploy, const__1);
            String repoId = project != null ? "projects/" + project : "environments/" + RT.get(deploy, const__2);
            java.util.HashSet<Object> synced = new java.util.HashSet<>();
            for (ISeq c = RT.seq(fileSyncClients); c != null; c = c.next()) {
                Object event = RT.get(events, c.first());
                // Example: a production environment deploy gives repo id
                // "environments/production"; a client synced with that repo id is never reported
                // as failed.
                if ("synced".equals(RT.get(event, const__3)) && repoId.equals(RT.get(event, const__4))) synced.add(c.first());
            }
            built = built.cons(RT.assoc(deploy, const__5, ((IFn) const__0.getRawRoot()).invoke(fileSyncClients, latestSyncEvents, synced)));
        }
        return built;
    }
}
