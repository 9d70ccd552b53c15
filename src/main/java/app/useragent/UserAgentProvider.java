/*
 * Builds a user-agent string of name/version pairs separated by spaces. The pairs from the
 * LibraryInfo set given at construction are joined once into baseUserAgent. getUserAgent appends
 * the registry's pairs, joined again on every call, so the registry's contents at call time are
 * included.
 */
package app.useragent;

import java.util.Iterator;
import java.util.Set;

import r8.q_2;

public class UserAgentProvider implements UserAgentSource {

    public final String baseUserAgent;
    public final UserAgentRegistry registry;

    public UserAgentProvider(Set<LibraryInfo> components, UserAgentRegistry registry) {
        this.baseUserAgent = joinAgents(components);
        this.registry = registry;
    }

    public static r8.d_2 component() {
        return r8.d_2.c(UserAgentSource.class)
                .b(q_2.j(LibraryInfo.class))
                .e(container -> createFromContainer(container))
                .d();
    }

    public static UserAgentSource createFromContainer(r8.e_2 container) {
        return new UserAgentProvider(
                container.d(LibraryInfo.class), UserAgentRegistry.create());
    }

    /**
     * For example, names a and b with versions 1 and 2 give "a/1 b/2", while an empty set gives an
     * empty string. The set's iteration order decides the order of the pairs.
     */
    public static String joinAgents(Set<LibraryInfo> components) {
        StringBuilder identifier = new StringBuilder();
        Iterator<LibraryInfo> componentIterator = components.iterator();
        while (componentIterator.hasNext()) {
            LibraryInfo component = componentIterator.next();
            identifier.append(component.getLibraryName());
            identifier.append('/');
            identifier.append(component.getVersion());

            if (componentIterator.hasNext()) {
                identifier.append(' ');
            }
        }
        return identifier.toString();
    }

    @Override
    public String getUserAgent() {
        if (registry.getComponents().isEmpty()) {
            return baseUserAgent;
        }
        return baseUserAgent + " " + joinAgents(registry.getComponents());
    }
}
