/*
 * Binds Compiler.LOADER to this class's loader, refers clojure.core into the current namespace,
 * and pops the binding in finally even if refer throws.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class webhooks$loading__6789__auto____54180 extends AFunction {
    static final Var const__0 = RT.var("clojure.core", "refer");
    static final AFn const__1 = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(clojure.lang.Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn) const__0.getRawRoot()).invoke(const__1);
        } finally {
            Var.popThreadBindings();
        }
    }
}
