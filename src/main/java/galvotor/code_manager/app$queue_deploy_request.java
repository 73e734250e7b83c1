/*
 * Queues each name with the given flags, then reports it, and returns the names. Every name is
 * first checked against \w+, so one bad name rejects the request before anything is queued. For
 * example, "feature-1" fails because a hyphen is not a word character.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$queue_deploy_request extends AFunction {
    public Object invoke(Object names, Object queue, Object report, Object flags) {
        PersistentVector invalid = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(names); s != null; s = s.next())
            if (!String.valueOf(s.first()).matches("\\w+")) invalid = invalid.cons(s.first());
        if (invalid.count() > 0) throw app$validate_permission.error("validation-error", "Invalid environment or project names: " + String.join(", ", invalid), invalid);
        for (ISeq s = RT.seq(names); s != null; s = s.next()) {
            ((IFn) queue).invoke(s.first(), flags);
            ((IFn) report).invoke(s.first());
        }
        return names;
    }
}
