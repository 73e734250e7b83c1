/*
 * Lifecycle service for the code manager. init builds the shared state: a deploys atom, analytics
 * counters for manual, webhook and project, and a single-thread worker. It puts that state under
 * :code-manager along with config, file-sync helpers, metrics and services, including queue-fn and
 * report-fn, and adds :cm-status-fn and :worker at the top level. start registers a handler at
 * /code-manager, and stop shuts the worker down. Both read what init stored, so init must run
 * first.
 */
package galvotor.code_manager;

import clojure.lang.*;
import java.util.concurrent.*;

public final class code_manager_service$reify__70005 implements galvotor.tk.Lifecycle, IObj {
    static final Var const__0 = RT.var("galvotor.tk.core", "get-service");
    static final Var const__1 = RT.var("galvotor.tk.metrics", "get-metrics-registry");
    static final Var const__2 = RT.var("galvotor.file-sync.core", "status");
    static final Var const__3 = RT.var("galvotor.file-sync.core", "clients");
    static final Var const__4 = RT.var("galvotor.file-sync.core", "latest-sync-events");
    static final Var const__5 = RT.var("galvotor.code-manager.app", "app");
    static final Var const__6 = RT.var("galvotor.code-manager.app", "constant-app");
    static final Var const__7 = RT.var("galvotor.tk.webserver", "add-ring-handler");
    static final Var const__8 = RT.var("clojure.core", "partial");
    static final Keyword const__9 = RT.keyword(null, "config");
    static final Keyword const__10 = RT.keyword(null, "code-manager");
    static final Keyword const__11 = RT.keyword(null, "cm-status-fn");
    static final Keyword const__12 = RT.keyword(null, "worker");
    final IPersistentMap __meta;
    public code_manager_service$reify__70005(IPersistentMap meta) { this.__meta = meta; }
    public IPersistentMap meta() { return __meta; }
    /**
     * Metadata is the only state this object holds, so a new instance carrying the new map is all
     * withMeta needs to build.
     */
    public IObj withMeta(IPersistentMap meta) { return new code_manager_service$reify__70005(meta); }
    static Keyword keyword(String name) { return RT.keyword(null, name); }
    public Object service_id() { return keyword("CodeManagerService"); }
    public Object init(Object context) {
        // config is the :code-manager section of the context's :config, and may be nil. file_sync
        // comes from get-service.
        Object config = RT.get(RT.get(context, const__9), const__10), file_sync = ((IFn) const__0.getRawRoot()).invoke(keyword("FileSyncService"));
        Atom deploys = new Atom(PersistentArrayMap.EMPTY), checkin_requirements = new Atom(RT.map(keyword("manual"), 0L, keyword("webhook"), 0L, keyword("project"), 0L));
        // A single thread makes deploys run strictly one after another, in the order they were
        // submitted.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        return RT.assoc(RT.assoc(RT.assoc(context, const__10, RT.map(keyword("deploys"), deploys, const__9, config,
            keyword("file-sync-status-fn"), ((IFn) const__8.getRawRoot()).invoke(const__2.getRawRoot(), file_sync),
            keyword("file-sync-clients"), ((IFn) const__3.getRawRoot()).invoke(file_sync),
            keyword("latest-sync-events"), ((IFn) const__4.getRawRoot()).invoke(file_sync),
            keyword("checkin-requirements"), checkin_requirements,
            keyword("metrics"), ((IFn) const__1.getRawRoot()).invoke(),
            keyword("services"), RT.map(keyword("rbac-svc"), ((IFn) const__0.getRawRoot()).invoke(keyword("RbacService")), keyword("file-sync"), file_sync,
                keyword("queue-fn"), new code_manager_service$queue_fn(deploys, config, file_sync, worker), keyword("report-fn"), new code_manager_service$report_fn()))),
            const__11, new code_manager_service$cm_status_fn(deploys, checkin_requirements)), const__12, worker);
    }
    public Object start(Object context) {
        Object app_context = RT.get(context, const__10);
        ((IFn) const__7.getRawRoot()).invoke(RT.get(app_context, const__9) == null
            ? ((IFn) const__6.getRawRoot()).invoke(503L, RT.map("Content-Type", "application/json"), "{\"kind\":\"not-configured\",\"msg\":\"Code Manager is not configured: the config has no :code-manager section.\"}")
            : ((IFn) const__5.getRawRoot()).invoke(app_context, RT.get(context, const__11)), "/code-manager");
        return context;
    }
    public Object stop(Object context) {
        ((ExecutorService) RT.get(context, const__12)).shutdown();
        return context;
    }
}
