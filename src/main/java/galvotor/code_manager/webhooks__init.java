/*
 * Loads the galvotor.code-manager.webhooks namespace when this class initialises. It switches to
 * that namespace, refers clojure.core, and records the namespace in *loaded-libs* inside a
 * transaction. It then binds the five parser vars, each carrying the same [body prefix] arglists
 * metadata.
 */
package galvotor.code_manager;

import clojure.lang.*;
import java.util.Arrays;

public class webhooks__init {
    public static final Var const__0 = RT.var("clojure.core", "in-ns");
    public static final AFn const__1 = Symbol.intern(null, "galvotor.code-manager.webhooks"), const__2 = Symbol.intern(null, "clojure.core");
    public static final AFn const__3 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "body"), Symbol.intern(null, "prefix"))})));
    public static final Var const__4 = RT.var("galvotor.code-manager.webhooks", "github->env-list"), const__5 = RT.var("galvotor.code-manager.webhooks", "stash->env-list");
    public static final Var const__6 = RT.var("galvotor.code-manager.webhooks", "tfs-git->env-list"), const__7 = RT.var("galvotor.code-manager.webhooks", "bitbucket->env-list");
    public static final Var const__8 = RT.var("galvotor.code-manager.webhooks", "bitbucket-server->env-list");
    static { clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.code_manager.webhooks__init").getClassLoader()); try { load(); } finally { Var.popThreadBindings(); } }
    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            new webhooks$loading__6789__auto____54180().invoke();
            // Registration is skipped only when the namespace is clojure.core itself.
            if (!const__1.equals(const__2)) LockingTransaction.runInTransaction(new webhooks$fn__54182());
            const__4.setMeta((IPersistentMap) const__3);
            const__4.bindRoot(new webhooks$github__GT_env_list());
            const__5.setMeta((IPersistentMap) const__3);
            const__5.bindRoot(new webhooks$stash__GT_env_list());
            const__6.setMeta((IPersistentMap) const__3);
            const__6.bindRoot(new webhooks$tfs_git__GT_env_list());
            const__7.setMeta((IPersistentMap) const__3);
            const__7.bindRoot(new webhooks$bitbucket__GT_env_list());
            const__8.setMeta((IPersistentMap) const__3);
            const__8.bindRoot(new webhooks$bitbucket_server__GT_env_list());
        } catch (Throwable t) { throw rethrow(t); }
    }
    /**
     * The unchecked cast to the type parameter lets a checked Throwable be thrown without being
     * declared or wrapped. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
