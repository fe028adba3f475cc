/*
 * Stand-in for the runtime library's ResourceLoader: search paths and resource lookup.
 */
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  /** Adds a path tried in front of relative resource names. */
  public static void addSearchPath(String path) {
    if (path == null || searchPaths.contains(path)) return;
    searchPaths.add(path);
  }

  /**
   * Finds a resource on the class path: an absolute name, else the name itself or behind a search
   * path. Every resource the programs load is there, so an applet's code-base paths add nothing.
   */
  public static URL getResource(String name) {
    // This stub searches only the class path and returns a URL, while the library's returns a
    // Resource.
    if (name == null || name.isEmpty()) return null;
    if (name.startsWith("/")) return ResourceLoader.class.getResource(name);
    URL url = ResourceLoader.class.getResource("/" + name);
    if (url != null) return url;
    for (String path : searchPaths) {
      String full = path.endsWith("/") ? path + name : path + "/" + name;
      url = ResourceLoader.class.getResource(full.startsWith("/") ? full : "/" + full);
      if (url != null) return url;
    }
    return null;
  }
}
