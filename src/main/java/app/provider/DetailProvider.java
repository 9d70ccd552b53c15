/*
 * Supplies a chart Detail object to callers through getDetail.
 */
package app.provider;

import chart.Detail;

public interface DetailProvider {
    Detail getDetail();
}
