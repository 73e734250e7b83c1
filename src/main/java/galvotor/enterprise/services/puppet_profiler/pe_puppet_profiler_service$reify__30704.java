/*
 * Stores a profiler in the lifecycle context during init and hands it back through get_profiler.
 * The profiler's start returns the current System.nanoTime() as a token. Its finish subtracts that
 * token from a fresh reading and records the difference on a Codahale timer, named by joining the
 * metric id parts with dots. get_profiler looks up the service context by the
 * :PuppetProfilerService id and reads :profiler from it, so it only finds the profiler when that
 * context is the map that init returned. start and stop pass the context through unchanged.
 */
package galvotor.enterprise.services.puppet_profiler;

import clojure.lang.*;
import com.codahale.metrics.MetricRegistry;
import galvotor.master.Profiler;
import java.util.concurrent.TimeUnit;

public final class pe_puppet_profiler_service$reify__30704 implements galvotor.tk.Lifecycle, PuppetProfilerService, IObj {
    static final Var const__0 = RT.var("galvotor.tk.metrics", "get-metrics-registry");
    static final Var const__1 = RT.var("galvotor.tk.core", "service-context");
    static final Var const__2 = RT.var("clojure.core", "assoc");
    static final Keyword const__3 = RT.keyword(null, "PuppetProfilerService");
    static final Keyword const__4 = RT.keyword(null, "profiler");
    final IPersistentMap __meta;

    public pe_puppet_profiler_service$reify__30704(IPersistentMap meta) {
        this.__meta = meta;
    }

    public IPersistentMap meta() {
        return __meta;
    }

    public IObj withMeta(IPersistentMap meta) {
        return new pe_puppet_profiler_service$reify__30704(meta);
    }

    public Object service_id() {
        return const__3;
    }

    public Object init(Object context) {
        // The registry is fetched once, at init, and captured by the anonymous Profiler, so every
        // later finish call records into this same registry.
        final MetricRegistry registry = (MetricRegistry) ((IFn) const__0.getRawRoot()).invoke();
        return ((IFn) const__2.getRawRoot()).invoke(context, const__4, new Profiler() {
            public Object start(String message, String[] metricId) {
                return System.nanoTime();
            }

            public void finish(Object context, String message, String[] metricId) {
                // The context argument must be the Long that start returned, or the cast throws
                // ClassCastException. For example, metricId {"compiler", "compile"}, a token of
                // 1000 and a reading of 4000 update timer "compiler.compile" with 3000 ns.
                registry.timer(String.join(".", metricId)).update(System.nanoTime() - (Long) context, TimeUnit.NANOSECONDS);
            }
        });
    }

    public Object start(Object context) {
        return context;
    }

    public Object stop(Object context) {
        return context;
    }

    public Object get_profiler() {
        return RT.get(((IFn) const__1.getRawRoot()).invoke(const__3), const__4);
    }
}
