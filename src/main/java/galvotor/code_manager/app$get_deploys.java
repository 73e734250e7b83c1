/*
 * Looks up each given id in the current deploys map, keeping the order of the ids; an unknown id
 * yields nil in its slot.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$get_deploys extends AFunction {
    public Object invoke(Object deploys, Object ids) {
        Object all = ((IDeref) deploys).deref();
        PersistentVector found = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(ids); s != null; s = s.next()) found = found.cons(RT.get(all, s.first()));
        return found;
    }
}
