/*
 * Supplies a chart Header object to callers through getHeader.
 */
package app.provider;

import chart.Header;

public interface HeaderProvider {
    Header getHeader();
}
