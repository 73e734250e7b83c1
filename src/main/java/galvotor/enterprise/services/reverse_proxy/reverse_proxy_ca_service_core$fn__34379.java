/*
 * Defines build-ca-proxy-handler. It reads :proxy-target-url and :ssl-opts from the proxy config a
 * single time and closes over them in a per-request function that forwards to
 * proxy-request-with-cert-header. That function and the path prefix are then passed to
 * wrap-if-ca-route, whose result is the handler that gets registered.
 */
package galvotor.enterprise.services.reverse_proxy;

import clojure.lang.*;

public final class reverse_proxy_ca_service_core$fn__34379 extends AFunction {
    static final Var const__0 = RT.var("galvotor.enterprise.services.reverse-proxy.reverse-proxy-ca-service-core", "build-ca-proxy-handler");
    static final Var const__1 = RT.var("galvotor.enterprise.services.reverse-proxy.reverse-proxy-ca-service-core", "wrap-if-ca-route");
    static final Var const__2 = RT.var("galvotor.enterprise.services.reverse-proxy.reverse-proxy-ca-service-core", "proxy-request-with-cert-header");
    public Object invoke() {
        const__0.bindRoot(new AFunction() {
            public Object invoke(Object proxyConfig, Object pattern, Object trustHeader) {
                // Both values are captured when the handler is built, so a config change made
                // later does not reach a handler that already exists.
                Object host = RT.get(proxyConfig, RT.keyword(null, "proxy-target-url")), sslOpts = RT.get(proxyConfig, RT.keyword(null, "ssl-opts"));
                return ((IFn) const__1.getRawRoot()).invoke(new AFunction() {
                    public Object invoke(Object request) {
                        return ((IFn) const__2.getRawRoot()).invoke(request, pattern, host, sslOpts, trustHeader);
                    }
                }, pattern);
            }
        });
        return const__0;
    }
}
