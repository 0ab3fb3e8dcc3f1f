// Stand-in for the Highcharts Android library, which no registry serves: only what the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

/** The subtitle of a chart. */
public class HISubtitle {
}
