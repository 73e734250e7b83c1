/*
 * Middleware that turns :deploy-list into a vector of names made only of word characters. Valid
 * names pass through. Invalid ones are rewritten with underscores under "correct", dropped under
 * "ignore", and otherwise collected so that the request fails with invalid-branch listing them
 * all.
 */
package galvotor.code_manager;

import clojure.lang.*;
import java.util.ArrayList;

public final class app$wrap_project_name_validation extends AFunction {
    static final Keyword const__0 = RT.keyword(null, "deploy-list");

    /**
     * The behavior is compared with String equals, so a keyword or nil value falls to the error
     * branch.
     */
    public Object invoke(Object handler, Object invalidBranchesBehavior) {
        return new AFunction() {
            public Object invoke(Object request) {
                ArrayList<String> names = new ArrayList<>(), invalid = new ArrayList<>();
                for (ISeq s = RT.seq(RT.get(request, const__0)); s != null; s = s.next()) {
                    String each = s.first().toString();
                    // For example, under "correct" the name feature/x-1 becomes feature_x_1, and
                    // an empty deploy list yields an empty vector.
                    if (each.matches("\\w+")) names.add(each);
                    else if ("correct".equals(invalidBranchesBehavior)) names.add(each.replaceAll("\\W", "_"));
                    else if (!"ignore".equals(invalidBranchesBehavior)) invalid.add(each);
                }
                // All invalid names are gathered first, so one error reports every bad name, not
                // just the first.
                if (!invalid.isEmpty()) throw app$validate_permission.error("invalid-branch", "Invalid branch names: " + String.join(", ", invalid), PersistentVector.create(invalid));
                return ((IFn) handler).invoke(RT.assoc(request, const__0, PersistentVector.create(names)));
            }
        };
    }
}
