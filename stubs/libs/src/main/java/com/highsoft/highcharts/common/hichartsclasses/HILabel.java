// Stand-in for the Highcharts Android library, which no registry serves: only what the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

/** The label of a series. */
public class HILabel {
    private Boolean connectorAllowed;

    public Boolean getConnectorAllowed() {
        return connectorAllowed;
    }

    public void setConnectorAllowed(Boolean connectorAllowed) {
        this.connectorAllowed = connectorAllowed;
    }
}
