/*
 * Removes one trailing slash from a URL string and returns any other string unchanged.
 */
package galvotor.enterprise.services.reverse_proxy;

import clojure.lang.*;

public final class reverse_proxy_ca_service_core$strip_trailing_slash extends AFunction {
    public Object invoke(Object url) {
        String text = (String) url;
        return text.endsWith("/") ? text.substring(0, text.length() - 1) : text;
    }
}
