// Stand-in for the app's yunyi_base server (stub server): the route table (verb + path pattern -> handler).
package com.tallevia.stubserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Paths are matched without the /yunyi_base prefix, segment by segment and ignoring case
 * (the app writes /api/Menu/ and /api/menu/); a {name} segment matches any value, which the
 * handler reads with Req.var(name). When several routes match, the one with fewest {name}
 * segments wins, so /api/users/login beats /api/users/{uid}.
 */
public final class Router {

    public interface Handler {
        Reply handle(Req req);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;
        final int vars;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
            int n = 0;
            for (String s : segments) {
                if (isVar(s)) {
                    n++;
                }
            }
            this.vars = n;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public void get(String pattern, Handler handler) {
        add("GET", pattern, handler);
    }

    public void post(String pattern, Handler handler) {
        add("POST", pattern, handler);
    }

    public void put(String pattern, Handler handler) {
        add("PUT", pattern, handler);
    }

    public void delete(String pattern, Handler handler) {
        add("DELETE", pattern, handler);
    }

    public void add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    Reply dispatch(Req req) {
        String[] path = split(req.path);
        Route best = null;
        boolean otherMethod = false;
        for (Route route : routes) {
            if (matches(route, path)) {
                if (!route.method.equalsIgnoreCase(req.method)) {
                    otherMethod = true;
                } else if (best == null || route.vars < best.vars) {
                    best = route;
                }
            }
        }
        if (best == null) {
            String what = req.method + " " + req.path;
            System.err.println("[stub-server] no route for " + what);
            return Reply.envelope(otherMethod ? 405 : 404, Reply.NOT_FOUND,
                    (otherMethod ? "method not allowed: " : "no such endpoint: ") + what, "");
        }
        for (int i = 0; i < path.length; i++) {
            if (isVar(best.segments[i])) {
                String s = best.segments[i];
                req.vars.put(s.substring(1, s.length() - 1), path[i]);
            }
        }
        return best.handler.handle(req);
    }

    private static boolean matches(Route route, String[] path) {
        if (route.segments.length != path.length) {
            return false;
        }
        for (int i = 0; i < path.length; i++) {
            if (!isVar(route.segments[i]) && !route.segments[i].equalsIgnoreCase(path[i])) {
                return false;
            }
        }
        return true;
    }

    private static boolean isVar(String segment) {
        return segment.startsWith("{") && segment.endsWith("}");
    }

    private static String[] split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                out.add(s);
            }
        }
        return out.toArray(new String[0]);
    }
}
