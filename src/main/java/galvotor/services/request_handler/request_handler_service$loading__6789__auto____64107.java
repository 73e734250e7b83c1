/*
 * Prepares the request handler service namespace. It refers clojure.core and requires the core,
 * webserver, master core and ring params namespaces, while Compiler.LOADER is bound to this
 * class's loader.
 */
package galvotor.services.request_handler;

import clojure.lang.*;

public final class request_handler_service$loading__6789__auto____64107 extends AFunction {
    static final Var const__0 = RT.var("clojure.core", "refer");
    static final Var const__1 = RT.var("clojure.core", "require");
    static final AFn const__2 = Symbol.intern(null, "clojure.core");
    static final AFn const__3 = Symbol.intern(null, "galvotor.tk.core");
    static final AFn const__4 = Symbol.intern(null, "galvotor.tk.webserver");
    static final AFn const__5 = Symbol.intern(null, "galvotor.master.core");
    static final AFn const__6 = Symbol.intern(null, "ring.middleware.params");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__2);
            return ((IFn) const__1.getRawRoot()).invoke(const__3, const__4, const__5, const__6);
        } finally {
            // Popping in finally keeps the thread's binding stack balanced even if one of the
            // requires throws.
            Var.popThreadBindings();
        }
    }
}
