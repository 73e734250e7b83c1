/*
 * Service interface with a single untyped accessor, get_profiler.
 */
package galvotor.enterprise.services.puppet_profiler;

public interface PuppetProfilerService {
    Object get_profiler();
}
