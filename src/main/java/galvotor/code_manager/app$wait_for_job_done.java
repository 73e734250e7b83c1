/*
 * Waits on a job's done promise for whatever time is left before a shared deadline, and records
 * the wait in a metrics timer.
 */
package galvotor.code_manager;

import clojure.lang.*;
import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.Timer;

public final class app$wait_for_job_done extends AFunction {
    public Object invoke(Object startTimeMilliseconds, Object waitTimeout, Object metrics, Object job) {
        return await("wait-for-job-done", "done", startTimeMilliseconds, waitTimeout, metrics, job);
    }

    static Object await(String timer, String promise, Object start, Object timeout, Object metrics, Object job) {
        Timer.Context context = ((MetricRegistry) metrics).timer(timer).time();
        try {
            // Example: a 700-second timeout from start t gives a deadline of t+700000 ms; if
            // 650000 ms have passed, left is 50000. The deref returns nil on timeout, and the
            // timer stops in the finally block either way.
            long left = ((Number) start).longValue() + ((Number) timeout).longValue() * 1000 - System.currentTimeMillis();
            return ((IBlockingDeref) RT.get(job, RT.keyword(null, promise))).deref(left, null);
        } finally {
            context.stop();
        }
    }
}
