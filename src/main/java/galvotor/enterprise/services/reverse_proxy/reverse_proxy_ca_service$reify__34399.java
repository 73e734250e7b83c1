package galvotor.enterprise.services.reverse_proxy;

import clojure.lang.*;

/**
 * Lifecycle service that does its work in start: it builds the CA proxy handler from config and
 * registers it under "/ca". init and stop return the context unchanged.
 */
public final class reverse_proxy_ca_service$reify__34399 implements galvotor.tk.Lifecycle, IObj {
    static final Var const__0 = RT.var("galvotor.enterprise.services.reverse-proxy.reverse-proxy-ca-service-core", "get-ca-proxy-config");
    static final Var const__1 = RT.var("galvotor.enterprise.services.reverse-proxy.reverse-proxy-ca-service-core", "build-ca-proxy-handler");
    static final Var const__2 = RT.var("galvotor.tk.webserver", "add-ring-handler");
    final IPersistentMap __meta;
    public reverse_proxy_ca_service$reify__34399(IPersistentMap meta) { this.__meta = meta; }
    public IPersistentMap meta() { return __meta; }
    public IObj withMeta(IPersistentMap meta) { return new reverse_proxy_ca_service$reify__34399(meta); }
    public Object service_id() { return RT.keyword(null, "ReverseProxyCAService"); }
    public Object init(Object context) { return context; }
    public Object start(Object context) {
        Object config = RT.get(context, RT.keyword(null, "config"));
        // get-ca-proxy-config validates the config against a schema, so a bad config throws here,
        // during start, before any handler is registered. The trust flag is read from
        // [:authorization :allow-header-cert-info]; when it is missing it is nil, which the header
        // logic treats as false and so strips the client identity headers.
        Object handler = ((IFn) const__1.getRawRoot()).invoke(((IFn) const__0.getRawRoot()).invoke(config), "/ca", RT.get(RT.get(config, RT.keyword(null, "authorization")), RT.keyword(null, "allow-header-cert-info")));
        ((IFn) const__2.getRawRoot()).invoke(handler, "/ca");
        return context;
    }
    public Object stop(Object context) { return context; }
}
