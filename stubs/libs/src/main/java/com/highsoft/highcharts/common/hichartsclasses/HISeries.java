// Stand-in for the Highcharts Android library, which no registry serves: only what the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;
import java.util.ArrayList;

/** A series of points; its data are the points (numbers or maps of point fields). */
public class HISeries {
    private String cursor;
    private HIColor color;
    private HIPoint point;
    private HILabel label;
    private ArrayList<?> data;

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public HIColor getColor() {
        return color;
    }

    public void setColor(HIColor color) {
        this.color = color;
    }

    public HIPoint getPoint() {
        return point;
    }

    public void setPoint(HIPoint point) {
        this.point = point;
    }

    public HILabel getLabel() {
        return label;
    }

    public void setLabel(HILabel label) {
        this.label = label;
    }

    public ArrayList<?> getData() {
        return data;
    }

    public void setData(ArrayList<?> data) {
        this.data = data;
    }
}
