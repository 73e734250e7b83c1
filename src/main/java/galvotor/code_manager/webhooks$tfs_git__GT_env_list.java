/*
 * Webhook parser that reads :name from each entry of :resource :refUpdates and passes the results
 * through names for ref stripping and prefixing.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class webhooks$tfs_git__GT_env_list extends AFunction {
    static final Keyword const__0 = RT.keyword(null, "resource"), const__1 = RT.keyword(null, "refUpdates"), const__2 = RT.keyword(null, "name");

    public Object invoke(Object body, Object prefix) {
        return webhooks$github__GT_env_list.names(RT.get(RT.get(body, const__0), const__1), prefix, const__2);
    }
}
