package galvotor.services.request_handler;

/**
 * Declares one operation, which takes a request object and returns a result.
 */
public interface RequestHandlerService {
    Object handle_request(Object request);
}
