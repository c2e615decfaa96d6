package game;

import java.io.InputStream;

/*** Resource Finder: resources on the class path ***/
public final class ResourceFinder {

    private ResourceFinder() {}

    /** The stream of the resource at the given path (leading "/" optional), or null if there is none. */
    public static InputStream getStream(String path) {
        if (path.startsWith("/")) path = path.substring(1);
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        InputStream in = loader == null ? null : loader.getResourceAsStream(path);
        return in != null ? in : ResourceFinder.class.getClassLoader().getResourceAsStream(path);
    }
}
