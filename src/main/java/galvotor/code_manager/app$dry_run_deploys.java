/*
 * Previews a deploy without queuing anything: each given name becomes a map with that name as
 * environment and status new, in input order.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$dry_run_deploys extends AFunction {
    static final Keyword const__0 = RT.keyword(null, "environment"), const__1 = RT.keyword(null, "status"), const__2 = RT.keyword(null, "new");

    public Object invoke(Object envNames) {
        PersistentVector deploys = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(envNames); s != null; s = s.next()) deploys = deploys.cons(RT.mapUniqueKeys(const__0, s.first(), const__1, const__2));
        return deploys;
    }
}
