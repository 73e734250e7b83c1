/*
 * Loads the galvotor.services.request-handler.request-handler-service Clojure namespace during
 * class initialization. The first static block fills the constant fields, and the second pushes
 * namespace and loader bindings, calls load, then pops them. load switches to the namespace with
 * in-ns, runs its loading function, attaches source-location metadata to the
 * request-handler-service var and binds that var's root to a new reify instance. The first static
 * block must run first, because load reads the fields it sets.
 */
package galvotor.services.request_handler;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class request_handler_service__init
{
    static
    {
    __init0();
        }

        public static Var
    const__0;

        public static
    AFn const__1;

        public static
    AFn const__2;

        public static Var
    const__3;

        public static
    AFn const__9;

        public static void load()
    {
    try
        {
                ((IFn)
    const__0.getRawRoot()
        ).invoke(const__1);
        new request_handler_service$loading__6789__auto____64107().invoke();
        // The extra function runs inside an STM transaction for every namespace except
        // clojure.core.
        if (!const__1.equals(const__2))
            LockingTransaction.runInTransaction(new request_handler_service$fn__64109());
        const__3.setMeta((IPersistentMap)
                const__9
        );
        // The root is visible to any thread without its own binding of this var.
        const__3.bindRoot(new request_handler_service$reify__64111(null));
        }

        catch (
                Throwable t) {
            // Keeps the original throwable type instead of wrapping it.
            throw rethrow(t);
        }
        }

        public static void __init0()
    {
    const__0 =
    (Var) RT.var
        (
                "clojure.core", "in-ns");
            const__1 = ((AFn)
    Symbol.intern
        (null, "galvotor.services.request-handler.request-handler-service"));
                const__2 = ((AFn)
    Symbol.intern
        (null, "clojure.core"));
                const__3 =
    (Var) RT.var
        (
                "galvotor.services.request-handler.request-handler-service", "request-handler-service");
                const__9 = ((AFn)
    RT.map
        (
                RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/services/request_handler/request_handler_service.clj"));
        }

        static
    {
    clojure.lang.Compiler.pushNSandLoader(RT.classForName
        ("galvotor.services.request_handler.request_handler_service__init").getClassLoader());
                try
    {
                load
        ();
        }
        finally
        {
                // Runs even when load throws, so the pushed bindings do not remain on the thread.
                Var.popThreadBindings();
        }
        }

        // Rethrows any throwable without declaring it as checked.
        private static
    <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
    }
}
