package galvotor;

import clojure.lang.*;

/**
 * Fails nil and strings that are empty or only whitespace, such as " ". Empty collections pass.
 */
public final class validators$required__54065 extends AFunction {
    public Object invoke(Object value) {
        return value != null && !(value instanceof String && ((String) value).isBlank());
    }
}
