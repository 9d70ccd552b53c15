/*
 * Empty marker interface: implementing it adds no members and only tags the type.
 */
package soldalix.utils;

public interface NoProguard {
}
