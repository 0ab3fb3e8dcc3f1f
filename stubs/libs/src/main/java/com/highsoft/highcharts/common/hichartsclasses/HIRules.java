// Stand-in for the Highcharts Android library, which no registry serves: only what the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

import java.util.HashMap;

/** The options to apply when the condition holds. */
public class HIRules {
    private HICondition condition;
    private HashMap<String, Object> chartOptions;

    public HICondition getCondition() {
        return condition;
    }

    public void setCondition(HICondition condition) {
        this.condition = condition;
    }

    public HashMap<String, Object> getChartOptions() {
        return chartOptions;
    }

    public void setChartOptions(HashMap<String, Object> chartOptions) {
        this.chartOptions = chartOptions;
    }
}
