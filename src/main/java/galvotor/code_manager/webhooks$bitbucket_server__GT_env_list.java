/*
 * Webhook parser that takes :ref :displayId from each entry of the body's :changes and passes the
 * results through names for prefixing.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class webhooks$bitbucket_server__GT_env_list extends AFunction {
    static final Keyword const__0 = RT.keyword(null, "changes"), const__1 = RT.keyword(null, "ref"), const__2 = RT.keyword(null, "displayId");

    public Object invoke(Object body, Object prefix) {
        return webhooks$github__GT_env_list.names(RT.get(body, const__0), prefix, const__1, const__2);
    }
}
