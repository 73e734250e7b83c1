/*
 * Defines get-ca-proxy-config by setting its root to a function. That function takes the whole
 * config, selects the :reverse-proxy-ca-service entry and checks it with schema.core/validate
 * against CAProxyConfig. It returns the entry when it matches and throws when it does not. The Var
 * itself is returned.
 */
package galvotor.enterprise.services.reverse_proxy;

import clojure.lang.*;

public final class reverse_proxy_ca_service_core$fn__34341 extends AFunction {
    static final Var const__0 = RT.var("galvotor.enterprise.services.reverse-proxy.reverse-proxy-ca-service-core", "get-ca-proxy-config");
    static final Var const__1 = RT.var("schema.core", "validate");
    static final Var const__2 = RT.var("galvotor.enterprise.services.reverse-proxy.reverse-proxy-ca-service-core", "CAProxyConfig");
    public Object invoke() {
        const__0.bindRoot(new AFunction() {
            public Object invoke(Object config) {
                return ((IFn) const__1.getRawRoot()).invoke(const__2.getRawRoot(), RT.get(config, RT.keyword(null, "reverse-proxy-ca-service")));
            }
        });
        return const__0;
    }
}
