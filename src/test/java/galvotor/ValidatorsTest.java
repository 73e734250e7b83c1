/*
 * Tests the validators namespace through the Clojure runtime. eval first requires the namespace,
 * then evaluates the code with that namespace current, so unqualified validator names such as
 * natural resolve to its vars. call evaluates the body and validation forms and passes both to the
 * named function.
 */
package galvotor;

import static org.junit.jupiter.api.Assertions.*;

import clojure.java.api.Clojure;
import clojure.lang.*;
import org.junit.jupiter.api.Test;

class ValidatorsTest {
    static final String NS = "galvotor.validators";

    static Object eval(String code) {
        Clojure.var("clojure.core", "require").invoke(Clojure.read(NS));
        // Binding *ns* controls which namespace unqualified symbols in the evaluated code resolve
        // against.
        Var.pushThreadBindings(RT.map(RT.CURRENT_NS, Namespace.find(Symbol.intern(NS))));
        try {
            return Clojure.var("clojure.core", "eval").invoke(Clojure.read(code));
        } finally {
            Var.popThreadBindings();
        }
    }

    static Object call(String name, String body, String validations) {
        return Clojure.var(NS, name).invoke(eval(body), eval(validations));
    }

    @Test
    void validatesBody() {
        // The expectation covers three cases: -1 fails natural, 0 inside a nested map fails
        // positive with a dotted path, and an empty string fails required.
        assertEquals(Clojure.read("(\"-1 in field port must be a non-negative integer\" \"timeouts.wait must be a positive number\" \"name must be present\")"),
            call("validate-all", "{:port -1 :timeouts {:wait 0} :name \"\"}", "{:port natural [:timeouts :wait] positive :name required}"));
        // Trace: path [:a :b] gives "a.b", the last key gives "b", value 3 gives "3", and the
        // validator name gives "natural".
        assertEquals("a.b|b|3|natural", Clojure.var(NS, "format-message").invoke(eval("{:path [:a :b] :value 3 :metadata (meta natural) :message \"{0}|{1}|{2}|{3}\"}")));
    }

    @Test
    void rules() {
        // The expected result for an empty body against these rules is nil.
        assertNull(call("validate", "{}", "{:a natural :b positive-int :c [[every string?]] :d [[enum 1]]}"));
        assertEquals(Clojure.read("{:a (\"a must be present\") :b (\"b must be present\")}"),
            call("validate", "{:a \" \" :b nil :c \"\"}", "{:a required :b not-optional :c not-optional}"));
        assertEquals(Clojure.read("{:c (\"All items in c must satisfy the predicate\") :d (\"z in field d must be one of the allowed values\")}"),
            call("validate", "{:c [\"a\" 1] :d \"z\" :e \"y\"}", "{:c [[every string?]] :d [[enum \"x\" \"y\"]] :e [[enum \"x\" \"y\"]]}"));
        assertEquals(Clojure.read("{:i (\"i must be an integer\") :b (\"b must be a boolean\")}"),
            call("validate", "{:i 1.5 :b \"true\" :n 0}", "[:i integer :b boolean :n natural]"));
        assertEquals(true, call("valid?", "{:n 1 :m {}}", "[:n positive-int :m map]"));
        assertEquals(false, call("valid?", "{:n 0}", "[:n positive-int]"));
    }
}
