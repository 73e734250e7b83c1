/*
 * Namespace setup step that refers clojure.core into the current namespace and then requires
 * galvotor.tk.core, galvotor.tk.webserver, galvotor.tk.metrics, galvotor.file-sync.core and
 * galvotor.code-manager.app.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class code_manager_service$loading__6789__auto____70001 extends AFunction {
    static final Var const__0 = RT.var("clojure.core", "refer");
    static final Var const__1 = RT.var("clojure.core", "require");
    static final AFn const__2 = Symbol.intern(null, "clojure.core");
    static final AFn const__3 = Symbol.intern(null, "galvotor.tk.core");
    static final AFn const__4 = Symbol.intern(null, "galvotor.tk.webserver");
    static final AFn const__5 = Symbol.intern(null, "galvotor.tk.metrics");
    static final AFn const__6 = Symbol.intern(null, "galvotor.file-sync.core");
    static final AFn const__7 = Symbol.intern(null, "galvotor.code-manager.app");

    public Object invoke() {
        // Binding Compiler.LOADER to this class's loader makes require resolve namespaces through
        // the same loader that loaded this class.
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__2);
            return ((IFn) const__1.getRawRoot()).invoke(const__3, const__4, const__5, const__6, const__7);
        } finally {
            // Popping in finally restores the earlier bindings even when a require throws.
            Var.popThreadBindings();
        }
    }
}
