/*
 * Runs a local upstream HTTP server that echoes each request, boots the reverse-proxy CA service
 * in front of it, and checks what reaches the upstream. The upstream server and the target
 * fragment are static and last for the whole class. Each test boots its own stack on a fresh port,
 * and the AfterEach hook shuts it down.
 */
package galvotor.enterprise.services.reverse_proxy;

import static org.junit.jupiter.api.Assertions.*;

import clojure.java.api.Clojure;
import clojure.lang.ExceptionInfo;
import com.sun.net.httpserver.*;
import java.net.*;
import java.net.http.*;
import java.nio.file.*;
import org.junit.jupiter.api.*;

class ReverseProxyCaServiceTest {
    static HttpServer upstream;
    static String target;
    int port;

    @BeforeAll
    static void startUpstream() throws Exception {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("galvotor.tk.core"));
        upstream = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        upstream.createContext("/", exchange -> {
            Headers headers = exchange.getRequestHeaders();
            // Joins the method, the URI with its query, the X-Client-DN and X-Client-Verify
            // headers and the body with spaces; a missing header prints as null, so the reply
            // shows which identity headers were forwarded.
            byte[] body = String.join(" ", exchange.getRequestMethod(), exchange.getRequestURI().toString(), headers.getFirst("X-Client-DN"), headers.getFirst("X-Client-Verify"), new String(exchange.getRequestBody().readAllBytes())).getBytes();
            exchange.getResponseHeaders().add("X-Upstream", "yes");
            // Status 201 and the X-Upstream header mark a reply as coming from the upstream rather
            // than from the proxy.
            exchange.sendResponseHeaders(201, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        upstream.start();
        // Has no closing quote, so each test appends its own ending, such as /" or just ", before
        // the string closes.
        target = ":proxy-target-url \"http://127.0.0.1:" + upstream.getAddress().getPort();
    }

    @AfterAll
    static void stopUpstream() {
        upstream.stop(0);
    }

    @AfterEach
    void shutdown() {
        Clojure.var("galvotor.tk.core", "shutdown!").invoke();
    }

    /**
     * trustHeader sets allow-header-cert-info; section is pasted raw into the service map, so it
     * must be valid Clojure map content.
     */
    void boot(boolean trustHeader, String section) throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Path bootstrap = Files.writeString(Files.createTempFile("bootstrap", ".cfg"), "galvotor.tk.webserver/webserver-service\ngalvotor.tk.metrics/metrics-service\ngalvotor.enterprise.services.reverse-proxy.reverse-proxy-ca-service/reverse-proxy-ca-service");
        Clojure.var("galvotor.tk.core", "boot!").invoke(bootstrap.toString(), Clojure.read("{:webserver {:host \"127.0.0.1\" :port " + port + "} :authorization {:allow-header-cert-info " + trustHeader + "} :reverse-proxy-ca-service {" + section + "}}"));
    }

    String send(String path, String dn, String body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path)).method(body.isEmpty() ? "GET" : "POST", HttpRequest.BodyPublishers.ofString(body));
        if (dn != null) request.header("X-Client-DN", dn);
        HttpResponse<String> response = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
        // Flattens the reply to the status, the X-Upstream value (or - when it is absent) and the
        // body, so one string comparison covers all three.
        return response.statusCode() + " " + response.headers().firstValue("X-Upstream").orElse("-") + " " + response.body();
    }

    @Test
    void proxiesRequestToTarget() throws Exception {
        boot(true, target + "/\"");
        // With a trailing slash on the target, the full path and query arrive unchanged; with no
        // DN sent, the upstream sees null with verify NONE.
        assertEquals("201 yes POST /ca/v1/status/x?a=1&b=2 null NONE hello", send("/ca/v1/status/x?a=1&b=2", null, "hello"));
    }

    @Test
    void identityHeadersAndCaRoutes() throws Exception {
        boot(true, target + "\"");
        // With header cert info allowed, the DN is passed on with verify SUCCESS.
        assertEquals("201 yes GET /ca/v1/certificate/ca CN=agent1 SUCCESS ", send("/ca/v1/certificate/ca", "CN=agent1", ""));
        // A certificate request without a DN gets a 403, and the - shows that the answer did not
        // come from the upstream.
        assertTrue(send("/ca/v1/certificate_request/agent1", null, "").startsWith("403 - "));
        // Shuts down early so the stack can be booted again within this test; the AfterEach hook
        // then calls shutdown once more.
        shutdown();
        boot(false, target + "\"");
        // When header cert info is not allowed, the DN that was sent is dropped and the upstream
        // sees null and NONE.
        assertEquals("201 yes GET /ca/v1/status null NONE ", send("/ca/v1/status", "CN=agent1", ""));
    }

    @Test
    void configWithoutTargetRefused() {
        // Boot must throw ExceptionInfo whose message names the missing proxy-target-url.
        assertTrue(assertThrows(ExceptionInfo.class, () -> boot(true, ":server \"ca\"")).getMessage().contains("proxy-target-url"));
    }
}
