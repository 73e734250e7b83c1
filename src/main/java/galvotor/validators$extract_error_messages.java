/*
 * Flattens a nested error map into one seq of messages, depth first. Nested maps recurse and nil
 * values are skipped. With no messages at all the result is nil, because seq of an empty list is
 * nil.
 */
package galvotor;

import clojure.lang.*;
import java.util.*;

public final class validators$extract_error_messages extends AFunction {
    public Object invoke(Object errorMap) {
        ArrayList<Object> messages = new ArrayList<>();
        for (ISeq s = RT.seq(errorMap); s != null; s = s.next()) {
            Object value = ((Map.Entry) s.first()).getValue();
            Object found = value instanceof Map ? invoke(value) : value;
            if (found != null) messages.addAll((Collection) found);
        }
        return PersistentList.create(messages).seq();
    }
}
