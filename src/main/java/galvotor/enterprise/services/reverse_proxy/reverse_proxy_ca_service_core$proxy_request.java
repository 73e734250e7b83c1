/*
 * Forwards a ring-style request map to a remote server using java.net.http and returns a
 * ring-style response map. The target URI is the base with any trailing slash stripped, followed
 * by the request uri with the proxied prefix removed, followed by the query string. The method and
 * the full body are copied across. Header names listed in const__3 are dropped in both directions.
 * The optional fourth argument carries SSL options, and client builds a new HttpClient from them
 * on every call, loading the PEM files from disk through read. The response body is returned as an
 * unread InputStream.
 */
package galvotor.enterprise.services.reverse_proxy;

import clojure.lang.*;
import java.io.*;
import java.net.URI;
import java.net.http.*;
import java.nio.file.*;
import java.security.*;
import java.security.cert.*;
import java.security.cert.Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.*;
import javax.net.ssl.*;

public final class reverse_proxy_ca_service_core$proxy_request extends RestFn {
    static final Var const__0 = RT.var("galvotor.enterprise.services.reverse-proxy.reverse-proxy-ca-service-core", "strip-trailing-slash");
    static final Keyword const__1 = RT.keyword(null, "headers");
    static final Keyword const__2 = RT.keyword(null, "body");
    /**
     * Request header names are checked against this set exactly as they arrive, while response
     * header names are lower-cased before the check, so only lower-case request names are
     * filtered.
     */
    static final Set<String> const__3 = Set.of("host", "content-length", "connection", "expect", "upgrade", "transfer-encoding");
    /**
     * The first three arguments are required. Any further arguments arrive as the rest seq, and
     * only its first element, the SSL options, is used.
     */
    public int getRequiredArity() { return 3; }
    protected Object doInvoke(Object req, Object proxiedPath, Object remoteUriBase, Object rest) {
        try {
            Object query = RT.get(req, RT.keyword(null, "query-string"));
            InputStream body = (InputStream) RT.get(req, const__2);
            HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(((IFn) const__0.getRawRoot()).invoke(remoteUriBase) + ((String) RT.get(req, RT.keyword(null, "uri"))).substring(((String) proxiedPath).length()) + (query == null ? "" : "?" + query)))
                .method(((Keyword) RT.get(req, RT.keyword(null, "request-method"))).getName().toUpperCase(), HttpRequest.BodyPublishers.ofByteArray(body == null ? new byte[0] : body.readAllBytes()));
            ((Map<String, String>) RT.get(req, const__1)).forEach((name, value) -> {
                // Each remaining header is added with its single string value, taken as-is from
                // the request map.
                if (!const__3.contains(name)) request.header(name, value);
            });
            // The response body is streamed rather than buffered. IOException and
            // InterruptedException from send reach the catch below.
            HttpResponse<InputStream> response = client(RT.first(rest)).send(request.build(), HttpResponse.BodyHandlers.ofInputStream());
            Map<String, String> headers = new HashMap<>();
            response.headers().map().forEach((name, values) -> {
                // Multiple values for one header are joined with commas, so ["Accept", "Origin"]
                // becomes "Accept,Origin". Header names keep the case the server sent.
                if (!const__3.contains(name.toLowerCase())) headers.put(name, String.join(",", values));
            });
            // The caller receives an open InputStream as :body and is responsible for reading or
            // closing it.
            return RT.mapUniqueKeys(RT.keyword(null, "status"), response.statusCode(), const__1, PersistentHashMap.create(headers), const__2, response.body());
        } catch (Exception e) {
            // sneakyThrow rethrows checked exceptions as they are, without wrapping, so callers
            // see the original IOException or certificate exception.
            throw Util.sneakyThrow(e);
        }
    }
    static HttpClient client(Object sslOpts) {
        // HTTP/1.1 is fixed for every proxied call, with or without SSL options.
        HttpClient.Builder client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1);
        // Without SSL options the client keeps the JVM's default SSL context and trust.
        if (sslOpts == null) return client.build();
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            // The algorithm of the client certificate's public key, such as "RSA", selects the
            // KeyFactory used to parse the private key below.
            Certificate certificate = factory.generateCertificate(new ByteArrayInputStream(read(sslOpts, "ssl-cert")));
            KeyStore keys = KeyStore.getInstance("PKCS12"), trusted = KeyStore.getInstance("PKCS12");
            // load(null, null) initialises empty in-memory stores; entries cannot be set before
            // this call.
            keys.load(null, null);
            trusted.load(null, null);
            // The regex removes the PEM armor lines, and the MIME decoder skips line breaks, so
            // the remaining base64 is parsed as PKCS#8. A key in any other encoding fails here.
            // The entry is stored with an empty password, which must match the password given to
            // keyManagers.init.
            keys.setKeyEntry("key", KeyFactory.getInstance(certificate.getPublicKey().getAlgorithm()).generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(new String(read(sslOpts, "ssl-key")).replaceAll("-----[^-]+-----", "")))), new char[0], new Certificate[]{certificate});
            // Only this one CA certificate is placed in the trust store, so the server's
            // certificate must chain to it; the JVM's default trust anchors are not consulted.
            trusted.setCertificateEntry("ca", factory.generateCertificate(new ByteArrayInputStream(read(sslOpts, "ssl-ca-cert"))));
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("PKIX");
            keyManagers.init(keys, new char[0]);
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance("PKIX");
            trustManagers.init(trusted);
            SSLContext context = SSLContext.getInstance("TLS");
            // A null SecureRandom lets the SSLContext use its default source of randomness.
            context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
            return client.sslContext(context).build();
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
    static byte[] read(Object sslOpts, String key) throws IOException {
        // Each option value is a file path. A missing option reaches Path.of as null and throws
        // NullPointerException.
        return Files.readAllBytes(Path.of((String) RT.get(sslOpts, RT.keyword(null, key))));
    }
}
