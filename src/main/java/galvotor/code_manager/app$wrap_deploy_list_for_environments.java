/*
 * Puts the list of environment names to deploy on the request as deploy-list, then calls the
 * wrapped handler. The names normally come from the body's environments value. When deploy-all is
 * set, the configured r10k-path is run with "deploy display", and each line of its output becomes
 * a name; the remote and environment directory are passed through R10K_REMOTE and
 * R10K_ENVIRONMENTDIR.
 */
package galvotor.code_manager;

import clojure.lang.*;
import com.codahale.metrics.*;
import static galvotor.code_manager.app$build_routes.get;

public final class app$wrap_deploy_list_for_environments extends AFunction {
    public Object invoke(Object handler, Object config, Object metrics) {
        return new AFunction() {
            public Object invoke(Object request) {
                Object body = get(request, "body"), names = get(body, "environments");
                if (RT.booleanCast(get(body, "deploy-all"))) {
                    ProcessBuilder builder = new ProcessBuilder(get(config, "r10k-path").toString(), "deploy", "display");
                    builder.environment().put("R10K_REMOTE", get(config, "remote").toString());
                    builder.environment().put("R10K_ENVIRONMENTDIR", get(config, "environmentdir").toString());
                    try (Timer.Context timer = ((MetricRegistry) metrics).timer("deploy-display").time()) {
                        Process process = builder.start();
                        // Standard output is read fully before waitFor, so the process cannot
                        // stall on a full output pipe.
                        names = PersistentVector.create(new String(process.getInputStream().readAllBytes()).lines().toArray());
                        // A non-zero exit raises deploy-error carrying the standard error text;
                        // the catch below rethrows it, and any I/O failure, unchanged.
                        if (process.waitFor() != 0) throw app$validate_permission.error("deploy-error", new String(process.getErrorStream().readAllBytes()), null);
                    } catch (Exception e) {
                        throw Util.sneakyThrow(e);
                    }
                }
                return ((IFn) handler).invoke(RT.assoc(request, RT.keyword(null, "deploy-list"), names));
            }
        };
    }
}
