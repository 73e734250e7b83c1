/*
 * Builds the app's full middleware stack. The innermost step reads the request body to a string,
 * parses any non-blank text as JSON with keyword keys, and calls handler. That step is wrapped in
 * turn by maybe-wrap-token-only-access, wrap-format-errors, wrap-catch-500 and
 * wrap-add-version-header, so the last one named is outermost.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$wrap_middlewares extends AFunction {
    static final Var const__0 = RT.var("clojure.core", "slurp"), const__1 = RT.var("clojure.data.json", "read-str"), const__2 = RT.var("clojure.core", "keyword");
    static final Keyword const__3 = RT.keyword(null, "body");

    public Object invoke(Object handler, Object rbacSvc, Object auth) {
        Object parsed = new AFunction() {
            public Object invoke(Object request) {
                Object body = RT.get(request, const__3);
                // A missing or blank body becomes nil instead of reaching the JSON reader.
                String text = body == null ? "" : (String) ((IFn) const__0.getRawRoot()).invoke(body);
                return ((IFn) handler).invoke(RT.assoc(request, const__3, text.isBlank() ? null : ((IFn) const__1.getRawRoot()).invoke(text, RT.keyword(null, "key-fn"), const__2.getRawRoot())));
            }
        };
        return app$build_routes.invokeVar("wrap-add-version-header", app$build_routes.invokeVar("wrap-catch-500", app$build_routes.invokeVar("wrap-format-errors",
            app$build_routes.invokeVar("maybe-wrap-token-only-access", parsed, auth, rbacSvc))), "1.0.0");
    }
}
