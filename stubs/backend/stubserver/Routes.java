package stubserver;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Registers every area's routes, and lists the app's data.api interfaces that they serve. */
final class Routes {
    static final String API_PACKAGE = "com.vellenia.schoolmanagementsystem.data.api";

    static void registerAll(BackendServer s) {
        AuthRoutes.register(s); PeopleRoutes.register(s); NoticeRoutes.register(s);
        ClassRoutes.register(s); TestRoutes.register(s);
        BatchRoutes.register(s); StoreRoutes.register(s); MaterialRoutes.register(s);
    }

    /** The app's Retrofit interfaces, found in its compiled classes. */
    static List<Class<?>> apis() {
        List<Class<?>> l = new ArrayList<>();
        URL dir = Routes.class.getClassLoader().getResource(API_PACKAGE.replace('.', '/'));
        if (dir == null || !"file".equals(dir.getProtocol())) return l;
        String[] names = new File(dir.getPath()).list();
        if (names == null) return l;
        java.util.Arrays.sort(names);
        for (String n : names) {
            if (!n.endsWith(".class") || n.contains("$")) continue;
            try {
                Class<?> c = Class.forName(API_PACKAGE + "." + n.substring(0, n.length() - 6));
                if (c.isInterface()) l.add(c);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return l;
    }
}
