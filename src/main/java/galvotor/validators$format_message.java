/*
 * Builds an error message with java.text.MessageFormat. The placeholders are: {0} the path keys
 * joined with dots, {1} the last path key, {2} the value as a string, and {3} the validator's name
 * from metadata. The error's own :message wins over the metadata's :default-message-format.
 * Example: path [:timeouts :wait] and value 0 give "timeouts.wait", "wait" and "0". Apostrophes in
 * a format act as MessageFormat quotes.
 */
package galvotor;

import clojure.lang.*;
import java.text.MessageFormat;
import java.util.StringJoiner;

public final class validators$format_message extends AFunction {
    static final Keyword const__0 = RT.keyword(null, "path");
    static final Keyword const__1 = RT.keyword(null, "value");
    static final Keyword const__2 = RT.keyword(null, "metadata");
    static final Keyword const__3 = RT.keyword(null, "message");
    static final Keyword const__4 = RT.keyword(null, "default-message-format");
    static final Keyword const__5 = RT.keyword(null, "validator");

    static String name(Object key) {
        return key instanceof Named ? ((Named) key).getName() : String.valueOf(key);
    }

    public Object invoke(Object error) {
        Object metadata = RT.get(error, const__2), message = RT.get(error, const__3), field = null;
        StringJoiner path = new StringJoiner(".");
        for (ISeq s = RT.seq(RT.get(error, const__0)); s != null; s = s.next()) path.add(name(field = s.first()));
        String format = (String) (message != null ? message : RT.get(metadata, const__4));
        return new MessageFormat(format).format(new Object[]{path.toString(), name(field), String.valueOf(RT.get(error, const__1)), name(RT.get(metadata, const__5))});
    }
}
