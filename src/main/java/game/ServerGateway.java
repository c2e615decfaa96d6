/*
 * Client side of a binary request protocol. Every method opens its own connection from the pool,
 * writes its own command byte, then the session token and its arguments. It then flushes, reads
 * the reply, and closes the connection in a finally block on every path. runTask and submitTask
 * first read a success flag and turn a failure into a ServerException carrying the server's text.
 * The other methods decode their reply directly.
 */
package game;

import java.io.IOException;

public class ServerGateway implements ServerApi {

    private ConnectionPool pool = null;
    /**
     * This value is stored only to be passed to ProgressCodec.write. The pool is not given it
     * here.
     */
    private int maxConnections = 0;

    public ServerGateway(ConnectionPool pool, int maxConnections) {
        super();
        this.pool = pool;
        this.maxConnections = maxConnections;
    }

    public void runTask(SessionToken token, TaskRequest request, Progress progress, ProgressListener listener) throws ServerException, IOException {
        // connect the socket
        Connection socket = null;
        // socket is declared outside the try so the finally block can close it even when an
        // exception is thrown.
        try {
            socket = pool.open();

            // write request
            BinaryWriter write = socket.getWriter();
            // This command byte selects the operation. The value each method writes must stay
            // distinct from the others.
            write.writeByte((byte) 0);

            // Token, then task, then progress: the order these are read back in must match this
            // order.
            TokenCodec.write(write, token);
            TaskCodec.write(write, request);
            // The 0.0 to 1.0 range and maxConnections are passed through unchanged to the progress
            // encoder.
            ProgressCodec.write(write, progress, listener, 0.0, 1.0, maxConnections);

            // make sure all is written
            write.flush();

            // read result
            BinaryReader input = socket.getReader();
            // A false flag means the next field is an error string. It is thrown as a
            // ServerException, and the finally block still closes the socket.
            if (!input.readBoolean()) throw new ServerException(input.readString());

            // The id the server assigns is written into the caller's request and then copied to
            // progress, so both objects are updated in place.
            request.setId(input.readLong());
            progress.setTaskId(request.getId());
        }
        finally {
            // Closing in finally releases the connection whether the request succeeded or threw.
            ConnectionUtil.close(socket);
        }
    }

    /**
     * Writes the same fields as runTask with a different command byte. It reads only the success
     * flag, so the request's id is left untouched.
     */
    public void submitTask(SessionToken token, TaskRequest request, Progress progress, ProgressListener listener) throws ServerException, IOException {
        // connect the socket
        Connection socket = null;
        try {
            socket = pool.open();

            // write request
            BinaryWriter write = socket.getWriter();
            write.writeByte((byte) 1);

            TokenCodec.write(write, token);
            TaskCodec.write(write, request);
            ProgressCodec.write(write, progress, listener, 0.0, 1.0, maxConnections);

            // make sure all is written
            write.flush();

            // read result
            BinaryReader input = socket.getReader();
            if (!input.readBoolean()) throw new ServerException(input.readString());
        }
        finally {
            ConnectionUtil.close(socket);
        }
    }

    /**
     * No success flag is read here, so the reply starts directly with the encoded progress.
     */
    public Progress getProgress(SessionToken token, long taskId, ProgressListener listener) throws IOException {
        // connect the socket
        Connection socket = null;
        try {
            socket = pool.open();

            // write request
            BinaryWriter write = socket.getWriter();
            write.writeByte((byte) 3);

            TokenCodec.write(write, token);
            // The task id is written as a long right after the token.
            write.writeLong(taskId);

            // make sure all is written
            write.flush();

            // read result
            BinaryReader input = socket.getReader();
            return ProgressCodec.read(input, listener, 0.0, 1.0);
        }
        finally {
            ConnectionUtil.close(socket);
        }
    }

    public TaskRequest getTask(SessionToken token, long taskId) throws IOException {
        // connect the socket
        Connection socket = null;
        try {
            socket = pool.open();

            // write request
            BinaryWriter write = socket.getWriter();
            write.writeByte((byte) 5);

            TokenCodec.write(write, token);
            write.writeLong(taskId);

            // make sure all is written
            write.flush();

            // read result
            BinaryReader input = socket.getReader();
            return TaskCodec.read(input);
        }
        finally {
            ConnectionUtil.close(socket);
        }
    }

    /**
     * Writes the user name as a string where getTask writes a numeric id, and decodes the reply
     * the same way.
     */
    public TaskRequest getTaskByUser(SessionToken token, String user) throws IOException {
        // connect the socket
        Connection socket = null;
        try {
            socket = pool.open();

            // write request
            BinaryWriter write = socket.getWriter();
            write.writeByte((byte) 6);

            TokenCodec.write(write, token);
            write.writeString(user);

            // make sure all is written
            write.flush();

            // read result
            BinaryReader input = socket.getReader();
            return TaskCodec.read(input);
        }
        finally {
            ConnectionUtil.close(socket);
        }
    }

    public Result query(SessionToken token, Query query) throws IOException {
        // connect the socket
        Connection socket = null;
        try {
            socket = pool.open();

            // write request
            BinaryWriter write = socket.getWriter();
            write.writeByte((byte) 7);

            TokenCodec.write(write, token);
            // The query is encoded by the writer itself, not by a separate codec.
            write.writeQuery(query);

            // make sure all is written
            write.flush();

            // read result
            BinaryReader input = socket.getReader();
            return ResultCodec.read(input);
        }
        finally {
            ConnectionUtil.close(socket);
        }
    }

    public Result queryFiltered(SessionToken token, Filter filter, long max, long offset) throws IOException {
        // connect the socket
        Connection socket = null;
        try {
            socket = pool.open();

            // write request
            BinaryWriter write = socket.getWriter();
            write.writeByte((byte) 8);

            TokenCodec.write(write, token);
            FilterCodec.write(write, filter);
            // max and offset are written as two longs in that order, right after the filter, and
            // the order must stay fixed.
            write.writeLong(max);
            write.writeLong(offset);

            // make sure all is written
            write.flush();

            // read result
            BinaryReader input = socket.getReader();
            return ResultCodec.read(input);
        }
        finally {
            ConnectionUtil.close(socket);
        }
    }

    /**
     * The reply is a single long, returned without conversion.
     */
    public long getServerTime(SessionToken token) throws IOException {
        // connect the socket
        Connection socket = null;
        try {
            socket = pool.open();

            // write request
            BinaryWriter write = socket.getWriter();
            write.writeByte((byte) 11);

            TokenCodec.write(write, token);

            // make sure all is written
            write.flush();

            // read result
            BinaryReader input = socket.getReader();
            return input.readLong();
        }
        finally {
            ConnectionUtil.close(socket);
        }
    }

}
