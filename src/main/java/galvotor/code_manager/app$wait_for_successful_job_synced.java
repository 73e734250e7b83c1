/*
 * Waits on the job's synced promise against the shared deadline, timed under
 * wait-for-successful-job-synced; nil means the wait timed out.
 */
package galvotor.code_manager;

import clojure.lang.*;

public final class app$wait_for_successful_job_synced extends AFunction {
    public Object invoke(Object startTimeMilliseconds, Object waitTimeout, Object metrics, Object job) {
        return app$wait_for_job_done.await("wait-for-successful-job-synced", "synced", startTimeMilliseconds, waitTimeout, metrics, job);
    }
}
