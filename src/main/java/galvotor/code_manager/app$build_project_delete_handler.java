/*
 * Deletes a whole project: it removes the project's directory tree under the configured project
 * directory, then deletes its file-sync repository "projects/<id>". The deleteTree helper is
 * shared with the ref-deletion handler.
 */
package galvotor.code_manager;

import clojure.lang.*;
import java.io.IOException;
import java.nio.file.*;
import java.util.Comparator;
import java.util.stream.Stream;

public final class app$build_project_delete_handler extends AFunction {
    static final Var const__0 = RT.var("galvotor.file-sync.core", "delete-repo!");

    public Object invoke(Object projectId, Object config, Object fileSync) {
        return new AFunction() {
            public Object invoke(Object request) {
                deleteTree(Path.of(RT.get(config, RT.keyword(null, "projectdir")).toString(), projectId.toString()));
                ((IFn) const__0.getRawRoot()).invoke(fileSync, "projects/" + projectId);
                return app$wrap_format_errors.json(200, RT.mapUniqueKeys(RT.keyword(null, "project-id"), projectId));
            }
        };
    }

    static void deleteTree(Path path) {
        // A missing path is a no-op; failures while walking the tree are rethrown unchecked.
        if (Files.exists(path)) try (Stream<Path> paths = Files.walk(path)) {
            // Reverse path order visits children before their parents, so each directory is
            // already empty when its own delete runs.
            paths.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
