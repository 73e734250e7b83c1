/*
 * Builds and throws timeout errors that explain which deploys are still outstanding. The shared
 * error helper splits the current deploy records into unfinished, unsynced (status syncing) and
 * errored (status failed), and drops complete ones. It attaches per-client sync failures to the
 * unsynced deploys. Each group adds a message part only when it is non-empty, and all three groups
 * go into the error details.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$throw_PLUS__wait_timeout extends AFunction {
    static final Var const__0 = RT.var("galvotor.code-manager.app", "get-deploys"), const__1 = RT.var("galvotor.code-manager.app", "build-unsynced-deploys");
    static final Var const__6 = RT.var("galvotor.code-manager.app", "build-unfinish-message"), const__7 = RT.var("galvotor.code-manager.app", "build-unsynced-message"), const__8 = RT.var("galvotor.code-manager.app", "build-errored-message");
    static final Keyword const__2 = RT.keyword(null, "status"), const__3 = RT.keyword(null, "syncing"), const__4 = RT.keyword(null, "failed"), const__5 = RT.keyword(null, "complete");

    public Object invoke(Object waitTimeout, Object deploys, Object deployIds, Object fileSyncClients, Object latestSyncEvents) {
        throw error("wait-timeout", "Timed out after " + waitTimeout + " seconds waiting for deploys to finish.", deploys, deployIds, fileSyncClients, latestSyncEvents);
    }

    static ExceptionInfo error(String kind, String head, Object deploys, Object deployIds, Object fileSyncClients, Object latestSyncEvents) {
        IPersistentVector unfinished = PersistentVector.EMPTY, unsynced = unfinished, errored = unfinished;
        for (ISeq s = RT.seq(((IFn) const__0.getRawRoot()).invoke(deploys, deployIds)); s != null; s = s.next()) {
            Object status = RT.get(s.first(), const__2);
            // Statuses are interned keywords, so comparing by identity works; anything other than
            // syncing, failed or complete counts as unfinished, including nil.
            if (status == const__3) unsynced = unsynced.cons(s.first());
            else if (status == const__4) errored = errored.cons(s.first());
            else if (status != const__5) unfinished = unfinished.cons(s.first());
        }
        Object built = ((IFn) const__1.getRawRoot()).invoke(fileSyncClients, latestSyncEvents, unsynced);
        StringBuilder msg = new StringBuilder(head);
        for (Object part : new Object[] {((IFn) const__6.getRawRoot()).invoke(unfinished, deployIds), ((IFn) const__7.getRawRoot()).invoke(built, deployIds), ((IFn) const__8.getRawRoot()).invoke(errored, deployIds)})
            if (part != null) msg.append(' ').append(part);
        return app$validate_permission.error(kind, msg.toString(), RT.mapUniqueKeys(RT.keyword(null, "unfinished-deploys"), unfinished, RT.keyword(null, "unsynced-deploys"), built, RT.keyword(null, "errored-deploys"), errored));
    }
}
