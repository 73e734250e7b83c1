/*
 * Rejects the deploy when the permitted predicate refuses any of the names, listing every refused
 * name in the message and details; otherwise it returns the names unchanged.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$validate_permission extends AFunction {
    public Object invoke(Object envNames, Object permitted) {
        PersistentVector refused = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(envNames); s != null; s = s.next())
            if (!RT.booleanCast(((IFn) permitted).invoke(s.first()))) refused = refused.cons(s.first());
        if (refused.count() > 0) throw error("permission-denied", "You do not have permission to deploy: " + String.join(", ", refused), refused);
        return envNames;
    }

    /**
     * This method returns the exception rather than throwing it, so callers write throw
     * error(...); the kind string becomes a keyword in the data map beside msg and details.
     */
    static ExceptionInfo error(String kind, String msg, Object details) {
        return new ExceptionInfo(msg, RT.mapUniqueKeys(RT.keyword(null, "kind"), RT.keyword(null, kind), RT.keyword(null, "msg"), msg, RT.keyword(null, "details"), details));
    }
}
