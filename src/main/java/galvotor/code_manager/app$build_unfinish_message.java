/*
 * Formats a message part listing deploys, naming each by its environment, or by its project when
 * the environment is nil, followed by its id. Unfinished deploys use the "Deploys not finished: "
 * prefix.
 */
package galvotor.code_manager;

import clojure.lang.*;
import java.util.ArrayList;

public final class app$build_unfinish_message extends AFunction {
    static final Keyword const__0 = RT.keyword(null, "environment"), const__1 = RT.keyword(null, "project"), const__2 = RT.keyword(null, "id");

    public Object invoke(Object unfinishedDeploys, Object deployIds) {
        return message("Deploys not finished: ", unfinishedDeploys);
    }

    static String message(String head, Object deploys) {
        ArrayList<String> names = new ArrayList<>();
        for (ISeq s = RT.seq(deploys); s != null; s = s.next()) {
            Object name = RT.get(s.first(), const__0);
            names.add((name != null ? name : RT.get(s.first(), const__1)) + " (id " + RT.get(s.first(), const__2) + ")");
        }
        // Nil for an empty list lets the timeout error skip this part. Example: environment
        // production, id 3 gives "Deploys not finished: production (id 3)."
        return names.isEmpty() ? null : head + String.join(", ", names) + ".";
    }
}
