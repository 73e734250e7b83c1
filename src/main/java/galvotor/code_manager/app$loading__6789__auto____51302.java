/*
 * Loads the namespace's dependencies: it refers clojure.core, then requires the validator,
 * webhook, rbac, file-sync, ring params and JSON libraries.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$loading__6789__auto____51302 extends AFunction {
    static final Var const__0 = RT.var("clojure.core", "refer"), const__1 = RT.var("clojure.core", "require");
    static final AFn const__2 = Symbol.intern(null, "clojure.core"), const__3 = Symbol.intern(null, "galvotor.validators"), const__4 = Symbol.intern(null, "galvotor.code-manager.webhooks");
    static final AFn const__5 = Symbol.intern(null, "galvotor.rbac.core"), const__6 = Symbol.intern(null, "galvotor.file-sync.core"), const__7 = Symbol.intern(null, "ring.middleware.params");
    static final AFn const__8 = Symbol.intern(null, "clojure.data.json");

    public Object invoke() {
        // The compiler's loader is bound to this class's loader during the requires so the
        // libraries resolve through it; the finally block pops the binding even when a require
        // fails.
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__2);
            return ((IFn) const__1.getRawRoot()).invoke(const__3, const__4, const__5, const__6, const__7, const__8);
        } finally {
            Var.popThreadBindings();
        }
    }
}
