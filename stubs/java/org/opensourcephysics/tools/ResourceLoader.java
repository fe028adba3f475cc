/*
 * Stand-in for the runtime library's ResourceLoader: search paths and resource lookup.
 */
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  /** Adds a path, a class-path folder or a URL prefix, tried in front of relative resource names. */
  public static void addSearchPath(String path) {
    if (path == null || searchPaths.contains(path)) return;
    searchPaths.add(path);
  }

  /**
   * Finds a resource: an absolute name on the class path, else each search path followed by the name,
   * first on the class path and then as a URL.
   */
  public static URL getResource(String name) {
    if (name == null || name.isEmpty()) return null;
    if (name.startsWith("/")) return ResourceLoader.class.getResource(name);
    URL url = ResourceLoader.class.getResource("/" + name);
    if (url != null) return url;
    for (String path : searchPaths) {
      String full = path.endsWith("/") ? path + name : path + "/" + name;
      url = ResourceLoader.class.getResource(full.startsWith("/") ? full : "/" + full);
      if (url != null) return url;
      if (full.contains(":/")) {
        try {
          URL remote = new URL(full);
          remote.openStream().close();
          return remote;
        } catch (Exception exc) { /* not there: try the next path */ }
      }
    }
    return null;
  }
}
