/*
 * Boots the code-manager service stack once, in a temporary directory that holds two local git
 * repositories, then drives it over HTTP and checks both the replies and the files that deploys
 * leave on disk. The static dir and base fields set in boot are used by send, exists and the
 * tests, so boot must run first. All three tests share one running server and one directory tree,
 * so output from one test's deploys stays visible to the others.
 */
package galvotor.code_manager;

import clojure.java.api.Clojure;
import java.net.*;
import java.net.http.*;
import java.nio.file.*;
import org.junit.jupiter.api.*;
import static org.junit.jupiter.api.Assertions.*;

class CodeManagerServiceTest {
    /**
     * Temporary root that holds the repositories, the bootstrap file, the deploy output and the
     * sync client directory; exists resolves its paths against it.
     */
    static Path dir;
    /**
     * Ends in a slash, so paths passed to send are relative: "deploys" becomes
     * .../code-manager/v1/deploys.
     */
    static String base;

    /**
     * Sends the body with any method, including GET and DELETE, and returns only the body text;
     * the status code is dropped, so tests check the reply's wording. The token always goes in
     * X-Authentication, even when it is an empty string.
     */
    static String send(String token, String method, String path, String body) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(base + path)).header("X-Authentication", token).method(method, HttpRequest.BodyPublishers.ofString(body)).build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    }

    static boolean exists(String path) { return Files.exists(dir.resolve(path)); }

    @BeforeAll
    static void boot() throws Exception {
        dir = Files.createTempDirectory("code-manager");
        int port;
        // Binds an ephemeral port and frees it at once so the server can take it; another process
        // could claim it in between.
        try (ServerSocket socket = new ServerSocket(0)) { port = socket.getLocalPort(); }
        base = "http://127.0.0.1:" + port + "/code-manager/v1/";
        // Builds a module repo on main with metadata version 1.2.3, and a control repo whose
        // production branch holds site.pp and whose dev branch adds a Puppetfile pointing mymod at
        // the module repo; then writes the bootstrap service list.
        String script = "commit() { git -C $1 add .; git -C $1 -c user.name=t -c user.email=t@t commit -qm m; }\n"
            + "git init -q -b main module; echo '{\"version\":\"1.2.3\"}' > module/metadata.json; commit module\n"
            + "git init -q -b production control; echo production > control/site.pp; commit control\n"
            + "git -C control checkout -qb dev; echo \"mod 'mymod', :git => '$PWD/module'\" > control/Puppetfile; commit control\n"
            + "printf '%s\\n' galvotor.tk.webserver/webserver-service galvotor.tk.metrics/metrics-service galvotor.rbac.core/rbac-service"
            + " galvotor.file-sync.core/file-sync-service galvotor.code-manager.code-manager-service/code-manager-service > bootstrap.cfg";
        // bash -e stops the script at the first failing command; waitFor blocks until the
        // repositories exist, but the exit code is not checked.
        new ProcessBuilder("bash", "-ec", script).directory(dir.toFile()).inheritIO().start().waitFor();
        // DIR and PORT are placeholders replaced before the map is read; token tok carries deploy
        // permissions for environments and projects, and the sync timeout is 3.
        String config = "{:webserver {:host \"127.0.0.1\" :port PORT} :file-sync {:clients [{:name \"c1\" :dir \"DIR/client\"}]}"
            + " :rbac {:tokens {\"tok\" {:login \"admin\" :permissions [\"environment:deploy_code:*\" \"project:deploy_code:*\"]}}}"
            + " :code-manager {:r10k-path \"stubs/r10k\" :remote \"DIR/control\" :environmentdir \"DIR/envs\" :projectdir \"DIR/projects\" :timeouts {:sync 3}}}";
        // The namespace must be loaded before its boot! var can be invoked.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("galvotor.tk.core"));
        Clojure.var("galvotor.tk.core", "boot!").invoke(dir + "/bootstrap.cfg", Clojure.read(config.replace("DIR", "" + dir).replace("PORT", "" + port)));
    }

    @AfterAll
    static void shutdown() { Clojure.var("galvotor.tk.core", "shutdown!").invoke(); }

    @Test
    void deploysAnEnvironmentAndSyncsIt() throws Exception {
        assertTrue(send("tok", "POST", "deploys", "{\"environments\":[\"production\"],\"wait\":true}").contains("complete"));
        assertEquals("production\n", Files.readString(dir.resolve("envs/production/site.pp")));
        assertTrue(exists("client/environments/production/site.pp"));
        // Swaps the synced environments directory for a plain file of the same name, after which
        // the deploy reply must contain sync-timeout; the directory is moved back afterwards so
        // other tests still find it.
        Path synced = dir.resolve("client/environments"), saved = Files.move(synced, dir.resolve("saved"));
        Files.createFile(synced);
        assertTrue(send("tok", "POST", "deploys", "{\"environments\":[\"production\"],\"wait\":true}").contains("sync-timeout"));
        Files.delete(synced);
        Files.move(saved, synced);
    }

    @Test
    void webhookFailuresModulesStatusAndDeployAll() throws Exception {
        // Sent with an empty token and its reply is not checked; the later check for
        // envs/dev/Puppetfile is what shows dev was deployed.
        send("", "POST", "webhook?type=github", "{\"ref\":\"refs/heads/dev\"}");
        send("tok", "POST", "deploys", "{\"environments\":[\"nosuch\"],\"wait\":true}");
        assertTrue(exists("envs/dev/Puppetfile"));
        // The deploy of a missing branch must appear in the status list as failed, with the
        // remote-branch error text.
        assertTrue(send("tok", "GET", "deploys/status", "").matches(".*failed.*Remote branch nosuch not found.*"));
        send("tok", "POST", "deploys", "{\"environments\":[\"dev\"],\"deploy-modules\":true,\"wait\":true}");
        assertTrue(send("tok", "GET", "status", "").contains("running"));
        // The deploy-all reply must report dev as complete.
        assertTrue(send("tok", "POST", "deploys", "{\"deploy-all\":true,\"wait\":true}").contains("dev\",\"status\":\"complete"));
        assertTrue(send("tok", "GET", "deploys/data?environment=dev", "").matches(".*mymod.*1.2.3.*"));
        // A request with no token must be answered as unauthorized.
        assertTrue(send("", "POST", "deploys", "{\"environments\":[\"dev\"]}").contains("unauthorized"));
    }

    @Test
    void deploysAndDeletesProjects() throws Exception {
        // Project deploy of the module repo's main branch; later calls change it by text
        // replacement.
        String deploy = "{\"project-id\":\"p1\",\"ref\":\"main\",\"remote\":\"" + dir + "/module\",\"wait\":true}";
        assertTrue(send("tok", "POST", "projects/deploys", deploy).contains("complete"));
        assertTrue(exists("client/projects/p1/main/metadata.json"));
        // Replacing module with nothing points the remote at a path that does not exist; the
        // earlier checkout must survive this failed deploy.
        send("tok", "POST", "projects/deploys", deploy.replace("module", "nothing"));
        assertTrue(exists("projects/p1/main/metadata.json"));
        send("tok", "DELETE", "projects", "{\"project-id\":\"p1\",\"ref\":\"main\"}");
        assertFalse(exists("projects/p1/main") || exists("client/projects/p1/main"));
        // Inserts a credentials object before the wait key; the deploy must still complete against
        // the local repo.
        assertTrue(send("tok", "POST", "projects/deploys", deploy.replace("\"wait", "\"credentials\":{\"username\":\"u\",\"private-key\":\"k\"},\"wait")).contains("complete"));
        // Deleting by project id alone must remove p1 from both the projects directory and the
        // synced client copy.
        send("tok", "DELETE", "projects/p1", "");
        assertFalse(exists("projects/p1") || exists("client/projects/p1"));
    }
}
