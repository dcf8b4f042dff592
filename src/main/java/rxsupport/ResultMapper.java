package rxsupport;

/** Maps an operation's result to the request that delivers it (ChainedHandler: a Single of it). */
public interface ResultMapper {
    Object mapResult(Object result);
}
