// Stand-in for the Highcharts Android library, which no registry serves: only what the app calls.
package com.highsoft.highcharts.common.hichartsclasses;

import java.util.ArrayList;

/** Rules that change the options for small charts. */
public class HIResponsive {
    private ArrayList<HIRules> rules;

    public ArrayList<HIRules> getRules() {
        return rules;
    }

    public void setRules(ArrayList<HIRules> rules) {
        this.rules = rules;
    }
}
