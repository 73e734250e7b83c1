/*
 * Answers with one entry per module directory under each environment's modules folder, giving
 * environment name, module name and the version read from that module's metadata.json, or nil when
 * the file is absent. With an environment parameter only that environment is scanned; without it,
 * every subdirectory of the configured environment directory is scanned. The directories helper
 * sorts its results, so entries come out ordered by environment and then by module.
 */
package galvotor.code_manager;

import clojure.lang.*;
import java.io.File;
import java.util.Arrays;

public final class app$build_deploy_data_handler extends AFunction {
    static final Var const__0 = RT.var("clojure.data.json", "read-str"), const__1 = RT.var("clojure.core", "slurp");

    public Object invoke(Object environmentdir) {
        return new AFunction() {
            public Object invoke(Object request) {
                Object environment = RT.get(app$build_routes.get(request, "params"), "environment");
                File root = new File(environmentdir.toString());
                File[] environments = environment == null ? directories(root) : new File[] {new File(root, environment.toString())};
                // A named environment whose directory is missing fails with a not-found error
                // instead of returning an empty list.
                if (environment != null && !environments[0].isDirectory()) throw app$validate_permission.error("not-found", "No environment " + environment, environment);
                PersistentVector entries = PersistentVector.EMPTY;
                for (File env : environments)
                    for (File module : directories(new File(env, "modules"))) {
                        File metadata = new File(module, "metadata.json");
                        entries = entries.cons(RT.mapUniqueKeys(RT.keyword(null, "environment"), env.getName(), RT.keyword(null, "module"), module.getName(),
                            RT.keyword(null, "version"), metadata.exists() ? RT.get(((IFn) const__0.getRawRoot()).invoke(((IFn) const__1.getRawRoot()).invoke(metadata)), "version") : null));
                    }
                return app$wrap_format_errors.json(200, entries);
            }
        };
    }

    static File[] directories(File dir) {
        // listFiles gives null when the path is not a directory or cannot be read, so that case
        // becomes an empty array.
        File[] found = dir.listFiles(File::isDirectory);
        if (found == null) return new File[0];
        Arrays.sort(found);
        return found;
    }
}
