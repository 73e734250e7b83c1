/*
 * Builds the deploy endpoint handler, which queues one job per name in the request's deploy-list
 * and reports each queued name along with the request subject. A dry-run body returns preview
 * entries without queuing anything. A wait flag blocks until the jobs finish and sync; otherwise
 * the queued jobs are returned at once. For webhook handlers the body is treated as absent, so
 * dry-run, wait and the flag values are all nil.
 */
package galvotor.code_manager;

import clojure.lang.*;
import java.util.ArrayList;
import static galvotor.code_manager.app$build_routes.get;
import static galvotor.code_manager.app$wrap_format_errors.json;

public final class app$build_deploy_handler extends AFunction {
    static final Var const__0 = RT.var("galvotor.code-manager.app", "dry-run-deploys"), const__1 = RT.var("galvotor.code-manager.app", "queue-deploy-request");
    static final Var const__2 = RT.var("galvotor.code-manager.app", "wait-for-deploys"), const__3 = RT.var("clojure.core", "partial");
    static final Keyword const__4 = RT.keyword(null, "type"), const__5 = RT.keyword(null, "deploy-modules");

    public Object invoke(Object context, Object queueFn, Object reportFn, Object webhook) {
        // Timeouts are read once, when the handler is built; the wait and sync values default to
        // 700 and 300 seconds.
        Object timeouts = get(get(context, "config"), "timeouts");
        return new AFunction() {
            public Object invoke(Object request) {
                Object body = RT.booleanCast(webhook) ? null : get(request, "body"), names = get(request, "deploy-list");
                if (RT.booleanCast(get(body, "dry-run"))) return json(200, ((IFn) const__0.getRawRoot()).invoke(names));
                // A body carrying project-id yields project flags (ref, remote, credentials); any
                // other body yields environment flags with the deploy-modules and modules values.
                Object flags = get(body, "project-id") == null
                    ? RT.mapUniqueKeys(const__4, RT.keyword(null, "environment"), const__5, RT.get(body, const__5), RT.keyword(null, "modules"), get(body, "modules"))
                    : RT.mapUniqueKeys(const__4, RT.keyword(null, "project"), RT.keyword(null, "ref"), get(body, "ref"), RT.keyword(null, "remote"), get(body, "remote"), RT.keyword(null, "credentials"), get(body, "credentials"));
                ArrayList<Object> jobs = new ArrayList<>();
                ((IFn) const__1.getRawRoot()).invoke(names, new AFunction() {
                    // Wraps the queue function so every job it returns is also collected for the
                    // wait or response step below.
                    public Object invoke(Object name, Object queueFlags) {
                        Object job = ((IFn) queueFn).invoke(name, queueFlags);
                        jobs.add(job);
                        return job;
                    }
                }, ((IFn) const__3.getRawRoot()).invoke(reportFn, get(request, "subject")), flags);
                if (RT.booleanCast(get(body, "wait"))) return json(200, ((IFn) const__2.getRawRoot()).invoke(jobs, RT.get(timeouts, RT.keyword(null, "wait"), 700L), RT.get(timeouts, RT.keyword(null, "sync"), 300L),
                    get(context, "deploys"), get(context, "file-sync-clients"), get(context, "latest-sync-events"), get(context, "metrics")));
                PersistentVector queued = PersistentVector.EMPTY;
                // The done and synced values are the blocking references that the wait step
                // derefs, so they are removed and only the job data is sent back.
                for (Object job : jobs) queued = queued.cons(RT.dissoc(RT.dissoc(job, RT.keyword(null, "done")), RT.keyword(null, "synced")));
                return json(200, queued);
            }
        };
    }
}
