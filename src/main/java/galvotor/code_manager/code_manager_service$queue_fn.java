/*
 * Queues deploys of an environment or a project and runs them one at a time on the worker
 * executor. Each call takes an id from ids, records the deploy as queued in the deploys atom under
 * that id, and returns the record plus two promises. done is delivered once the clone or deploy
 * command finishes, and synced once file-sync commits. The task moves the record through
 * deploying, then either failed, or syncing and then complete, and writes each step to the atom.
 */
package galvotor.code_manager;

import clojure.lang.*;
import java.net.URLEncoder;
import static java.nio.charset.StandardCharsets.UTF_8;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicLong;

public final class code_manager_service$queue_fn extends AFunction {
    static final Var const__0 = RT.var("clojure.core", "assoc");
    static final Var const__1 = RT.var("clojure.core", "promise");
    static final Var const__2 = RT.var("galvotor.file-sync.core", "commit!");
    static final Keyword const__3 = RT.keyword(null, "status");
    static final Keyword const__4 = RT.keyword(null, "project");
    static final Var const__5 = RT.var("galvotor.file-sync.core", "clients");
    /**
     * Maps each deploy id to the latest version of its record. cm_status_fn reads this same atom
     * to count statuses.
     */
    final Atom deploys;
    final Object config, file_sync;
    final ExecutorService worker;
    /**
     * The first id is 1, and ids are unique only within this queue_fn instance.
     */
    final AtomicLong ids = new AtomicLong();
    public code_manager_service$queue_fn(Atom deploys, Object config, Object file_sync, ExecutorService worker) { this.deploys = deploys; this.config = config; this.file_sync = file_sync; this.worker = worker; }
    static Object get(Object map, String key) { return RT.get(map, RT.keyword(null, key)); }
    /**
     * Sets :status and stores the record under its :id, replacing the earlier version. It returns
     * the new map so that callers keep building on the latest copy.
     */
    IPersistentMap update(IPersistentMap deploy, String status) {
        deploy = deploy.assoc(const__3, RT.keyword(null, status));
        deploys.swap((IFn) const__0.getRawRoot(), get(deploy, "id"), deploy);
        return deploy;
    }
    public Object invoke(Object name, Object flags) {
        Long id = ids.incrementAndGet();
        // Only a :type of :project selects the git clone path. Any other value, including none,
        // deploys an environment.
        boolean project = RT.get(flags, RT.keyword(null, "type")) == const__4;
        IPersistentMap deploy = update(project ? RT.map(RT.keyword(null, "id"), id, const__4, name, RT.keyword(null, "ref"), get(flags, "ref")) : RT.map(RT.keyword(null, "id"), id, RT.keyword(null, "environment"), name), "queued");
        Object done = ((IFn) const__1.getRawRoot()).invoke(), synced = ((IFn) const__1.getRawRoot()).invoke();
        worker.submit((Callable) new AFunction() {
            public Object invoke() {
                // From here on, current carries later changes such as :error, while deploy stays
                // the queued snapshot.
                IPersistentMap current = update(deploy, "deploying");
                ProcessBuilder builder;
                Object key = get(config, "private-key");
                String dir;
                if (project) {
                    Object credentials = get(flags, "credentials"), username = get(credentials, "username"), password = get(credentials, "password");
                    String remote = (String) get(flags, "remote");
                    if (username != null && password != null) remote = remote.replace("https://", "https://" + URLEncoder.encode((String) username, UTF_8) + ":" + URLEncoder.encode((String) password, UTF_8) + "@");
                    // A project replaces the configured key with the credentials key, so with no
                    // key in credentials, GIT_SSH_COMMAND is not set.
                    key = get(credentials, "private-key");
                    dir = get(config, "projectdir") + "/" + name;
                    // The script clones into target.new and removes and replaces the old checkout
                    // only after the clone succeeds. $0, $1 and $2 are the ref, remote and target.
                    // For example, projectdir /p, name site and ref main give the target
                    // /p/site/main.
                    builder = new ProcessBuilder("sh", "-c", "rm -rf \"$2.new\" && git clone -q --branch \"$0\" \"$1\" \"$2.new\" && rm -rf \"$2\" && mv \"$2.new\" \"$2\"", (String) get(flags, "ref"), remote, dir + "/" + get(flags, "ref"));
                } else {
                    // With modules, the command becomes r10k-path deploy module -e name followed
                    // by the modules. Otherwise it is r10k-path deploy environment name, plus
                    // --modules when deploy-modules is truthy.
                    List<String> command = new ArrayList<>(List.of((String) get(config, "r10k-path"), "deploy"));
                    Object modules = get(flags, "modules");
                    if (RT.seq(modules) != null) {
                        command.addAll(List.of("module", "-e", (String) name));
                        command.addAll((List) modules);
                    } else {
                        command.addAll(List.of("environment", (String) name));
                        if (RT.booleanCast(get(flags, "deploy-modules"))) command.add("--modules");
                    }
                    builder = new ProcessBuilder(command);
                    builder.environment().put("R10K_REMOTE", (String) get(config, "remote"));
                    builder.environment().put("R10K_ENVIRONMENTDIR", (String) get(config, "environmentdir"));
                    // For environments, dir is used only as the source path for the file-sync
                    // commit below.
                    dir = get(config, "environmentdir") + "/" + name;
                }
                if (key != null) builder.environment().put("GIT_SSH_COMMAND", "ssh -i " + key + " -o StrictHostKeyChecking=no");
                try {
                    // Stdout is discarded. Stderr is read to its end before waitFor, so its text
                    // can become the error message.
                    Process process = builder.redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
                    String error = new String(process.getErrorStream().readAllBytes()).trim();
                    // A non-zero exit becomes an exception carrying the trimmed stderr. Failures
                    // to start or to wait land in the same catch.
                    if (process.waitFor() != 0) throw new Exception(error);
                } catch (Exception e) {
                    current = current.assoc(RT.keyword(null, "error"), RT.map(RT.keyword(null, "kind"), "deploy-error", RT.keyword(null, "msg"), e.getMessage()));
                    // On failure, done receives the failed record, and synced is not delivered on
                    // this path.
                    return ((IFn) done).invoke(update(current, "failed"));
                }
                ((IFn) done).invoke(update(current, "syncing"));
                // The commit! result is compared with clients. When they differ, the task ends
                // with the status left at syncing and synced undelivered.
                if (!Util.equiv(((IFn) const__2.getRawRoot()).invoke(file_sync, (project ? "projects/" : "environments/") + name, dir), ((IFn) const__5.getRawRoot()).invoke(file_sync))) return null;
                return ((IFn) synced).invoke(update(current, "complete"));
            }
        });
        // The caller gets the queued record plus :done and :synced, while the atom holds the
        // record without the promises.
        return deploy.assoc(RT.keyword(null, "done"), done).assoc(RT.keyword(null, "synced"), synced);
    }
}
