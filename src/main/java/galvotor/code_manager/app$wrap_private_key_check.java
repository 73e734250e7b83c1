/*
 * Middleware that checks, on each request, that the config :private-key path is readable by this
 * process, and throws private-key-error if it is not. With no key configured, every request passes
 * straight through. Because the check runs per request, a file that later becomes readable is
 * accepted without rewrapping.
 */
package galvotor.code_manager;

import clojure.lang.*;
import java.nio.file.*;

public final class app$wrap_private_key_check extends AFunction {
    public Object invoke(Object handler, Object config) {
        return new AFunction() {
            public Object invoke(Object request) {
                Object key = RT.get(config, RT.keyword(null, "private-key"));
                if (key != null && !Files.isReadable(Path.of(key.toString()))) throw app$validate_permission.error("private-key-error", "Unable to read the private key " + key, key);
                return ((IFn) handler).invoke(request);
            }
        };
    }
}
