// Stand-in for the Highcharts Android library, which no registry serves: only what the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

/** When a responsive rule applies. */
public class HICondition {
    private Number maxWidth;

    public Number getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(Number maxWidth) {
        this.maxWidth = maxWidth;
    }
}
