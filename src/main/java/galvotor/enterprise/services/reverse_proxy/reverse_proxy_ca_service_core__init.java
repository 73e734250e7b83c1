/*
 * Loads the Clojure namespace
 * galvotor.enterprise.services.reverse-proxy.reverse-proxy-ca-service-core and binds its six vars
 * in a fixed order. __init0 interns every keyword, var and constant first; the static initializer
 * then wraps load in pushed namespace and class-loader bindings that are popped even on failure.
 * load enters the namespace, runs its loading function and a transaction, binds a configuration
 * schema, a vector of CA route paths and four function vars, each after setting its metadata, and
 * finally invokes two further functions. Because those two calls come last, every var bound above
 * already has its root when they run.
 */
package galvotor.enterprise.services.reverse_proxy;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class reverse_proxy_ca_service_core__init
{
  public static Var inNsVar; public static AFn nsSymbol;
  public static AFn coreSymbol;
  /**
   * Var for the config schema plus the keywords and schema.core vars its map is built from: Str as
   * the value type and optional-key to mark keys that may be absent.
   */
  public static Var caProxyConfigVar; public static AFn caProxyConfigMeta; public static Keyword proxyTargetUrlKey; public static Var strVar; public static Var optionalKeyVar; public static Keyword serverKey; public static Keyword sslOptsKey; public static Keyword sslCertKey; public static Keyword sslKeyKey; public static Keyword sslCaCertKey;
  /**
   * Var holding the CA route paths; its value is built once in __init0 and bound as is by load.
   */
  public static Var caRoutesVar; public static AFn caRoutesMeta; public static AFn caRoutesValue;
  public static Var wrapIfCaRouteVar; public static AFn wrapIfCaRouteMeta;
  public static Var stripTrailingSlashVar; public static AFn stripTrailingSlashMeta;
  public static Var proxyRequestVar; public static AFn proxyRequestMeta;
  public static Var proxyRequestWithCertHeaderVar; public static AFn proxyRequestWithCertHeaderMeta;

  static { __init0(); clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.enterprise.services.reverse_proxy.reverse_proxy_ca_service_core__init").getClassLoader()); try { load(); } finally { Var.popThreadBindings(); } }


  public static void load()
  {
    try
    {
      ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
      new reverse_proxy_ca_service_core$loading__6789__auto____33016().invoke();
      if(!nsSymbol.equals(coreSymbol))
      {
        // Runs inside an STM transaction, skipped only if the namespace symbol equals
        // clojure.core, which it does not here.
        LockingTransaction.runInTransaction(new reverse_proxy_ca_service_core$fn__34312());
      }
      
      caProxyConfigVar.setMeta((IPersistentMap)caProxyConfigMeta);
      // Builds the schema {:proxy-target-url Str, (optional-key :server) Str, (optional-key
      // :ssl-opts) {:ssl-cert Str, :ssl-key Str, :ssl-ca-cert Str}}; only the target URL is
      // required, and the inner map's three distinct keywords go through mapUniqueKeys.
      caProxyConfigVar.bindRoot(RT.map(proxyTargetUrlKey, strVar.getRawRoot(), ((IFn)optionalKeyVar.getRawRoot()).invoke(serverKey), strVar.getRawRoot(), ((IFn)optionalKeyVar.getRawRoot()).invoke(sslOptsKey), RT.mapUniqueKeys(new Object[]{sslCertKey, strVar.getRawRoot(), sslKeyKey, strVar.getRawRoot(), sslCaCertKey, strVar.getRawRoot()})));
      caRoutesVar.setMeta((IPersistentMap)caRoutesMeta);
      caRoutesVar.bindRoot(caRoutesValue);
      wrapIfCaRouteVar.setMeta((IPersistentMap)wrapIfCaRouteMeta);
      // Each function var gets its metadata and then a fresh instance of its function class as
      // root.
      wrapIfCaRouteVar.bindRoot(new reverse_proxy_ca_service_core$wrap_if_ca_route());
      stripTrailingSlashVar.setMeta((IPersistentMap)stripTrailingSlashMeta);
      stripTrailingSlashVar.bindRoot(new reverse_proxy_ca_service_core$strip_trailing_slash());
      proxyRequestVar.setMeta((IPersistentMap)proxyRequestMeta);
      proxyRequestVar.bindRoot(new reverse_proxy_ca_service_core$proxy_request());
      proxyRequestWithCertHeaderVar.setMeta((IPersistentMap)proxyRequestWithCertHeaderMeta);
      proxyRequestWithCertHeaderVar.bindRoot(new reverse_proxy_ca_service_core$proxy_request_with_cert_header());
      // These two run only after all six vars are bound, so they can read the roots set above.
      new reverse_proxy_ca_service_core$fn__34341().invoke();
      new reverse_proxy_ca_service_core$fn__34379().invoke();
    }
    catch(Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }


  /**
   * Fills every static field load reads; running load before this would hit nulls.
   */
  public static void __init0() { inNsVar = (Var)RT.var("clojure.core", "in-ns");
    nsSymbol = (AFn)Symbol.intern(null, "galvotor.enterprise.services.reverse-proxy.reverse-proxy-ca-service-core");
    coreSymbol = (AFn)Symbol.intern(null, "clojure.core");
    caProxyConfigVar = (Var)RT.var("galvotor.enterprise.services.reverse-proxy.reverse-proxy-ca-service-core", "CAProxyConfig");
    caProxyConfigMeta = (AFn)RT.map(RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/enterprise/services/reverse_proxy/reverse_proxy_ca_service_core.clj");
    proxyTargetUrlKey = (Keyword)RT.keyword(null, "proxy-target-url");
    strVar = (Var)RT.var("schema.core", "Str");
    optionalKeyVar = (Var)RT.var("schema.core", "optional-key");
    serverKey = (Keyword)RT.keyword(null, "server");
    sslOptsKey = (Keyword)RT.keyword(null, "ssl-opts");
    sslCertKey = (Keyword)RT.keyword(null, "ssl-cert");
    sslKeyKey = (Keyword)RT.keyword(null, "ssl-key");
    sslCaCertKey = (Keyword)RT.keyword(null, "ssl-ca-cert");
    caRoutesVar = (Var)RT.var("galvotor.enterprise.services.reverse-proxy.reverse-proxy-ca-service-core", "ca-routes");
    caRoutesMeta = (AFn)RT.map(RT.keyword(null, "line"), 29, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/enterprise/services/reverse_proxy/reverse_proxy_ca_service_core.clj");
    // Seven literal paths, all starting with /v1/.
    caRoutesValue = (AFn)RT.vector(new Object[]{"/v1/certificate", "/v1/certificate_request", "/v1/certificate_revocation_list", "/v1/certificate_status", "/v1/certificate_statuses", "/v1/clean", "/v1/certificate_renewal"});
    wrapIfCaRouteVar = (Var)RT.var("galvotor.enterprise.services.reverse-proxy.reverse-proxy-ca-service-core", "wrap-if-ca-route");
    wrapIfCaRouteMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "handler"), Symbol.intern(null, "pattern")) })), RT.keyword(null, "doc"), "Determine if a request should be filtered through TK-auth.", RT.keyword(null, "line"), 42, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/enterprise/services/reverse_proxy/reverse_proxy_ca_service_core.clj");
    stripTrailingSlashVar = (Var)RT.var("galvotor.enterprise.services.reverse-proxy.reverse-proxy-ca-service-core", "strip-trailing-slash");
    stripTrailingSlashMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "url")) })), RT.keyword(null, "line"), 49, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/enterprise/services/reverse_proxy/reverse_proxy_ca_service_core.clj");
    proxyRequestVar = (Var)RT.var("galvotor.enterprise.services.reverse-proxy.reverse-proxy-ca-service-core", "proxy-request");
    // The arglist [req proxied-path remote-uri-base & [http-opts]] makes proxy-request variadic,
    // with at most one optional trailing options value destructured from the rest.
    proxyRequestMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "req"), Symbol.intern(null, "proxied-path"), Symbol.intern(null, "remote-uri-base"), Symbol.intern(null, "&"), Tuple.create(Symbol.intern(null, "http-opts"))) })), RT.keyword(null, "line"), 55, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/enterprise/services/reverse_proxy/reverse_proxy_ca_service_core.clj");
    proxyRequestWithCertHeaderVar = (Var)RT.var("galvotor.enterprise.services.reverse-proxy.reverse-proxy-ca-service-core", "proxy-request-with-cert-header");
    proxyRequestWithCertHeaderMeta = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "request"), Symbol.intern(null, "pattern"), Symbol.intern(null, "host"), Symbol.intern(null, "ssl-opts"), Symbol.intern(null, "trust-header")) })), RT.keyword(null, "line"), 80, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/enterprise/services/reverse_proxy/reverse_proxy_ca_service_core.clj");
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is erased, so nothing is checked at runtime; the declared RuntimeException
    // return type lets callers write throw rethrow(x).
    throw (T)thrown;
  }

}
