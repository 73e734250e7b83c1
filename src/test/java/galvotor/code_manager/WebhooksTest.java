/*
 * Calls each webhook payload parser directly from Java and checks the environment names it derives
 * from branch refs.
 */
package galvotor.code_manager;

import clojure.java.api.Clojure;
import java.util.List;
import org.junit.jupiter.api.Test;
import static org.junit.jupiter.api.Assertions.assertEquals;

class WebhooksTest {
    /**
     * Picks the function named type followed by ->env-list, so "github" selects github->env-list;
     * the body is read as Clojure data, not JSON.
     */
    static Object parse(String type, String body, String prefix) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("galvotor.code-manager.webhooks"));
        return Clojure.var("galvotor.code-manager.webhooks", type + "->env-list").invoke(Clojure.read(body), prefix);
    }

    @Test
    void eachPayloadTypeGivesItsBranchNamesWithThePrefix() {
        assertEquals(List.of("dev"), parse("github", "{:ref \"refs/heads/dev\"}", null));
        // Prefix p gives p_a and p_b: refs/heads/ is stripped and the prefix is joined with an
        // underscore, while null, blank or empty prefixes add nothing.
        assertEquals(List.of("p_a", "p_b"), parse("stash", "{:refChanges [{:refId \"refs/heads/a\"} {:refId \"b\"}]}", "p"));
        assertEquals(List.of("x"), parse("tfs-git", "{:resource {:refUpdates [{:name \"x\"}]}}", " "));
        assertEquals(List.of("p_y"), parse("bitbucket", "{:push {:changes [{:new {:name \"y\"}}]}}", "p"));
        assertEquals(List.of("z"), parse("bitbucket-server", "{:changes [{:ref {:displayId \"z\"}}]}", ""));
    }
}
