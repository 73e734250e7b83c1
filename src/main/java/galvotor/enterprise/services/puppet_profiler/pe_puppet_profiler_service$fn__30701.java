/*
 * Adds galvotor.enterprise.services.puppet-profiler.pe-puppet-profiler-service to clojure.core
 * *loaded-libs* using commute with conj. Because commute is used, it must be called inside a
 * running transaction.
 */
package galvotor.enterprise.services.puppet_profiler;

import clojure.lang.*;

public final class pe_puppet_profiler_service$fn__30701 extends AFunction {
    static final Var const__0 = RT.var("clojure.core", "commute");
    static final Var const__1 = RT.var("clojure.core", "deref");
    static final Var const__2 = RT.var("clojure.core", "*loaded-libs*");
    static final Var const__3 = RT.var("clojure.core", "conj");
    static final AFn const__4 = Symbol.intern(null, "galvotor.enterprise.services.puppet-profiler.pe-puppet-profiler-service");

    public Object invoke() {
        return ((IFn) const__0.getRawRoot()).invoke(((IFn) const__1.getRawRoot()).invoke(const__2), const__3.getRawRoot(), const__4);
    }
}
