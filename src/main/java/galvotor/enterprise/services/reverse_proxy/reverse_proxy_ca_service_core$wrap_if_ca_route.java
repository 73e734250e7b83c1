package galvotor.enterprise.services.reverse_proxy;

import clojure.lang.*;

/**
 * Wraps a handler so that any request whose path after the prefix begins with an entry of
 * ca-routes goes through the authorization-checked handler. Every other request goes straight to
 * the unwrapped handler.
 */
public final class reverse_proxy_ca_service_core$wrap_if_ca_route extends AFunction {
    static final Var const__0 = RT.var("galvotor.tk.authorization", "wrap-with-authorization-check");
    static final Var const__1 = RT.var("galvotor.enterprise.services.reverse-proxy.reverse-proxy-ca-service-core", "ca-routes");
    public Object invoke(Object handler, Object pattern) {
        // The checked wrapper is built once, here, and reused for every request.
        IFn checked = (IFn) ((IFn) const__0.getRawRoot()).invoke(handler);
        return new AFunction() {
            public Object invoke(Object request) {
                // The prefix is removed first, so uri "/ca/v1/cert" with prefix "/ca" is matched
                // as "/v1/cert".
                String path = ((String) RT.get(request, RT.keyword(null, "uri"))).substring(((String) pattern).length());
                // The check is a prefix match: a route entry also covers any longer path that
                // begins with it, and the first match sends the request to the checked handler.
                for (Object route : (Iterable) const__1.getRawRoot())
                    if (path.startsWith((String) route)) return checked.invoke(request);
                return ((IFn) handler).invoke(request);
            }
        };
    }
}
