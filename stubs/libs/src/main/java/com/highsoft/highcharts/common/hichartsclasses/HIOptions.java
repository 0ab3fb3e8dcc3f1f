// Stand-in for the Highcharts Android library, which no registry serves: only what the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

import java.util.ArrayList;

/** The options of a chart, as a chart view is given them. */
public class HIOptions {
    private ArrayList<String> colors;
    private HIChart chart;
    private HITitle title;
    private ArrayList<HIYAxis> yAxis;
    private ArrayList<HIXAxis> xAxis;
    private HIExporting exporting;
    private HICredits credits;
    private HILegend legend;
    private HIPlotOptions plotOptions;
    private HITooltip tooltip;
    private HIResponsive responsive;
    private ArrayList<HISeries> series;

    public ArrayList<String> getColors() {
        return colors;
    }

    /**
     * Each setter here only stores its value. In the Highcharts library the setters also notify
     * observers, so a chart view that already shows these options redraws when one changes. In
     * this stub, only HIChartView.setOptions asks for a redraw.
     */
    public void setColors(ArrayList<String> colors) {
        this.colors = colors;
    }

    public HIChart getChart() {
        return chart;
    }

    public void setChart(HIChart chart) {
        this.chart = chart;
    }

    public HITitle getTitle() {
        return title;
    }

    public void setTitle(HITitle title) {
        this.title = title;
    }

    public ArrayList<HIYAxis> getYAxis() {
        return yAxis;
    }

    public void setYAxis(ArrayList<HIYAxis> yAxis) {
        this.yAxis = yAxis;
    }

    public ArrayList<HIXAxis> getXAxis() {
        return xAxis;
    }

    public void setXAxis(ArrayList<HIXAxis> xAxis) {
        this.xAxis = xAxis;
    }

    public HIExporting getExporting() {
        return exporting;
    }

    public void setExporting(HIExporting exporting) {
        this.exporting = exporting;
    }

    public HICredits getCredits() {
        return credits;
    }

    public void setCredits(HICredits credits) {
        this.credits = credits;
    }

    public HILegend getLegend() {
        return legend;
    }

    public void setLegend(HILegend legend) {
        this.legend = legend;
    }

    public HIPlotOptions getPlotOptions() {
        return plotOptions;
    }

    public void setPlotOptions(HIPlotOptions plotOptions) {
        this.plotOptions = plotOptions;
    }

    public HITooltip getTooltip() {
        return tooltip;
    }

    public void setTooltip(HITooltip tooltip) {
        this.tooltip = tooltip;
    }

    public HIResponsive getResponsive() {
        return responsive;
    }

    public void setResponsive(HIResponsive responsive) {
        this.responsive = responsive;
    }

    public ArrayList<HISeries> getSeries() {
        return series;
    }

    public void setSeries(ArrayList<HISeries> series) {
        this.series = series;
    }
}
