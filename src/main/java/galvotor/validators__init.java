/*
 * Binds the Vars of the galvotor.validators Clojure namespace the first time this class is
 * initialized. The static block runs __init0 first, which resolves every Var, symbol and keyword
 * into the public static fields and builds each Var's metadata map. It then pushes namespace and
 * loader bindings, runs load, and pops those bindings in a finally block. load switches into the
 * namespace, then gives five Vars plain function objects and gives the twelve validator Vars
 * functions wrapped by with-meta in a map of :optional, :default-message-format and :validator.
 * The static fields are the only state the two steps share, so __init0 must finish before load
 * reads them.
 */
package galvotor;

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
 * Loads the galvotor.validators namespace when this class initializes. Each public Var is
 * interned with its metadata and then bound to a function carrying validator metadata.
 */
public class validators__init {
    /**
     * Resolved to clojure.core/in-ns; load calls its root with namespaceSymbol to make
     * galvotor.validators the current namespace.
     */
    public static Var inNsVar;
    public static AFn namespaceSymbol;
    /**
     * Compared with namespaceSymbol in load; since the two symbols differ here, the registration
     * transaction always runs.
     */
    public static AFn clojureCoreSymbol;
    public static Var formatMessageVar;
    /**
     * Holds :arglists, :doc and the :line, :column and :file source position that load installs on
     * formatMessageVar.
     */
    public static AFn formatMessageMeta;
    public static Var extractErrorMessagesVar;
    public static AFn extractErrorMessagesMeta;
    public static Var validateVar;
    public static AFn validateMeta;
    public static Var validateAllVar;
    public static AFn validateAllMeta;
    public static Var validQVar;
    public static AFn validQMeta;
    public static Var requiredVar;
    public static AFn requiredMeta;
    /**
     * Points at clojure.core/with-meta, whose root load reads once per validator and calls with a
     * function and its metadata map.
     */
    public static Var withMetaVar;
    /**
     * Unqualified key in each validator's metadata: false for required and not-optional, true for
     * the other ten validators.
     */
    public static Keyword optionalKeyword;
    /**
     * Unqualified key whose value is mark applied to a message template; per format-message's
     * docstring, {0} is the path, {1} the field name, {2} the value and {3} the validator name.
     */
    public static Keyword defaultMessageFormatKeyword;
    public static Var markVar;
    public static Keyword validatorKeyword;
    public static Keyword requiredKeyword;
    /**
     * Each validator below has three fields: the Var, its source-position metadata, and a
     * galvotor.validators-qualified tag keyword stored under :validator.
     */
    public static Var numberVar;
    public static AFn numberMeta;
    public static Keyword numberKeyword;
    public static Var integerVar;
    public static AFn integerMeta;
    public static Keyword integerKeyword;
    public static Var booleanVar;
    public static AFn booleanMeta;
    public static Keyword booleanKeyword;
    public static Var stringVar;
    public static AFn stringMeta;
    public static Keyword stringKeyword;
    public static Var naturalVar;
    public static AFn naturalMeta;
    public static Keyword naturalKeyword;
    public static Var positiveIntVar;
    public static AFn positiveIntMeta;
    public static Keyword positiveIntKeyword;
    public static Var positiveVar;
    public static AFn positiveMeta;
    public static Keyword positiveKeyword;
    public static Var everyVar;
    public static AFn everyMeta;
    public static Keyword everyKeyword;
    public static Var enumVar;
    public static AFn enumMeta;
    public static Keyword enumKeyword;
    public static Var mapVar;
    public static AFn mapMeta;
    public static Keyword mapKeyword;
    public static Var notOptionalVar;
    public static AFn notOptionalMeta;
    public static Keyword notOptionalKeyword;

    static {
        // Must run first, because load dereferences these fields and would fail on the nulls they
        // hold before __init0 assigns them.
        __init0();
        // pushNSandLoader pushes thread bindings for the current namespace and for this class's
        // loader, so the in-ns call in load changes only this thread's binding.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.validators__init").getClassLoader());
        try {
            load();
        }
        finally {
            // Popping in finally restores the caller's namespace even when load throws.
            Var.popThreadBindings();
        }
    }

