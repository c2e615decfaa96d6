/*
 * Decorator over a DataAccess that calls the guard's check before forwarding each of its four
 * operations unchanged to the delegate. If check throws, the delegate is not reached.
 */
package game;

import java.io.IOException;

/**
 * Wrapper that runs the guard before each delegated call.
 */
public class LockingWrapper implements DataAccess {
    private AccessGuard guard;
    private DataAccess delegate;

    /**
     * The one-argument form supplies a DefaultGuard.
     */
    public LockingWrapper(DataAccess delegate) {
        this(delegate, new DefaultGuard());
    }

    /**
     * Neither argument is checked for null, so a null delegate or guard fails on the first call.
     */
    public LockingWrapper(DataAccess delegate, AccessGuard guard) {
        this.delegate = delegate;
        this.guard = guard;
    }
    
    public void write(SessionToken session, Region region, long recordId, int length) 
        throws StorageException, IOException {
        // The check comes first, so a refused access never reaches the delegate.
        guard.check();
        delegate.write(session, region, recordId, length);
    }

    public RecordSet read(SessionToken session, Region region, RecordQuery query) throws IOException {
        guard.check();
        return delegate.read(session, region, query);
    }

    public RecordRange readSimple(SessionToken session, RecordQuery query) throws IOException {
        guard.check();
        return delegate.readSimple(session, query);
    }

    @Override public RecordRange readRange(SessionToken session, long start, long end) throws IOException {
        guard.check();
        return delegate.readRange(session, start, end);
    }

}
