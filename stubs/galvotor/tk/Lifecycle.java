// Plain stand-in for the service framework host: the lifecycle every service implements.
package galvotor.tk;

public interface Lifecycle {
    Object service_id();
    Object init(Object context);
    Object start(Object context);
    Object stop(Object context);
}
