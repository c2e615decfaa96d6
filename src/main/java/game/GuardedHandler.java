package game;

import java.io.IOException;

/**
 * Wraps another Handler and runs policy.check() before forwarding each of the three calls
 * unchanged. If check throws, the delegate is never reached.
 */
public class GuardedHandler implements Handler {
    private Policy policy;
    private Handler delegate;

    public GuardedHandler(Handler delegate) {
        // Without an explicit policy, a DefaultPolicy guards the delegate.
        this(delegate, new DefaultPolicy());
    }

    public GuardedHandler(Handler delegate, Policy policy) {
        this.delegate = delegate;
        this.policy = policy;
    }
    
    @Override
    public void process(SessionToken session, RequestContext state, Request request)
            throws GameException, IOException {
        policy.check();
        delegate.process(session, state, request);
    }

    @Override
    public Result processWithResult(SessionToken session, RequestContext state, Request request)
            throws GameException, IOException {
        policy.check();
        return delegate.processWithResult(session, state, request);
    }

    @Override
    public DataStream processStream(SessionToken session, RequestContext state, PlayerId playerId, long from)
            throws GameException, IOException {
        policy.check();
        return delegate.processStream(session, state, playerId, from);
    }
}
