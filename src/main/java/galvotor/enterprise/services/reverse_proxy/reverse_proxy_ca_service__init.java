/*
 * Loads the Clojure namespace galvotor.enterprise.services.reverse-proxy.reverse-proxy-ca-service
 * and gives its reverse-proxy-ca-service var a root value. __init0 interns the in-ns var, two
 * symbols and the service var. The static initializer then pushes namespace and class-loader
 * bindings around load and pops them in a finally block. Within load, in-ns comes first so later
 * steps act on this namespace.
 */
package galvotor.enterprise.services.reverse_proxy;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class reverse_proxy_ca_service__init
{
  public static Var inNsVar; public static AFn nsSymbol;
  public static AFn coreSymbol;
  public static Var caServiceVar; public static AFn caServiceMeta;

  static { __init0(); clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.enterprise.services.reverse_proxy.reverse_proxy_ca_service__init").getClassLoader()); try { load(); } finally { Var.popThreadBindings(); } }


  public static void load()
  {
    try
    {
      ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
      new reverse_proxy_ca_service$loading__6789__auto____32947().invoke();
      if(!nsSymbol.equals(coreSymbol))
      {
        // Runs under an STM transaction unless the namespace is clojure.core, which the symbols
        // set below never match.
        LockingTransaction.runInTransaction(new reverse_proxy_ca_service$fn__34397());
      }
      
      caServiceVar.setMeta((IPersistentMap)caServiceMeta);
      // The root is bound after setMeta, to a new instance constructed with null.
      caServiceVar.bindRoot(new reverse_proxy_ca_service$reify__34399(null));
    }
    catch(Throwable undeclared)
    {
      // Any failure, checked or not, leaves load unchanged in type through rethrow, so the static
      // initializer sees it and the finally still pops bindings.
      throw rethrow(undeclared);
    }
  }


  public static void __init0() { inNsVar = (Var)RT.var("clojure.core", "in-ns");
    nsSymbol = (AFn)Symbol.intern(null, "galvotor.enterprise.services.reverse-proxy.reverse-proxy-ca-service");
    coreSymbol = (AFn)Symbol.intern(null, "clojure.core");
    caServiceVar = (Var)RT.var("galvotor.enterprise.services.reverse-proxy.reverse-proxy-ca-service", "reverse-proxy-ca-service");
    caServiceMeta = (AFn)RT.map(RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/enterprise/services/reverse_proxy/reverse_proxy_ca_service.clj");
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }

}
