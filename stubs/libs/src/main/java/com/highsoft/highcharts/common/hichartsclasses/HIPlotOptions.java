// Stand-in for the Highcharts Android library, which no registry serves: only what the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

/** The options every series of the chart shares. */
public class HIPlotOptions {
    private HISeries series;

    public HISeries getSeries() {
        return series;
    }

    public void setSeries(HISeries series) {
        this.series = series;
    }
}
