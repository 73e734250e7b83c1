/*
 * Status callback that reports the service as running, together with the number of deploys in each
 * status from the deploys atom and a snapshot of the analytics counters.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class code_manager_service$cm_status_fn extends AFunction {
    static final Var const__0 = RT.var("clojure.core", "frequencies");
    static final Var const__1 = RT.var("clojure.core", "map");
    static final Var const__2 = RT.var("clojure.core", "vals");
    static final Keyword const__3 = RT.keyword(null, "status");
    final Atom deploys, checkin_requirements;
    public code_manager_service$cm_status_fn(Atom deploys, Atom checkin_requirements) { this.deploys = deploys; this.checkin_requirements = checkin_requirements; }
    public Object invoke(Object level) {
        // This takes the frequencies of the :status of each deploy record. For example, two
        // deploys, one :queued and one :complete, give {:queued 1 :complete 1}.
        Object counts = ((IFn) const__0.getRawRoot()).invoke(((IFn) const__1.getRawRoot()).invoke(const__3, ((IFn) const__2.getRawRoot()).invoke(deploys.deref())));
        return RT.map(RT.keyword(null, "state"), RT.keyword(null, "running"), const__3, RT.map(RT.keyword(null, "deploys"), counts, RT.keyword(null, "analytics"), checkin_requirements.deref()));
    }
}
