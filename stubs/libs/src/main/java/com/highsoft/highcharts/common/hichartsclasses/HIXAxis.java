// Stand-in for the Highcharts Android library, which no registry serves: only what the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

import java.util.ArrayList;

/** The category axis. */
public class HIXAxis {
    private HITitle title;
    private ArrayList<String> categories;

    public HITitle getTitle() {
        return title;
    }

    public void setTitle(HITitle title) {
        this.title = title;
    }

    public ArrayList<String> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<String> categories) {
        this.categories = categories;
    }
}
