/*
 * Loads the Clojure namespace
 * galvotor.enterprise.services.puppet-profiler.pe-puppet-profiler-service and binds its single
 * service var. The static initializer runs __init0 to fill every field, pushes namespace and
 * class-loader thread bindings, calls load, and pops those bindings even if load throws. load
 * switches into the namespace with in-ns, runs the namespace's loading function, runs a
 * transaction, then gives the service var its metadata and root.
 */
package galvotor.enterprise.services.puppet_profiler;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class pe_puppet_profiler_service__init
{
  public static Var inNsVar; public static AFn nsSymbol;
  public static AFn coreSymbol;
  /**
   * The service var, and the line/column/file map that load attaches to it as metadata.
   */
  public static Var metricsServiceVar; public static AFn metricsServiceMeta;

  static { __init0(); clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.enterprise.services.puppet_profiler.pe_puppet_profiler_service__init").getClassLoader()); try { load(); } finally { Var.popThreadBindings(); } }


  public static void load()
  {
    try
    {
      ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
      new pe_puppet_profiler_service$loading__6789__auto____30572().invoke();
      if(!nsSymbol.equals(coreSymbol))
      {
        // Skipped only when the namespace symbol equals clojure.core; the two symbols interned in
        // __init0 differ, so here the transaction always runs.
        LockingTransaction.runInTransaction(new pe_puppet_profiler_service$fn__30701());
      }
      
      metricsServiceVar.setMeta((IPersistentMap)metricsServiceMeta);
      // The root is a new instance built with a null argument; the metadata is already on the var
      // by then.
      metricsServiceVar.bindRoot(new pe_puppet_profiler_service$reify__30704(null));
    }
    catch(Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }


  /**
   * Must run before load, which reads every one of these fields and would fail on a null var or
   * symbol.
   */
  public static void __init0() { inNsVar = (Var)RT.var("clojure.core", "in-ns");
    nsSymbol = (AFn)Symbol.intern(null, "galvotor.enterprise.services.puppet-profiler.pe-puppet-profiler-service");
    coreSymbol = (AFn)Symbol.intern(null, "clojure.core");
    metricsServiceVar = (Var)RT.var("galvotor.enterprise.services.puppet-profiler.pe-puppet-profiler-service", "pe-metrics-puppet-profiler-service");
    metricsServiceMeta = (AFn)RT.map(RT.keyword(null, "line"), 7, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/enterprise/services/puppet_profiler/pe_puppet_profiler_service.clj");
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }

}
