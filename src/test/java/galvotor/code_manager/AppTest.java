/*
 * Tests the code-manager app through the Clojure runtime. wait-for-deploys receives promises and
 * atoms that the test delivers and resets step by step, to reach each timeout and then success.
 * app builds the ring app from a config written in Clojure, with a token "t" and a queue function
 * that records environment names in an atom. request sends ring maps under "/code-manager"
 * carrying that token, and assertResponse checks the status and body substrings.
 */
package galvotor.code_manager;

import clojure.java.api.Clojure;
import clojure.lang.*;
import com.codahale.metrics.MetricRegistry;
import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;
import static org.junit.jupiter.api.Assertions.*;

class AppTest {
    static Object call(String name, Object... args) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("galvotor.code-manager.app"));
        return Clojure.var("galvotor.code-manager.app", name).applyTo(RT.seq(args));
    }

    static void assertError(String kind, Object[] args, String text) {
        // Expects an ExceptionInfo whose data has the given :kind and whose printed data contains
        // the given text.
        ExceptionInfo e = assertThrows(ExceptionInfo.class, () -> call("wait-for-deploys", args));
        assertEquals(Clojure.read(kind), e.getData().valAt(Clojure.read(":kind")));
        assertTrue(e.getData().toString().contains(text), e.getData().toString());
    }

    @Test
    void waitForDeploysTimesOutUnfinishedThenUnsyncedJobs() {
        IFn done = (IFn) Clojure.var("clojure.core", "promise").invoke(), synced = (IFn) Clojure.var("clojure.core", "promise").invoke();
        Atom deploys = new Atom(Clojure.read("{1 {:id 1 :environment \"dev\" :status :deploying}}"));
        Atom events = new Atom(Clojure.read("{\"c1\" {:status \"failed\" :error \"disk full\"}}"));
        // The single job carries id 1 with its done and synced promises, and client "c1" has a
        // failed event with an error text.
        Object[] args = {List.of(RT.map(RT.keyword(null, "id"), 1L, RT.keyword(null, "done"), done, RT.keyword(null, "synced"), synced)), 0, 0, deploys, Set.of("c1"), events, new MetricRegistry()};
        // With done undelivered, the wait stage times out and names environment "dev".
        assertError(":wait-timeout", args, "not finished: dev");
        Object syncing = Clojure.read("{:id 1 :environment \"dev\" :status :syncing}");
        deploys.reset(RT.map(1L, syncing));
        done.invoke(syncing);
        // Once done is delivered with :syncing status, the sync stage times out, and the error
        // includes the failed client's "disk full".
        assertError(":sync-timeout", args, "not synced to all file-sync clients: dev");
        assertError(":sync-timeout", args, "disk full");
        Object complete = Clojure.read("{:id 1 :environment \"dev\" :status :complete}");
        deploys.reset(RT.map(1L, complete));
        synced.invoke(complete);
        // With synced delivered and status :complete, the call returns the list of final deploy
        // maps.
        assertEquals(List.of(complete), call("wait-for-deploys", args));
    }

    @Test
    void dryRunAnswersTheWouldBeDeploys() {
        assertEquals(Clojure.read("[{:environment \"a\" :status :new}]"), call("dry-run-deploys", List.of("a")));
    }

    static IFn app(String invalidBranches, Atom queued) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("galvotor.code-manager.app"));
        // Token "t" holds deploy permission for "production" and "boom" only. queue-fn throws for
        // "boom"; otherwise it appends the name and returns a deploy whose id is the new queue
        // length and whose :done and :synced are one delivered promise.
        return (IFn) ((IFn) Clojure.var("clojure.core", "load-string").invoke("(fn [branches queued] (galvotor.code-manager.app/app {:deploys (atom {}) :config {:invalid-branches branches} "
            + ":checkin-requirements (atom {:manual 0 :webhook 0}) :metrics (com.codahale.metrics.MetricRegistry.) :services {:report-fn list "
            + ":rbac-svc (doto galvotor.rbac.core/rbac-service (.init {:config {:rbac {:tokens {\"t\" {:permissions [\"environment:deploy_code:production\" \"environment:deploy_code:boom\"]}}}}})) "
            + ":queue-fn (fn [name _] (when (= name \"boom\") (throw (IllegalStateException. name))) (let [deploy {:id (count (swap! queued conj name)) :environment name :status :queued} "
            + "done (doto (promise) (deliver deploy))] (assoc deploy :done done :synced done)))}} list))")).invoke(invalidBranches, queued);
    }

    static Map<?, ?> request(IFn app, String method, String uri, String body) {
        // The query string is split off the uri, "/code-manager" is prefixed to the path, and
        // every request sends x-authentication "t".
        String[] parts = uri.split("\\?");
        return (Map<?, ?>) app.invoke(RT.map(RT.keyword(null, "request-method"), RT.keyword(null, method), RT.keyword(null, "uri"), "/code-manager" + parts[0], RT.keyword(null, "query-string"),
            parts.length > 1 ? parts[1] : null, RT.keyword(null, "headers"), RT.map("x-authentication", "t"), RT.keyword(null, "body"), new ByteArrayInputStream(body.getBytes())));
    }

    static void assertResponse(Map<?, ?> response, int status, String... texts) {
        assertEquals(status, ((Number) response.get(RT.keyword(null, "status"))).intValue(), response.toString());
        for (String text : texts) assertTrue(response.get(RT.keyword(null, "body")).toString().contains(text), response.toString());
    }

    @Test
    void invalidBranchesAreRefusedCorrectedOrIgnored() {
        Atom queued = new Atom(PersistentVector.EMPTY);
        String push = "{\"ref\":\"refs/heads/feature-1\"}";
        // Push to "feature-1": the "error" mode answers 400, "correct" queues it as "feature_1",
        // and "ignore" answers an empty list.
        assertResponse(request(app("error", queued), "post", "/v1/webhook?type=github", push), 400, "\"kind\":\"invalid-branch\",\"msg\":\"Invalid branch names: feature-1\"");
        assertResponse(request(app("correct", queued), "post", "/v1/webhook?type=github", push), 200, "\"environment\":\"feature_1\"");
        assertResponse(request(app("ignore", queued), "post", "/v1/webhook?type=github", push), 200, "[]");
        // Only the correcting run reaches queue-fn.
        assertEquals(List.of("feature_1"), queued.deref());
    }

    @Test
    void refusalsAnswerJsonErrors() {
        Atom queued = new Atom(PersistentVector.EMPTY);
        IFn app = app(null, queued);
        // The token lacks permission for "staging", so the whole request is refused with 403 and
        // details list "staging". Nothing is queued.
        assertResponse(request(app, "post", "/v1/deploys", "{\"environments\":[\"production\",\"staging\"]}"), 403, "\"kind\":\"permission-denied\"", "\"details\":[\"staging\"]");
        assertResponse(request(app, "post", "/v1/deploys", "{\"deploy-modules\":\"yes\"}"), 400, "{\"kind\":\"validation-error\",\"msg\":\"deploy-modules must be a boolean\"");
        assertResponse(request(app, "get", "/v1/deploys/status?id=-1", ""), 400, "\"kind\":\"validation-error\"");
        assertResponse(request(app, "delete", "/v1/nothing", ""), 404, "\"kind\":\"not-found\"");
        assertEquals(List.of(), queued.deref());
    }

    @Test
    void failsafeVersionHeaderAndConstantApp() {
        // queue-fn throws for "boom", so the response is 500 with the exception text and still
        // carries the version header.
        Map<?, ?> response = request(app("error", new Atom(PersistentVector.EMPTY)), "post", "/v1/deploys", "{\"environments\":[\"boom\"]}");
        assertResponse(response, 500, "IllegalStateException: boom");
        assertEquals("1.0.0", RT.get(response.get(RT.keyword(null, "headers")), "X-Code-Manager-Version"));
        // constant-app answers every request with the fixed status and body given.
        assertResponse((Map<?, ?>) ((IFn) call("constant-app", 503, null, "{\"msg\":\"off\"}")).invoke(null), 503, "off");
    }
}
