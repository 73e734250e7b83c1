/*
 * Sets the client identity headers on a request before proxying it. A TLS client certificate on
 * the request decides the identity. Without one, any incoming x-client-dn and x-client-verify
 * values are kept only when trustHeader is truthy. The request is then passed to proxy-request
 * with the host, stripped of a trailing slash, followed by the pattern as the remote base.
 */
package galvotor.enterprise.services.reverse_proxy;

import clojure.lang.*;
import java.security.cert.X509Certificate;

public final class reverse_proxy_ca_service_core$proxy_request_with_cert_header extends AFunction {
    static final Var const__0 = RT.var("galvotor.enterprise.services.reverse-proxy.reverse-proxy-ca-service-core", "proxy-request");
    static final Var const__1 = RT.var("galvotor.enterprise.services.reverse-proxy.reverse-proxy-ca-service-core", "strip-trailing-slash");
    static final Keyword const__2 = RT.keyword(null, "headers");
    public Object invoke(Object request, Object pattern, Object host, Object sslOpts, Object trustHeader) {
        IPersistentMap headers = (IPersistentMap) RT.get(request, const__2);
        // When headers are not trusted, both identity headers are removed, so a caller cannot
        // supply its own DN or verify status.
        if (!RT.booleanCast(trustHeader)) headers = headers.without("x-client-dn").without("x-client-verify");
        X509Certificate certificate = (X509Certificate) RT.get(request, RT.keyword(null, "ssl-client-cert"));
        Object dn = certificate != null ? certificate.getSubjectX500Principal().getName() : headers.valAt("x-client-dn");
        // Outcomes: a certificate gives "SUCCESS"; no certificate but a kept x-client-verify keeps
        // that value; no certificate, no verify header and a DN present gives "SUCCESS"; no
        // certificate and no DN gives "NONE".
        headers = headers.assoc("x-client-verify", certificate != null ? "SUCCESS" : headers.valAt("x-client-verify", dn == null ? "NONE" : "SUCCESS"));
        if (dn != null) headers = headers.assoc("x-client-dn", dn);
        return ((IFn) const__0.getRawRoot()).invoke(RT.assoc(request, const__2, headers), pattern, ((IFn) const__1.getRawRoot()).invoke(host) + (String) pattern, sslOpts);
    }
}
