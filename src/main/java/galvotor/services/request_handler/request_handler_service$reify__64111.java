/*
 * Lifecycle service whose start registers a handler at "/master" that delegates to handle_request.
 * handle_request reduces a ring request to the map that master handle-request receives: uri,
 * method, params parsed by wrap-params, headers, the body read into a string, the client
 * certificate name and an authenticated flag. The identity comes from the TLS client certificate
 * when one is present. Otherwise, and only when [:authorization :allow-header-cert-info] is truthy
 * in the config, it comes from the x-client-dn and x-client-verify headers.
 */
package galvotor.services.request_handler;

import clojure.lang.*;
import java.security.cert.X509Certificate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class request_handler_service$reify__64111 implements galvotor.tk.Lifecycle, RequestHandlerService, IObj {
    static final Var const__0 = RT.var("galvotor.tk.webserver", "add-ring-handler");
    static final Var const__1 = RT.var("galvotor.tk.core", "get-config");
    static final Var const__2 = RT.var("galvotor.master.core", "handle-request");
    static final Var const__3 = RT.var("clojure.core", "slurp");
    static final Keyword const__4 = RT.keyword(null, "RequestHandlerService");
    static final Keyword const__5 = RT.keyword(null, "headers");
    static final Keyword const__6 = RT.keyword(null, "ssl-client-cert");
    static final Keyword const__7 = RT.keyword(null, "authorization");
    static final Keyword const__8 = RT.keyword(null, "allow-header-cert-info");
    static final Var const__9 = RT.var("ring.middleware.params", "wrap-params");
    static final Keyword const__10 = RT.keyword(null, "uri");
    static final Keyword const__11 = RT.keyword(null, "request-method");
    static final Keyword const__12 = RT.keyword(null, "params");
    static final Keyword const__13 = RT.keyword(null, "body");
    static final Keyword const__14 = RT.keyword(null, "client-cert-name");
    static final Keyword const__15 = RT.keyword(null, "authenticated");
    /**
     * Captures the first CN value up to a comma or slash. "CN=node1,O=Ops" gives "node1", and
     * "/CN=a/O=b" gives "a".
     */
    static final Pattern const__16 = Pattern.compile("CN=([^,/]+)");
    static final Var const__17 = RT.var("clojure.core", "identity");
    final IPersistentMap __meta;

    public request_handler_service$reify__64111(IPersistentMap meta) {
        this.__meta = meta;
    }

    public IPersistentMap meta() {
        return __meta;
    }

    public IObj withMeta(IPersistentMap meta) {
        return new request_handler_service$reify__64111(meta);
    }

    public Object service_id() {
        return const__4;
    }

    public Object init(Object context) {
        return context;
    }

    public Object start(Object context) {
        ((IFn) const__0.getRawRoot()).invoke(new AFunction() {
            public Object invoke(Object request) {
                // Delegating to the instance method means web requests and direct callers of
                // handle_request go through the same identity logic.
                return handle_request(request);
            }
        }, "/master");
        return context;
    }

    public Object stop(Object context) {
        return context;
    }

    static String commonName(String dn) {
        Matcher matcher = const__16.matcher(dn);
        // Returns null when the DN contains no CN.
        return matcher.find() ? matcher.group(1) : null;
    }

    public Object handle_request(Object request) {
        Object headers = RT.get(request, const__5);
        Object cert = RT.get(request, const__6);
        String name = null;
        // The presence of a certificate alone sets authenticated; its subject is read in
        // comma-separated RFC 2253 form.
        boolean authenticated = cert != null;
        if (authenticated) {
            name = commonName(((X509Certificate) cert).getSubjectX500Principal().getName());
        } else if (RT.booleanCast(RT.get(RT.get(((IFn) const__1.getRawRoot()).invoke(), const__7), const__8))) {
            Object dn = RT.get(headers, "x-client-dn");
            name = dn == null ? null : commonName((String) dn);
            // Example: x-client-dn "CN=node1" with x-client-verify "SUCCESS" gives name "node1"
            // and authenticated true. With "NONE", the name is still set but authenticated is
            // false.
            authenticated = "SUCCESS".equals(RT.get(headers, "x-client-verify"));
        }
        // wrap-params applied to identity yields a function that returns the request with :params
        // added; only :params is taken from it. The body is read fully into a string with slurp.
        return ((IFn) const__2.getRawRoot()).invoke(RT.mapUniqueKeys(const__10, RT.get(request, const__10), const__11, RT.get(request, const__11), const__12, RT.get(((IFn) ((IFn) const__9.getRawRoot()).invoke(const__17.getRawRoot())).invoke(request), const__12), const__5, headers, const__13, ((IFn) const__3.getRawRoot()).invoke(RT.get(request, const__13)), const__14, name, const__15, authenticated));
    }
}
