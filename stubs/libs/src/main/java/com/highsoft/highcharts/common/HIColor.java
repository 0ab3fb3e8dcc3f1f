// Stand-in for the Highcharts Android library, which no registry serves: only what the app calls.
package com.highsoft.highcharts.common;

/** A colour of the chart, kept in the CSS form the chart reads. */
public final class HIColor {
    private final String value;

    private HIColor(String value) {
        this.value = value;
    }

    public static HIColor initWithRGB(int red, int green, int blue) {
        return new HIColor("rgb(" + red + "," + green + "," + blue + ")");
    }

    public static HIColor initWithHexValue(String hex) {
        return new HIColor("#" + hex);
    }

    @Override
    public String toString() {
        return value;
    }
}
