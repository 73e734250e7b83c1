/*
 * Deletes one ref's directory inside a project's directory, then commits the project directory to
 * the "projects/<id>" file-sync repository. Project-id and ref come from the request body, and
 * projectdir comes from the config the router attached to the request. Deleting before committing
 * lets the commit record the removal.
 */
package galvotor.code_manager;

import clojure.lang.*;
import java.nio.file.Path;

public final class app$build_project_delete_ref_handler extends AFunction {
    static final Var const__0 = RT.var("galvotor.file-sync.core", "commit!");

    public Object invoke(Object fileSync) {
        return new AFunction() {
            public Object invoke(Object request) {
                Object body = RT.get(request, RT.keyword(null, "body")), projectId = RT.get(body, RT.keyword(null, "project-id")), ref = RT.get(body, RT.keyword(null, "ref"));
                Path project = Path.of(RT.get(RT.get(request, RT.keyword(null, "config")), RT.keyword(null, "projectdir")).toString(), projectId.toString());
                app$build_project_delete_handler.deleteTree(project.resolve(ref.toString()));
                ((IFn) const__0.getRawRoot()).invoke(fileSync, "projects/" + projectId, project.toString());
                return app$wrap_format_errors.json(200, RT.mapUniqueKeys(RT.keyword(null, "project-id"), projectId, RT.keyword(null, "ref"), ref));
            }
        };
    }
}
