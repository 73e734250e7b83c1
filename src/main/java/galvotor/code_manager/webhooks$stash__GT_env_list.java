/*
 * Webhook parser that takes each :refId from the body's :refChanges and runs the results through
 * names for ref stripping and prefixing.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class webhooks$stash__GT_env_list extends AFunction {
    static final Keyword const__0 = RT.keyword(null, "refChanges"), const__1 = RT.keyword(null, "refId");

    public Object invoke(Object body, Object prefix) {
        return webhooks$github__GT_env_list.names(RT.get(body, const__0), prefix, const__1);
    }
}
