// Plain stand-in for the master host's profiler interface, which the master calls around its work.
package galvotor.master;

public interface Profiler {
    Object start(String message, String[] metricId);
    void finish(Object context, String message, String[] metricId);
}
