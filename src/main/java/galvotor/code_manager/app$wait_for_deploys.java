/*
 * Blocks a deploy request in two phases: first until every queued job is done, then until every
 * job that did not fail has synced. Each phase measures its timeout from one start time shared by
 * all its jobs, so the limit bounds the whole phase rather than each job. A nil result from a wait
 * helper means time ran out, and the matching throw function raises an error. The final deploy
 * records are returned by id.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$wait_for_deploys extends AFunction {
    static final Var const__0 = RT.var("galvotor.code-manager.app", "wait-for-job-done"), const__1 = RT.var("galvotor.code-manager.app", "throw+-wait-timeout"), const__2 = RT.var("galvotor.code-manager.app", "wait-for-successful-job-synced");
    static final Var const__3 = RT.var("galvotor.code-manager.app", "throw+-sync-timeout"), const__4 = RT.var("galvotor.code-manager.app", "get-deploys");
    static final Keyword const__5 = RT.keyword(null, "id"), const__6 = RT.keyword(null, "status"), const__7 = RT.keyword(null, "failed");

    public Object invoke(Object queuedJobs, Object waitTimeout, Object syncTimeout, Object deploys, Object fileSyncClients, Object latestSyncEvents, Object metrics) {
        PersistentVector ids = PersistentVector.EMPTY, successful = ids;
        // Ids are collected up front so a timeout error can describe every queued deploy, not only
        // those reached so far.
        for (ISeq s = RT.seq(queuedJobs); s != null; s = s.next()) ids = ids.cons(RT.get(s.first(), const__5));
        Object start = System.currentTimeMillis();
        for (ISeq s = RT.seq(queuedJobs); s != null; s = s.next()) {
            Object done = ((IFn) const__0.getRawRoot()).invoke(start, waitTimeout, metrics, s.first());
            if (done == null) ((IFn) const__1.getRawRoot()).invoke(waitTimeout, deploys, ids, fileSyncClients, latestSyncEvents);
            if (RT.get(done, const__6) != const__7) successful = successful.cons(s.first());
        }
        start = System.currentTimeMillis();
        for (ISeq s = RT.seq(successful); s != null; s = s.next())
            if (((IFn) const__2.getRawRoot()).invoke(start, syncTimeout, metrics, s.first()) == null)
                ((IFn) const__3.getRawRoot()).invoke(syncTimeout, deploys, ids, fileSyncClients, latestSyncEvents);
        return ((IFn) const__4.getRawRoot()).invoke(deploys, ids);
    }
}
