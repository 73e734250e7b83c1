/*
 * Shared core of the webhook parsers. names walks each item along a key path, strips a leading
 * refs/heads/ and prepends the prefix and an underscore when the prefix is non-blank.
 * github->env-list treats the whole body as a single item with the path :ref.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class webhooks$github__GT_env_list extends AFunction {
    static final Keyword const__0 = RT.keyword(null, "ref");

    public Object invoke(Object body, Object prefix) {
        return names(RT.vector(body), prefix, const__0);
    }

    static Object names(Object items, Object prefix, Keyword... path) {
        PersistentVector names = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(items); s != null; s = s.next()) {
            Object name = s.first();
            for (Keyword key : path) name = RT.get(name, key);
            // An item missing any key along the path yields nil and is skipped, so a body without
            // usable entries gives an empty vector.
            if (name == null) continue;
            String branch = name.toString().replaceFirst("^refs/heads/", "");
            // For example, refs/heads/main with prefix app gives app_main. With a nil or blank
            // prefix the result is just main, and names from other refs keep their full path.
            names = names.cons(prefix == null || prefix.toString().isBlank() ? branch : prefix + "_" + branch);
        }
        return names;
    }
}
