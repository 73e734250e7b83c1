/*
 * Logs to stderr who queued a deploy of name, showing the subject's :login or "webhook" when
 * subject is nil. It always returns nil.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class code_manager_service$report_fn extends AFunction {
    public Object invoke(Object subject, Object name) {
        System.err.println("code-manager: " + (subject == null ? "webhook" : RT.get(subject, RT.keyword(null, "login"))) + " queued a deploy of " + name);
        return null;
    }
}
