// Stand-in for the Highcharts Android library, which no registry serves: only what the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

/** A series drawn as a line. */
public class HILine extends HISeries {
}
