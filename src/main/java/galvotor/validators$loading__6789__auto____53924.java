/*
 * Refers clojure.core without boolean and map, so this namespace can define its own validators
 * under those names without a clash. It then requires bouncer.core and the i18n namespace.
 */
package galvotor;

import clojure.lang.*;

public final class validators$loading__6789__auto____53924 extends AFunction {
    static final Var const__0 = RT.var("clojure.core", "refer");
    static final Var const__1 = RT.var("clojure.core", "require");
    static final AFn const__2 = Symbol.intern(null, "clojure.core");
    static final Keyword const__3 = RT.keyword(null, "exclude");
    static final IPersistentList const__4 = PersistentList.create(java.util.Arrays.asList(Symbol.intern(null, "boolean"), Symbol.intern(null, "map")));
    static final AFn const__5 = Symbol.intern(null, "bouncer.core");
    static final AFn const__6 = Symbol.intern(null, "galvotor.i18n.core");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__2, const__3, const__4);
            return ((IFn) const__1.getRawRoot()).invoke(const__5, const__6);
        } finally {
            Var.popThreadBindings();
        }
    }
}
