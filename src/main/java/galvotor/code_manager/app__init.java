/*
 * Defines the Clojure namespace galvotor.code-manager.app when this class is loaded. The static
 * initializer first runs __init0, __init1 and __init2 to fill the public static fields with
 * interned vars, keywords, symbols and metadata maps. It then pushes namespace and class-loader
 * thread bindings and calls load, popping those bindings afterwards. load switches to the
 * namespace and runs its setup steps, then defines every var in turn: it sets the var's metadata
 * and binds its root to a validation table, a webhook lookup map or a new function object. The
 * fields are the only shared state; the init methods write them once and load only reads them, so
 * they must run first.
 */
package galvotor.code_manager;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Holds no instances and exposes nothing callable but the loading steps. Its work happens in the
 * static initializer, which the JVM runs once per class per class loader, so loading the class a
 * second time through the same loader does not redefine the namespace.
 */
public class app__init {

/**
 * The clojure.core/in-ns var; load invokes its root with const__1 to make the app namespace
 * current on this thread.
 */
public static Var const__0;

/**
 * Symbol naming the namespace being defined; passed to in-ns and compared with const__2 before the
 * transaction step.
 */
public static AFn const__1;

/**
 * Symbol for clojure.core, used only in the equality test that guards the transaction in load.
 */
public static AFn const__2;

/**
 * Var that load binds to the deploy request validation table; its metadata is the position-only
 * map in const__9.
 */
public static Var const__3;

public static AFn const__9;

public static Keyword const__10;

/**
 * galvotor.validators/every; load reads its root value once and stores that function object inside
 * the nested tuples of const__3's vector.
 */
public static Var const__11;

public static Keyword const__12;

/**
 * galvotor.validators/boolean; its root is stored twice in the deploy request table, for
 * :deploy-all and :deploy-modules.
 */
public static Var const__13;

public static Keyword const__14;

public static Keyword const__15;

public static Var const__16;

public static AFn const__18;

public static Keyword const__19;

/**
 * galvotor.validators/required; its root value fills three slots of const__16's vector and two of
 * const__25's tuple.
 */
public static Var const__20;

public static Keyword const__21;

public static Keyword const__22;

public static Keyword const__23;

/**
 * galvotor.validators/map, used only as the validator for :credentials in the project deploy
 * table.
 */
public static Var const__24;

public static Var const__25;

public static AFn const__27;

public static Var const__28;

public static AFn const__32;

public static Var const__33;

public static AFn const__36;

public static Var const__37;

public static AFn const__41;

public static Var const__42;

public static AFn const__45;

public static Var const__46;

public static AFn const__49;

public static Var const__50;

public static AFn const__53;

public static Var const__54;

public static AFn const__57;

public static Var const__58;

public static AFn const__61;

public static Var const__62;

public static AFn const__65;

public static Var const__66;

public static AFn const__69;

public static Var const__70;

public static AFn const__73;

public static Var const__74;

public static AFn const__77;

public static Var const__78;

public static AFn const__81;

public static Var const__82;

public static AFn const__85;

public static Var const__86;

public static AFn const__89;

public static Var const__90;

public static AFn const__93;

public static Var const__94;

public static AFn const__97;

/**
 * Var for the webhook lookup map; unlike the function vars its metadata map const__100 carries no
 * arglists or doc.
 */
public static Var const__98;

public static AFn const__100;

/**
 * github->env-list from the webhooks namespace; load stores its root under both the "github" and
 * "gitlab" keys.
 */
public static Var const__101;

public static Var const__102;

/**
 * Remaining webhook parsers, each stored under exactly one key of the valid-webhooks map.
 */
public static Var const__103;

public static Var const__104;

public static Var const__105;

public static Var const__106;

public static AFn const__109;

public static Var const__110;

public static AFn const__113;

public static Var const__114;

public static AFn const__117;

public static Var const__118;

public static AFn const__121;

public static Var const__122;

public static AFn const__125;

public static Var const__126;

public static AFn const__129;

public static Var const__130;

public static AFn const__133;

public static Var const__134;

public static AFn const__137;

public static Var const__138;

public static AFn const__141;

public static Var const__142;

public static AFn const__145;

public static Var const__146;

public static AFn const__149;

public static Var const__150;

public static AFn const__153;

public static Var const__154;

public static AFn const__157;

public static Var const__158;

public static AFn const__161;

public static Var const__162;

public static AFn const__165;

public static Var const__166;

public static AFn const__169;

public static Var const__170;

public static AFn const__173;

public static Var const__174;

public static AFn const__177;

public static Var const__178;

public static AFn const__181;

public static Var const__182;

public static AFn const__185;

public static Var const__186;

public static AFn const__189;

public static Var const__190;

public static AFn const__193;

public static Var const__194;

public static AFn const__197;

public static Var const__198;

public static AFn const__201;

public static Var const__202;

public static AFn const__205;

public static Var const__206;

public static AFn const__209;

public static Var const__210;

public static AFn const__213;

static {
    // The three init methods must finish before load, because load dereferences every field they
    // set, and a null field would throw NullPointerException there. Their relative order is free:
    // each assigns its own fields and reads none of the others.
    __init0();
    __init1();
    __init2();
    // Pushes thread bindings for the current namespace and the class loader, taking the loader
    // from this very class so that the function classes load creates resolve through the same
    // loader. The in-ns call inside load then changes only this thread-local binding.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.code_manager.app__init").getClassLoader());
    try {
	// Runs inside try so that the pushed bindings are always unwound, whether load succeeds or
	// throws.
	load();
    } finally {
	// Pairs with the push above and restores the caller's namespace and loader. Without it, a
	// failed load would leave the thread with this namespace as current.
	Var.popThreadBindings();
    }
}

/**
 * Makes the namespace current, runs its setup, then gives each var its metadata and root value in
 * a fixed order. Any Throwable is rethrown unchanged. Because this runs in a static initializer,
 * the JVM wraps a non-Error exception in ExceptionInInitializerError, and the class stays unusable
 * afterwards.
 */
public static void load() {
    try {
	((IFn)const__0.getRawRoot()).invoke(const__1);
	// Runs the loading function once, before any root is bound or read, so whatever it sets up is
	// already in place when the validator and webhook roots are read below.
	new app$loading__6789__auto____51302().invoke();
	// Trace: const__1 is galvotor.code-manager.app and const__2 is clojure.core, so equals returns
	// false and the negated test is true. The transaction therefore always runs for this
	// namespace.
	if (!const__1.equals(const__2))
	    LockingTransaction.runInTransaction(new app$fn__54095());
	// A single local v is reused for each var. Every var gets setMeta before bindRoot, so its docs
	// and arglists are present once the root becomes visible.
	Var v = const__3;
	// setMeta replaces the var's whole metadata map rather than merging, so only the position
	// entries in const__9 remain.
	v.setMeta((IPersistentMap)const__9);
	// Binds an eight-element vector of alternating keys and validators, which is why it uses
	// RT.vector rather than Tuple.create, whose overloads stop at six items. :environments and
	// :modules each take a one-element tuple that pairs the every validator with a local function.
	// getRawRoot copies the current function objects, so later rebinding a galvotor.validators var
	// does not change this vector, and a validator var still unbound at this point would leave its
	// unbound placeholder stored here.
	v.bindRoot(RT.vector(const__10, Tuple.create(Tuple.create(const__11.getRawRoot(), new app$fn__54099())), const__12, const__13.getRawRoot(), const__14, const__13.getRawRoot(),
		const__15, Tuple.create(Tuple.create(const__11.getRawRoot(), new app$fn__54101()))));
	v = const__16;
	v.setMeta((IPersistentMap)const__18);
	// Project deploy table: :project-id, :ref and :remote all hold the same required function
	// object, and :credentials holds the map validator. Eight items again, so a vector is used.
	v.bindRoot(RT.vector(const__19, const__20.getRawRoot(), const__21, const__20.getRawRoot(), const__22, const__20.getRawRoot(), const__23, const__24.getRawRoot()));
	v = const__25;
	v.setMeta((IPersistentMap)const__27);
	// Project delete table with four items, which fits Tuple.create: only :project-id and :ref,
	// both checked by required.
	v.bindRoot(Tuple.create(const__19, const__20.getRawRoot(), const__21, const__20.getRawRoot()));
	v = const__28;
	v.setMeta((IPersistentMap)const__32);
	// Each var from here on is bound to a fresh instance of its function class, with arglists and,
	// where present, a doc string supplied by the metadata map set just before.
	v.bindRoot(new app$permitted_to_deploy_QMARK_());
	v = const__33;
	v.setMeta((IPersistentMap)const__36);
	v.bindRoot(new app$permitted_to_deploy_projects_QMARK_());
	v = const__37;
	v.setMeta((IPersistentMap)const__41);
	// validate-permission takes a list of names plus a predicate, per its arglists; the two
	// permitted-to-deploy vars above fit the predicate role, with the rbac-svc and subject
	// parameters coming first.
	v.bindRoot(new app$validate_permission());
	v = const__42;
	v.setMeta((IPersistentMap)const__45);
	v.bindRoot(new app$validate_project_permission());
	v = const__46;
	v.setMeta((IPersistentMap)const__49);
	// queue-deploy-request receives the queue and report functions as arguments instead of reading
	// them from vars, so callers decide where requests go.
	v.bindRoot(new app$queue_deploy_request());
	v = const__50;
	v.setMeta((IPersistentMap)const__53);
	v.bindRoot(new app$get_deploys());
	v = const__54;
	v.setMeta((IPersistentMap)const__57);
	// The next three builders take deploy lists plus deploy ids, and the two throw+ vars below
	// take the same deploy data together with a timeout.
	v.bindRoot(new app$build_sync_client_status());
	v = const__58;
	v.setMeta((IPersistentMap)const__61);
	v.bindRoot(new app$build_unsynced_deploys());
	v = const__62;
	v.setMeta((IPersistentMap)const__65);
	v.bindRoot(new app$build_unsynced_message());
	v = const__66;
	v.setMeta((IPersistentMap)const__69);
	v.bindRoot(new app$build_errored_message());
	v = const__70;
	v.setMeta((IPersistentMap)const__73);
	v.bindRoot(new app$build_unfinish_message());
	v = const__74;
	v.setMeta((IPersistentMap)const__77);
	// The sync-timeout and wait-timeout variants share their last four parameters and differ only
	// in which timeout value comes first.
	v.bindRoot(new app$throw_PLUS__sync_timeout());
	v = const__78;
	v.setMeta((IPersistentMap)const__81);
	v.bindRoot(new app$throw_PLUS__wait_timeout());
	v = const__82;
	v.setMeta((IPersistentMap)const__85);
	// Both wait functions take a start time in milliseconds, a wait timeout, metrics and a job, so
	// elapsed time is measured against a start point chosen by the caller.
	v.bindRoot(new app$wait_for_job_done());
	v = const__86;
	v.setMeta((IPersistentMap)const__89);
	v.bindRoot(new app$wait_for_successful_job_synced());
	v = const__90;
	v.setMeta((IPersistentMap)const__93);
	// wait-for-deploys takes seven parameters, the queued jobs and both timeouts among them, so
	// its arglists vector in const__93 is built with RT.vector.
	v.bindRoot(new app$wait_for_deploys());
	v = const__94;
	v.setMeta((IPersistentMap)const__97);
	v.bindRoot(new app$dry_run_deploys());
	v = const__98;
	v.setMeta((IPersistentMap)const__100);
	// Webhook lookup keyed by plain strings, not keywords, so a lookup must use the exact string
	// name. mapUniqueKeys builds the map without checking for repeated keys, so each new key added
	// here must differ from the existing six.
	v.bindRoot(RT.mapUniqueKeys("github", const__101.getRawRoot(), "gitlab", const__101.getRawRoot(),
		"stash", const__102.getRawRoot(), "tfs-git", const__103.getRawRoot(), "bitbucket", const__104.getRawRoot(), "bitbucket-server", const__105.getRawRoot()));
	v = const__106;
	v.setMeta((IPersistentMap)const__109);
	// Middleware and handler builders follow; their arglists show each wrap- function taking the
	// handler first, sometimes followed by config, rbac-svc or another option.
	v.bindRoot(new app$wrap_validate_project_permissions());
	v = const__110;
	v.setMeta((IPersistentMap)const__113);
	v.bindRoot(new app$wrap_project_name_validation());
	v = const__114;
	v.setMeta((IPersistentMap)const__117);
	v.bindRoot(new app$wrap_shared_input_validation());
	v = const__118;
	v.setMeta((IPersistentMap)const__121);
	v.bindRoot(new app$wrap_status_input_validation());
	v = const__122;
	v.setMeta((IPersistentMap)const__125);
	v.bindRoot(new app$wrap_with_deploy_analytics());
	v = const__126;
	v.setMeta((IPersistentMap)const__129);
	// build-deploy-handler destructures a context map and also receives queue-fn, report-fn and a
	// webhook argument, so webhook and manual deploy routes can share one handler.
	v.bindRoot(new app$build_deploy_handler());
	v = const__130;
	v.setMeta((IPersistentMap)const__133);
	v.bindRoot(new app$build_deploy_status_handler());
	v = const__134;
	v.setMeta((IPersistentMap)const__137);
	v.bindRoot(new app$build_deploy_data_handler());
	v = const__138;
	v.setMeta((IPersistentMap)const__141);
	v.bindRoot(new app$build_status_handler());
	v = const__142;
	v.setMeta((IPersistentMap)const__145);
	v.bindRoot(new app$build_project_delete_handler());
	v = const__146;
	v.setMeta((IPersistentMap)const__149);
	v.bindRoot(new app$build_project_delete_ref_handler());
	v = const__150;
	v.setMeta((IPersistentMap)const__153);
	// Error formatting and catch-all wrappers are bound as separate vars, so their order in the
	// stack is decided wherever wrap-middlewares or build-routes composes them, not here.
	v.bindRoot(new app$wrap_format_errors());
	v = const__154;
	v.setMeta((IPersistentMap)const__157);
	v.bindRoot(new app$wrap_private_key_check());
	v = const__158;
	v.setMeta((IPersistentMap)const__161);
	v.bindRoot(new app$wrap_catch_500());
	v = const__162;
	v.setMeta((IPersistentMap)const__165);
	v.bindRoot(new app$wrap_add_version_header());
	v = const__166;
	v.setMeta((IPersistentMap)const__169);
	// maybe-wrap-token-only-access receives auth and rbac-svc, so whether token-only access
	// applies is chosen when the app is built, not per request.
	v.bindRoot(new app$maybe_wrap_token_only_access());
	v = const__170;
	v.setMeta((IPersistentMap)const__173);
	// The three deploy-list wrappers each take a handler and produce the :deploy-list that
	// build-deploy-handler expects; only the environments variant also takes config and metrics.
	v.bindRoot(new app$wrap_deploy_list_for_webhook());
	v = const__174;
	v.setMeta((IPersistentMap)const__177);
	v.bindRoot(new app$wrap_deploy_list_for_environments());
	v = const__178;
	v.setMeta((IPersistentMap)const__181);
	v.bindRoot(new app$wrap_deploy_list_for_projects());
	v = const__182;
	v.setMeta((IPersistentMap)const__185);
	v.bindRoot(new app$wrap_validate_deploy_params());
	v = const__186;
	v.setMeta((IPersistentMap)const__189);
	v.bindRoot(new app$wrap_validate_project_deploy_params());
	v = const__190;
	v.setMeta((IPersistentMap)const__193);
	v.bindRoot(new app$wrap_validate_project_delete_params());
	v = const__194;
	v.setMeta((IPersistentMap)const__197);
	v.bindRoot(new app$wrap_ensure_credentials_if_needed());
	v = const__198;
	v.setMeta((IPersistentMap)const__201);
	// wrap-middlewares takes the handler, rbac-svc and auth, matching the inputs of the
	// token-access wrapper bound just above.
	v.bindRoot(new app$wrap_middlewares());
	v = const__202;
	v.setMeta((IPersistentMap)const__205);
	// build-routes destructures seven context keys and keeps the whole map as context; app and
	// constant-app are bound after it, as the last two vars.
	v.bindRoot(new app$build_routes());
	v = const__206;
	v.setMeta((IPersistentMap)const__209);
	v.bindRoot(new app$app());
	v = const__210;
	v.setMeta((IPersistentMap)const__213);
	// constant-app takes status, headers and body; it is the final binding, after which load
	// returns and the initializer pops its bindings.
	v.bindRoot(new app$constant_app());
    } catch(Throwable t) {
	// rethrow always throws, so this outer throw never executes; it exists so the Java compiler
	// treats the catch block as ending in a throw.
	throw rethrow(t);
    }
}
public static void __init0() {
    // RT.var interns the var in its namespace, creating the namespace if needed, so each var
    // exists unbound before load gives it a root. Vars in other namespaces, such as the
    // validators, are interned here the same way.
    const__0 = (Var)RT.var("clojure.core", "in-ns");
    const__1 = (AFn)Symbol.intern(null, "galvotor.code-manager.app");
    const__2 = (AFn)Symbol.intern(null, "clojure.core");
    const__3 = (Var)RT.var("galvotor.code-manager.app", "deploy-request-validation");
    // Source-position metadata for a data var; maps like this for function vars also carry
    // :arglists and sometimes :doc.
    const__9 = (AFn)RT.map(RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__10 = (Keyword)RT.keyword(null, "environments");
    const__11 = (Var)RT.var("galvotor.validators", "every");
    const__12 = (Keyword)RT.keyword(null, "deploy-all");
    const__13 = (Var)RT.var("galvotor.validators", "boolean");
    const__14 = (Keyword)RT.keyword(null, "deploy-modules");
    const__15 = (Keyword)RT.keyword(null, "modules");
    const__16 = (Var)RT.var("galvotor.code-manager.app", "project-deploy-request-validation");
    const__18 = (AFn)RT.map(RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__19 = (Keyword)RT.keyword(null, "project-id");
    const__20 = (Var)RT.var("galvotor.validators", "required");
    const__21 = (Keyword)RT.keyword(null, "ref");
    const__22 = (Keyword)RT.keyword(null, "remote");
    const__23 = (Keyword)RT.keyword(null, "credentials");
    const__24 = (Var)RT.var("galvotor.validators", "map");
    const__25 = (Var)RT.var("galvotor.code-manager.app", "project-delete-request-validation");
    const__27 = (AFn)RT.map(RT.keyword(null, "line"), 43, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__28 = (Var)RT.var("galvotor.code-manager.app", "permitted-to-deploy?");
    // :arglists is a list holding one parameter vector per arity; all those here have one arity.
    // It serves documentation and tooling only and does not affect how the function is invoked.
    const__32 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "rbac-svc"), Symbol.intern(null, "subject"), Symbol.intern(null, "env-name")) })), RT.keyword(null, "line"), 47, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__33 = (Var)RT.var("galvotor.code-manager.app", "permitted-to-deploy-projects?");
    const__36 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "rbac-svc"), Symbol.intern(null, "subject"), Symbol.intern(null, "_")) })), RT.keyword(null, "line"), 51, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__37 = (Var)RT.var("galvotor.code-manager.app", "validate-permission");
    // The :doc string stored here is what clojure.repl/doc prints for the var.
    const__41 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "env-names"), Symbol.intern(null, "permitted?")) })), RT.keyword(null, "doc"), "is this user permitted to deploy all these environments?", RT.keyword(null, "line"), 57, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__42 = (Var)RT.var("galvotor.code-manager.app", "validate-project-permission");
    const__45 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "rbac-svc"), Symbol.intern(null, "subject")) })), RT.keyword(null, "line"), 65, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__46 = (Var)RT.var("galvotor.code-manager.app", "queue-deploy-request");
    const__49 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "names"), Symbol.intern(null, "queue!"), Symbol.intern(null, "report!"), Symbol.intern(null, "flags")) })), RT.keyword(null, "doc"), "Enqueue a deploy request for each provided environment or project by calling\n  queue! and report! with each value. If any of the passed entity names are not\n  valid Puppet environments or projects, an exception will be thrown and no\n  deploys will be queued. Returns the original list of names on success. The\n  flags param is passed into the queue fn as is.", RT.keyword(null, "line"), 70, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__50 = (Var)RT.var("galvotor.code-manager.app", "get-deploys");
    const__53 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "deploys"), Symbol.intern(null, "ids")) })), RT.keyword(null, "doc"), "Helper function to get a list of deploys from the deploys map with the given\n  ids.", RT.keyword(null, "line"), 85, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__54 = (Var)RT.var("galvotor.code-manager.app", "build-sync-client-status");
    const__57 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "file-sync-clients"), Symbol.intern(null, "latest-sync-events"), Symbol.intern(null, "synced-clients")) })), RT.keyword(null, "doc"), "Collect the latest events for unsynced client that are errors (because they\n  are likely the errors that caused the clients not to sync in time).", RT.keyword(null, "line"), 91, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__58 = (Var)RT.var("galvotor.code-manager.app", "build-unsynced-deploys");
    const__61 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "file-sync-clients"), Symbol.intern(null, "latest-sync-events"), Symbol.intern(null, "successful-deploys")) })), RT.keyword(null, "doc"), "Build the deploys response for all the unsynced deploys by constructing and\n  associating the sync-clients-status with the deploys.", RT.keyword(null, "line"), 101, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__62 = (Var)RT.var("galvotor.code-manager.app", "build-unsynced-message");
    const__65 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "unsynced-deploys"), Symbol.intern(null, "deploy-ids")) })), RT.keyword(null, "line"), 111, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__66 = (Var)RT.var("galvotor.code-manager.app", "build-errored-message");
    const__69 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "errored-deploys"), Symbol.intern(null, "deploy-ids")) })), RT.keyword(null, "line"), 120, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__70 = (Var)RT.var("galvotor.code-manager.app", "build-unfinish-message");
    const__73 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "unfinished-deploys"), Symbol.intern(null, "deploy-ids")) })), RT.keyword(null, "line"), 128, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__74 = (Var)RT.var("galvotor.code-manager.app", "throw+-sync-timeout");
    const__77 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "sync-timeout"), Symbol.intern(null, "deploys"), Symbol.intern(null, "deploy-ids"), Symbol.intern(null, "file-sync-clients"), Symbol.intern(null, "latest-sync-events")) })), RT.keyword(null, "doc"), "Construct and throw a detailed error with all unsynced and errored deploys.", RT.keyword(null, "line"), 136, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__78 = (Var)RT.var("galvotor.code-manager.app", "throw+-wait-timeout");
    const__81 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "wait-timeout"), Symbol.intern(null, "deploys"), Symbol.intern(null, "deploy-ids"), Symbol.intern(null, "file-sync-clients"), Symbol.intern(null, "latest-sync-events")) })), RT.keyword(null, "doc"), "Construct and throw a detailed error with all unfinished, unsynced and\n  errored deploys.", RT.keyword(null, "line"), 157, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__82 = (Var)RT.var("galvotor.code-manager.app", "wait-for-job-done");
    const__85 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "start-time-milliseconds"), Symbol.intern(null, "wait-timeout"), Symbol.intern(null, "metrics"), Symbol.intern(null, "job")) })), RT.keyword(null, "line"), 186, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__86 = (Var)RT.var("galvotor.code-manager.app", "wait-for-successful-job-synced");
    const__89 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "start-time-milliseconds"), Symbol.intern(null, "wait-timeout"), Symbol.intern(null, "metrics"), Symbol.intern(null, "job")) })), RT.keyword(null, "line"), 216, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__90 = (Var)RT.var("galvotor.code-manager.app", "wait-for-deploys");
    // Seven parameter symbols are one more than Tuple.create accepts, so this vector comes from
    // RT.vector.
    const__93 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "queued-jobs"), Symbol.intern(null, "wait-timeout"), Symbol.intern(null, "sync-timeout"), Symbol.intern(null, "deploys"), Symbol.intern(null, "file-sync-clients"), Symbol.intern(null, "latest-sync-events"), Symbol.intern(null, "metrics")) })), RT.keyword(null, "doc"), "Takes a list of successfully queued/deployed environments and returns a ring response payload with\n  the affected environments included in the body.", RT.keyword(null, "line"), 246, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__94 = (Var)RT.var("galvotor.code-manager.app", "dry-run-deploys");
    const__97 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "env-names")) })), RT.keyword(null, "doc"), "returns a deploy map for a set of env-names", RT.keyword(null, "line"), 265, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    // Only the valid-webhooks var is interned in __init0; its metadata map is built at the start
    // of __init1, and load uses both.
    const__98 = (Var)RT.var("galvotor.code-manager.app", "valid-webhooks");
}
public static void __init1() {
    // Position-only metadata for valid-webhooks, matching the data-var form of const__9.
    const__100 = (AFn)RT.map(RT.keyword(null, "line"), 270, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    // These webhook parser vars are interned here, but only their root values, read in load, go
    // into the map.
    const__101 = (Var)RT.var("galvotor.code-manager.webhooks", "github->env-list");
    const__102 = (Var)RT.var("galvotor.code-manager.webhooks", "stash->env-list");
    const__103 = (Var)RT.var("galvotor.code-manager.webhooks", "tfs-git->env-list");
    const__104 = (Var)RT.var("galvotor.code-manager.webhooks", "bitbucket->env-list");
    const__105 = (Var)RT.var("galvotor.code-manager.webhooks", "bitbucket-server->env-list");
    const__106 = (Var)RT.var("galvotor.code-manager.app", "wrap-validate-project-permissions");
    const__109 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "handler"), Symbol.intern(null, "rbac-svc")) })), RT.keyword(null, "line"), 278, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__110 = (Var)RT.var("galvotor.code-manager.app", "wrap-project-name-validation");
    const__113 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "handler"), Symbol.intern(null, "invalid-branches-behavior")) })), RT.keyword(null, "line"), 285, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__114 = (Var)RT.var("galvotor.code-manager.app", "wrap-shared-input-validation");
    // An arglists entry can hold a destructuring map; here the :keys form records that the second
    // argument is a map read for invalid-branches.
    const__117 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "handler"), RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "invalid-branches"))), Symbol.intern(null, "permitted-fn")) })), RT.keyword(null, "line"), 295, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__118 = (Var)RT.var("galvotor.code-manager.app", "wrap-status-input-validation");
    const__121 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "handler")) })), RT.keyword(null, "line"), 308, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__122 = (Var)RT.var("galvotor.code-manager.app", "wrap-with-deploy-analytics");
    const__125 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "handler"), Symbol.intern(null, "type"), Symbol.intern(null, "checkin-info")) })), RT.keyword(null, "line"), 325, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__126 = (Var)RT.var("galvotor.code-manager.app", "build-deploy-handler");
    // A six-symbol :keys vector still fits Tuple.create; the doc notes that middleware must
    // already have placed :deploy-list on the request.
    const__129 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "config"), Symbol.intern(null, "deploys"), Symbol.intern(null, "file-sync-clients"), Symbol.intern(null, "latest-sync-events"), Symbol.intern(null, "checkin-requirements"), Symbol.intern(null, "metrics"))), Symbol.intern(null, "queue-fn"), Symbol.intern(null, "report-fn"), Symbol.intern(null, "webhook")) })), RT.keyword(null, "doc"), "Shared handler for deploying webhook and manual deploys.\n  Expects that middleware has set a :deploy-list on the request map with the\n  environments to deploy.", RT.keyword(null, "line"), 346, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__130 = (Var)RT.var("galvotor.code-manager.app", "build-deploy-status-handler");
    const__133 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "deploys"), Symbol.intern(null, "config"), Symbol.intern(null, "file-sync-status-fn"), Symbol.intern(null, "file-sync-clients")) })), RT.keyword(null, "doc"), "Builds a report of unfinished environment deploys, file sync storage status,\n  and status of each file-sync client", RT.keyword(null, "line"), 389, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__134 = (Var)RT.var("galvotor.code-manager.app", "build-deploy-data-handler");
    const__137 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "environmentdir")) })), RT.keyword(null, "doc"), "Returns array of module deployment data for specified environment\n  or all environments, if no environment is specified.", RT.keyword(null, "line"), 421, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__138 = (Var)RT.var("galvotor.code-manager.app", "build-status-handler");
    const__141 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "cm-status-fn")) })), RT.keyword(null, "line"), 435, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__142 = (Var)RT.var("galvotor.code-manager.app", "build-project-delete-handler");
    const__145 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "project-id"), Symbol.intern(null, "config"), Symbol.intern(null, "file-sync")) })), RT.keyword(null, "line"), 444, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__146 = (Var)RT.var("galvotor.code-manager.app", "build-project-delete-ref-handler");
    const__149 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "file-sync")) })), RT.keyword(null, "line"), 452, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__150 = (Var)RT.var("galvotor.code-manager.app", "wrap-format-errors");
    const__153 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "handler")) })), RT.keyword(null, "line"), 462, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__154 = (Var)RT.var("galvotor.code-manager.app", "wrap-private-key-check");
    // The escaped quote keeps the apostrophe inside the Java string literal.
    const__157 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "handler"), Symbol.intern(null, "config")) })), RT.keyword(null, "doc"), "Middleware to check that r10k\'s private-key is properly configured before\n  proceeding with a deploy", RT.keyword(null, "line"), 560, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__158 = (Var)RT.var("galvotor.code-manager.app", "wrap-catch-500");
    const__161 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "handler")) })), RT.keyword(null, "doc"), "Failsafe for exceptions thrown between wrap-format-errors and the top of the stack", RT.keyword(null, "line"), 578, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__162 = (Var)RT.var("galvotor.code-manager.app", "wrap-add-version-header");
    const__165 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "handler"), Symbol.intern(null, "version")) })), RT.keyword(null, "line"), 596, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__166 = (Var)RT.var("galvotor.code-manager.app", "maybe-wrap-token-only-access");
    const__169 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "handler"), Symbol.intern(null, "auth"), Symbol.intern(null, "rbac-svc")) })), RT.keyword(null, "doc"), "Wrap the given handler with wrap-token-only-access with the rbac-svc if auth\n  is set.", RT.keyword(null, "line"), 604, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__170 = (Var)RT.var("galvotor.code-manager.app", "wrap-deploy-list-for-webhook");
    const__173 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "handler")) })), RT.keyword(null, "doc"), "Takes the request body from a supported webhook and adds it to the request\n  map under the :deploy-list key", RT.keyword(null, "line"), 612, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__174 = (Var)RT.var("galvotor.code-manager.app", "wrap-deploy-list-for-environments");
    const__177 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "handler"), Symbol.intern(null, "config"), Symbol.intern(null, "metrics")) })), RT.keyword(null, "doc"), "Takes the request body from a manual environment deploy and adds it to the\n  request map under the :deploy-list key", RT.keyword(null, "line"), 630, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__178 = (Var)RT.var("galvotor.code-manager.app", "wrap-deploy-list-for-projects");
    const__181 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "handler")) })), RT.keyword(null, "doc"), "Takes the request body from a manual project deploy and adds it to the\n  request map under the :deploy-list key", RT.keyword(null, "line"), 644, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__182 = (Var)RT.var("galvotor.code-manager.app", "wrap-validate-deploy-params");
    const__185 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "handler")) })), RT.keyword(null, "line"), 651, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__186 = (Var)RT.var("galvotor.code-manager.app", "wrap-validate-project-deploy-params");
    const__189 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "handler")) })), RT.keyword(null, "line"), 663, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__190 = (Var)RT.var("galvotor.code-manager.app", "wrap-validate-project-delete-params");
    const__193 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "handler")) })), RT.keyword(null, "line"), 674, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__194 = (Var)RT.var("galvotor.code-manager.app", "wrap-ensure-credentials-if-needed");
    const__197 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "handler")) })), RT.keyword(null, "line"), 680, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    // wrap-middlewares is interned at the end of __init1, while its metadata map is built first
    // thing in __init2.
    const__198 = (Var)RT.var("galvotor.code-manager.app", "wrap-middlewares");
}
public static void __init2() {
    // Arglists for wrap-middlewares: handler, rbac-svc and auth, in the order the function expects
    // them.
    const__201 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "handler"), Symbol.intern(null, "rbac-svc"), Symbol.intern(null, "auth")) })), RT.keyword(null, "line"), 702, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__202 = (Var)RT.var("galvotor.code-manager.app", "build-routes");
    // Seven :keys symbols need RT.vector; the :as entry binds the whole argument map to context
    // while the listed keys are taken out of it.
    const__205 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword(null, "keys"), RT.vector(Symbol.intern(null, "deploys"), Symbol.intern(null, "config"), Symbol.intern(null, "file-sync-status-fn"), Symbol.intern(null, "services"), Symbol.intern(null, "file-sync-clients"), Symbol.intern(null, "checkin-requirements"), Symbol.intern(null, "metrics")), RT.keyword(null, "as"), Symbol.intern(null, "context")), Symbol.intern(null, "cm-status-fn")) })), RT.keyword(null, "doc"), "Builds the API routes for Code Manager", RT.keyword(null, "line"), 717, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__206 = (Var)RT.var("galvotor.code-manager.app", "app");
    // app takes the same context map along with cm-status-fn.
    const__209 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "context"), Symbol.intern(null, "cm-status-fn")) })), RT.keyword(null, "line"), 794, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
    const__210 = (Var)RT.var("galvotor.code-manager.app", "constant-app");
    // Arglists for constant-app, the last var load defines.
    const__213 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "status"), Symbol.intern(null, "headers"), Symbol.intern(null, "body")) })), RT.keyword(null, "line"), 798, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/code_manager/app.clj");
}
/**
 * Throws t unchanged. The cast to T is erased at runtime, so no cast check runs, and at the call
 * site T becomes RuntimeException, which lets a checked Throwable pass without a throws clause.
 * The RuntimeException return type exists only so callers can write throw rethrow(t); the method
 * never returns normally.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
