/*
 * Assembles the HTTP router. Fixed routes are keyed by lower-case method and path, such as "post
 * /v1/deploys", and each maps to a handler chain built from functions resolved by name in the app
 * namespace; every chain is then wrapped by wrap-middlewares. At request time the dispatcher
 * strips an optional /code-manager prefix, builds the same key, attaches the config to the request
 * and calls the matching handler, or returns a 404 body when no key matches. Ring's wrap-params
 * wraps the whole dispatcher so that query parameters reach handlers under params.
 */
package galvotor.code_manager;

import clojure.lang.*;
import java.util.*;
import java.util.function.BiFunction;

public final class app$build_routes extends AFunction {
    static final Var const__0 = RT.var("ring.middleware.params", "wrap-params"), const__1 = RT.var("clojure.core", "partial"), const__2 = RT.var("galvotor.code-manager.app", "permitted-to-deploy?");

    public Object invoke(Object context, Object cmStatusFn) {
        Object config = get(context, "config"), services = get(context, "services"), rbac = get(services, "rbac-svc"), fileSync = get(services, "file-sync");
        Object permitted = ((IFn) const__1.getRawRoot()).invoke(const__2.getRawRoot(), rbac);
        // Each call builds a fresh deploy chain; the type string becomes the analytics keyword,
        // and the flag marks webhook handling, which makes the handler ignore the body.
        BiFunction<String, Boolean, Object> deploy = (type, webhook) -> invokeVar("wrap-with-deploy-analytics",
            invokeVar("build-deploy-handler", context, get(services, "queue-fn"), get(services, "report-fn"), webhook), RT.keyword(null, type), get(context, "checkin-requirements"));
        // Map.of is immutable, so it is copied into a HashMap to allow replaceAll below.
        Map<String, Object> routes = new HashMap<>(Map.of(
            "post /v1/deploys", invokeVar("wrap-deploy-list-for-environments", invokeVar("wrap-validate-deploy-params", invokeVar("wrap-shared-input-validation",
                invokeVar("wrap-private-key-check", deploy.apply("manual", false), config), config, permitted)), config, get(context, "metrics")),
            "post /v1/webhook", invokeVar("wrap-deploy-list-for-webhook", invokeVar("wrap-shared-input-validation", invokeVar("wrap-private-key-check", deploy.apply("webhook", true), config), config, permitted)),
            "get /v1/deploys/status", invokeVar("wrap-status-input-validation",
                invokeVar("build-deploy-status-handler", get(context, "deploys"), config, get(context, "file-sync-status-fn"), get(context, "file-sync-clients"))),
            "get /v1/deploys/data", invokeVar("build-deploy-data-handler", get(config, "environmentdir")),
            "get /v1/status", invokeVar("build-status-handler", cmStatusFn),
            "post /v1/projects/deploys", invokeVar("wrap-validate-project-deploy-params", invokeVar("wrap-validate-project-permissions",
                invokeVar("wrap-ensure-credentials-if-needed", invokeVar("wrap-deploy-list-for-projects", deploy.apply("project", false))), rbac)),
            "delete /v1/projects", invokeVar("wrap-validate-project-delete-params", invokeVar("wrap-validate-project-permissions", invokeVar("build-project-delete-ref-handler", fileSync), rbac))));
        // Only the webhook route takes its authentication flag from config; every other route
        // passes true.
        routes.replaceAll((route, handler) -> invokeVar("wrap-middlewares", handler, rbac, route.endsWith("webhook") ? get(config, "authenticate-webhook") : true));
        return ((IFn) const__0.getRawRoot()).invoke(new AFunction() {
            public Object invoke(Object request) {
                String path = get(request, "uri").toString().replaceFirst("^/code-manager", ""), route = ((Keyword) get(request, "request-method")).getName() + " " + path;
                // Deleting a whole project carries the id in the path, so its chain is built per
                // request. Example: DELETE /code-manager/v1/projects/foo becomes "delete
                // /v1/projects/foo", and substring(13) drops "/v1/projects/" to leave "foo".
                Object handler = route.matches("delete /v1/projects/\\w[\\w.-]*")
                    ? invokeVar("wrap-middlewares", invokeVar("wrap-validate-project-permissions", invokeVar("build-project-delete-handler", path.substring(13), config, fileSync), rbac), rbac, true)
                    : routes.get(route);
                return handler == null ? app$wrap_format_errors.json(404, RT.mapUniqueKeys(RT.keyword(null, "kind"), "not-found", RT.keyword(null, "msg"), "No route for " + route))
                    : ((IFn) handler).invoke(RT.assoc(request, RT.keyword(null, "config"), config));
            }
        });
    }

    static Object get(Object map, String key) {
        return RT.get(map, RT.keyword(null, key));
    }

    /**
     * Resolves the named var in the app namespace on each call and applies it to the given
     * arguments.
     */
    static Object invokeVar(String name, Object... args) {
        return ((IFn) RT.var("galvotor.code-manager.app", name).getRawRoot()).applyTo(ArraySeq.create(args));
    }
}