    /**
     * Runs in-ns before anything is bound, so the new Vars land in galvotor.validators. A
     * failure here during static initialization surfaces as ExceptionInInitializerError, and the
     * class stays unusable afterwards.
     */
    public static void load() {
        // Every Throwable from the steps below goes through sneakyThrow unchanged, without being
        // wrapped.
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(namespaceSymbol);
            // Runs after in-ns, so this loading step executes with galvotor.validators as the
            // current namespace.
            new validators$loading__6789__auto____53924().invoke();
            // register the namespace unless it is clojure.core itself
            if (!namespaceSymbol.equals(clojureCoreSymbol)) {
                // runInTransaction may retry the function if the transaction conflicts, so its
                // body can run more than once.
                LockingTransaction.runInTransaction(new validators$fn__54051());
            }
            // setMeta installs the map prepared in __init0 as this Var's metadata, and bindRoot
            // then gives the Var its function.
            Var var = formatMessageVar;
            var.setMeta((IPersistentMap) formatMessageMeta);
            // Each of these five Vars gets a fresh function object with no with-meta wrapper, so
            // they carry no :optional, :default-message-format or :validator keys.
            var.bindRoot(new validators$format_message());
            Var var1 = extractErrorMessagesVar;
            var1.setMeta((IPersistentMap) extractErrorMessagesMeta);
            // extractErrorMessagesMeta carries :private true, so the Var is marked private to the
            // namespace.
            var1.bindRoot(new validators$extract_error_messages());
            Var var2 = validateVar;
            var2.setMeta((IPersistentMap) validateMeta);
            var2.bindRoot(new validators$validate());
            Var var3 = validateAllVar;
            var3.setMeta((IPersistentMap) validateAllMeta);
            var3.bindRoot(new validators$validate_all());
            Var var4 = validQVar;
            var4.setMeta((IPersistentMap) validQMeta);
            var4.bindRoot(new validators$valid_QMARK_());
            // For required, the map passed to with-meta traces to {:optional false,
            // :default-message-format (mark "{1} must be present"), :validator
            // :galvotor.validators/required}, and the root becomes the wrapped function.
            Var var5 = requiredVar;
            var5.setMeta((IPersistentMap) requiredMeta);
            // mark and with-meta are read from their Vars' roots at this point.
            // galvotor.i18n.core must already have bound mark, or invoking the unbound root
            // fails and aborts the rest of load().
            var5.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new validators$required__54065(), RT.mapUniqueKeys(optionalKeyword, Boolean.FALSE, defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{1} must be present"), validatorKeyword, requiredKeyword)));
            Var var6 = numberVar;
            var6.setMeta((IPersistentMap) numberMeta);
            // Same shape as required, but :optional is true. With the placeholder meanings from
            // format-message's docstring, a field named age would render its template as "age must
            // be a number".
            var6.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new validators$number__54067(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{1} must be a number"), validatorKeyword, numberKeyword)));
            Var var7 = integerVar;
            var7.setMeta((IPersistentMap) integerMeta);
            var7.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new validators$integer__54069(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{1} must be an integer"), validatorKeyword, integerKeyword)));
            Var var8 = booleanVar;
            var8.setMeta((IPersistentMap) booleanMeta);
            var8.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new validators$boolean__54071(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{1} must be a boolean"), validatorKeyword, booleanKeyword)));
            Var var9 = stringVar;
            var9.setMeta((IPersistentMap) stringMeta);
            var9.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new validators$string__54074(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{1} must be a valid string"), validatorKeyword, stringKeyword)));
            Var var10 = naturalVar;
            var10.setMeta((IPersistentMap) naturalMeta);
            // This template puts {2}, the value, before {1}, the field name. So a value of -3 in
            // field count would read "-3 in field count must be a non-negative integer".
            var10.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new validators$natural__54076(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{2} in field {1} must be a non-negative integer"), validatorKeyword, naturalKeyword)));
            Var var11 = positiveIntVar;
            var11.setMeta((IPersistentMap) positiveIntMeta);
            var11.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new validators$positive_int__54079(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{2} in field {1} must be a positive integer"), validatorKeyword, positiveIntKeyword)));
            Var var12 = positiveVar;
            var12.setMeta((IPersistentMap) positiveMeta);
            // Unlike most templates here, this one uses {0}, the path to the value, rather than
            // the field name.
            var12.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new validators$positive__54082(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{0} must be a positive number"), validatorKeyword, positiveKeyword)));
            Var var13 = everyVar;
            var13.setMeta((IPersistentMap) everyMeta);
            // Also uses {0}, so the message names the path of the collection being checked.
            var13.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new validators$every__54084(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("All items in {0} must satisfy the predicate"), validatorKeyword, everyKeyword)));
            Var var14 = enumVar;
            var14.setMeta((IPersistentMap) enumMeta);
            var14.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new validators$enum__54087(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{2} in field {1} must be one of the allowed values"), validatorKeyword, enumKeyword)));
            Var var15 = mapVar;
            var15.setMeta((IPersistentMap) mapMeta);
            var15.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new validators$map__54091(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{2} in field {1} must be a map"), validatorKeyword, mapKeyword)));
            Var var16 = notOptionalVar;
            var16.setMeta((IPersistentMap) notOptionalMeta);
            // Shares the :optional false flag and the template with required, so the two differ in
            // metadata only by their :validator tag.
            var16.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new validators$not_optional__54093(), RT.mapUniqueKeys(optionalKeyword, Boolean.FALSE, defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{1} must be present"), validatorKeyword, notOptionalKeyword)));
        }
        catch (Throwable throwable) {
            // sneakyThrow never returns; its RuntimeException return type only lets this be
            // written as a throw statement, and a checked exception passes through without a
            // throws clause on load.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * RT.var interns each Var, creating its namespace if absent, so these lookups do not fail when
     * a namespace is not yet loaded. The Vars stay unbound until load binds their roots.
     */
    public static void __init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        namespaceSymbol = (AFn) Symbol.intern(null, "galvotor.validators");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        formatMessageVar = (Var) RT.var("galvotor.validators", "format-message");
        // The arglists record one argument destructured with :keys into path, value, metadata and
        // message.
        formatMessageMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "path"), Symbol.intern(null, "value"), Symbol.intern(null, "metadata"), Symbol.intern(null, "message"))))})), RT.keyword(null, "doc"), "This the standard message function for formatting bouncer errors..\n   It accepts a message with {n} formattting symbols and creates a string\n     Argument:\n      {0}: The path to the value that is being validated\n      {1}: The field name that is being validated\n      {2}: The value at that key\n      {3}: The name of validator that was called", RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        extractErrorMessagesVar = (Var) RT.var("galvotor.validators", "extract-error-messages");
        // The :private true entry here is what marks extract-error-messages as private once load
        // calls setMeta.
        extractErrorMessagesMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "error-map"))})), RT.keyword(null, "doc"), "Transforms a bouncer error structure (an arbitrarily nested map of key path\n  to list of error messages) into a list of just the error messages.", RT.keyword(null, "line"), 26, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        validateVar = (Var) RT.var("galvotor.validators", "validate");
        // Unlike validate-all and valid?, this map has no :doc entry.
        validateMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "body"), Symbol.intern(null, "validations"))})), RT.keyword(null, "line"), 34, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        validateAllVar = (Var) RT.var("galvotor.validators", "validate-all");
        validateAllMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "body"), Symbol.intern(null, "validations"))})), RT.keyword(null, "doc"), "Checks for and returns all errors found in the body", RT.keyword(null, "line"), 43, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        validQVar = (Var) RT.var("galvotor.validators", "valid?");
        validQMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "body"), Symbol.intern(null, "validations"))})), RT.keyword(null, "doc"), "Returns true if the map passes all validations. False otherwise.", RT.keyword(null, "line"), 48, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        requiredVar = (Var) RT.var("galvotor.validators", "required");
        // Each validator's metadata map holds only :line, :column and :file, with no :doc or
        // :arglists.
        requiredMeta = (AFn) RT.map(RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        withMetaVar = (Var) RT.var("clojure.core", "with-meta");
        optionalKeyword = (Keyword) RT.keyword(null, "optional");
        defaultMessageFormatKeyword = (Keyword) RT.keyword(null, "default-message-format");
        // Interning this Var succeeds even if galvotor.i18n.core has not bound mark yet; any
        // failure only shows when load invokes its root.
        markVar = (Var) RT.var("galvotor.i18n.core", "mark");
        validatorKeyword = (Keyword) RT.keyword(null, "validator");
        // Validator tags are namespace-qualified, such as :galvotor.validators/required. In
        // contrast, the metadata keys :optional, :default-message-format and :validator are
        // unqualified, so code matching on either must use the matching form.
        requiredKeyword = (Keyword) RT.keyword("galvotor.validators", "required");
        numberVar = (Var) RT.var("galvotor.validators", "number");
        numberMeta = (AFn) RT.map(RT.keyword(null, "line"), 64, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        numberKeyword = (Keyword) RT.keyword("galvotor.validators", "number");
        integerVar = (Var) RT.var("galvotor.validators", "integer");
        integerMeta = (AFn) RT.map(RT.keyword(null, "line"), 71, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        integerKeyword = (Keyword) RT.keyword("galvotor.validators", "integer");
        booleanVar = (Var) RT.var("galvotor.validators", "boolean");
        booleanMeta = (AFn) RT.map(RT.keyword(null, "line"), 78, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        booleanKeyword = (Keyword) RT.keyword("galvotor.validators", "boolean");
        stringVar = (Var) RT.var("galvotor.validators", "string");
        stringMeta = (AFn) RT.map(RT.keyword(null, "line"), 86, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        stringKeyword = (Keyword) RT.keyword("galvotor.validators", "string");
        naturalVar = (Var) RT.var("galvotor.validators", "natural");
        naturalMeta = (AFn) RT.map(RT.keyword(null, "line"), 94, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        naturalKeyword = (Keyword) RT.keyword("galvotor.validators", "natural");
        positiveIntVar = (Var) RT.var("galvotor.validators", "positive-int");
        positiveIntMeta = (AFn) RT.map(RT.keyword(null, "line"), 100, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        positiveIntKeyword = (Keyword) RT.keyword("galvotor.validators", "positive-int");
        positiveVar = (Var) RT.var("galvotor.validators", "positive");
        positiveMeta = (AFn) RT.map(RT.keyword(null, "line"), 106, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        positiveKeyword = (Keyword) RT.keyword("galvotor.validators", "positive");
        everyVar = (Var) RT.var("galvotor.validators", "every");
        everyMeta = (AFn) RT.map(RT.keyword(null, "line"), 113, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        everyKeyword = (Keyword) RT.keyword("galvotor.validators", "every");
        enumVar = (Var) RT.var("galvotor.validators", "enum");
        enumMeta = (AFn) RT.map(RT.keyword(null, "line"), 119, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        enumKeyword = (Keyword) RT.keyword("galvotor.validators", "enum");
        mapVar = (Var) RT.var("galvotor.validators", "map");
        mapMeta = (AFn) RT.map(RT.keyword(null, "line"), 125, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        mapKeyword = (Keyword) RT.keyword("galvotor.validators", "map");
        notOptionalVar = (Var) RT.var("galvotor.validators", "not-optional");
        notOptionalMeta = (AFn) RT.map(RT.keyword(null, "line"), 131, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/validators.clj");
        notOptionalKeyword = (Keyword) RT.keyword("galvotor.validators", "not-optional");
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased. At the call site T is inferred as
        // RuntimeException, so the compiler demands no throws clause while the actual throwable,
        // checked or not, is thrown as is.
        throw (T) thrown;
    }
}
