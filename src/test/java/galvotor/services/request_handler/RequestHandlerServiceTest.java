/*
 * Boots the master service behind the request-handler and profiler services, then checks over HTTP
 * what the master reports about a request and which metrics were recorded. Each test boots on a
 * fresh port and the AfterEach hook shuts it down. get always sends CN=agent1 with verify SUCCESS,
 * so the two tests differ only in whether those headers are trusted.
 */
package galvotor.services.request_handler;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.*;
import java.nio.file.*;
import org.junit.jupiter.api.*;
import static org.junit.jupiter.api.Assertions.*;

class RequestHandlerServiceTest {
    int port;

    /**
     * Requires the core namespace on every call, so the var works whichever method runs first.
     */
    static IFn core(String name) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("galvotor.tk.core"));
        return Clojure.var("galvotor.tk.core", name);
    }

    void boot(boolean allowHeader) throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) { port = socket.getLocalPort(); }
        Path bootstrap = Files.writeString(Files.createTempFile("bootstrap", ".cfg"), String.join("\n",
            "galvotor.tk.webserver/webserver-service", "galvotor.tk.metrics/metrics-service", "galvotor.master.core/master-service",
            "galvotor.enterprise.services.puppet-profiler.pe-puppet-profiler-service/pe-metrics-puppet-profiler-service",
            "galvotor.services.request-handler.request-handler-service/request-handler-service"));
        // allow-header-cert-info decides whether the identity headers sent by get count as the
        // client's certificate.
        core("boot!").invoke(bootstrap.toString(), Clojure.read("{:webserver {:host \"127.0.0.1\" :port " + port
            + "} :authorization {:allow-header-cert-info " + allowHeader + "}}"));
    }

    String get(String path) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path))
            .headers("X-Client-DN", "CN=agent1", "X-Client-Verify", "SUCCESS").build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    }

    @AfterEach
    void shutdown() {
        core("shutdown!").invoke();
    }

    @Test
    void catalogRequestReachesMasterAndIsTimed() throws Exception {
        boot(true);
        // The reply body must carry the request's path, its query params and the resolved client
        // identity.
        String body = get("/master/v3/catalog/agent1?environment=production");
        assertTrue(body.contains("\"path\":\"/master/v3/catalog/agent1\""), body);
        assertTrue(body.contains("\"params\":{\"environment\":\"production\"}"), body);
        assertTrue(body.contains("\"client-name\":\"agent1\",\"authenticated\":true"), body);
        // The metrics reply must hold exactly one count, 1, under http.get.v3.catalog; the
        // /metrics request itself does not appear in it.
        assertEquals("{\"http.get.v3.catalog\":{\"count\":1}}", get("/metrics"));
    }

    @Test
    void headerCertInfoIgnoredUnlessAllowed() throws Exception {
        boot(false);
        // With the headers not trusted, the client has no name and is not authenticated.
        assertTrue(get("/master/v3/node/agent1").contains("\"client-name\":null,\"authenticated\":false"));
    }
}
