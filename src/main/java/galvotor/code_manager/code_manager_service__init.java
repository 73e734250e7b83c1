/*
 * Loads the galvotor.code-manager.code-manager-service namespace when this class initialises. It
 * switches to that namespace, runs the loading step that refers clojure.core and requires
 * dependencies, and records the namespace in *loaded-libs* inside a transaction. Finally it binds
 * the code-manager-service var to a reify instance, with source-location metadata.
 */
package galvotor.code_manager;

import clojure.lang.*;

public class code_manager_service__init {
  public static Var const__0; public static AFn const__1; public static AFn const__2; public static Var const__3; public static AFn const__4;
  static { __init0(); clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.code_manager.code_manager_service__init").getClassLoader()); try { load(); } finally { Var.popThreadBindings(); } }
  public static void load() {
    try {
      ((IFn) const__0.getRawRoot()).invoke(const__1);
      new code_manager_service$loading__6789__auto____70001().invoke();
      // Registration is skipped only when the namespace being loaded is clojure.core itself.
      if (!const__1.equals(const__2)) LockingTransaction.runInTransaction(new code_manager_service$fn__70003());
      const__3.setMeta((IPersistentMap) const__4);
      const__3.bindRoot(new code_manager_service$reify__70005(null));
    } catch (Exception e) { throw Util.sneakyThrow(e); }
  }
  public static void __init0() {
    const__0 = RT.var("clojure.core", "in-ns");
    const__1 = Symbol.intern(null, "galvotor.code-manager.code-manager-service");
    const__2 = Symbol.intern(null, "clojure.core");
    const__3 = RT.var("galvotor.code-manager.code-manager-service", "code-manager-service");
    const__4 = (AFn) RT.map(RT.keyword(null, "line"), 74, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/code_manager_service.clj");
  }
}
