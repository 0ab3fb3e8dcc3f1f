// Stand-in for the collapsible calendar library's event model, which no registry serves: only what
// the app uses.
package com.github.gfranks.collapsible.calendar.model;

import org.joda.time.LocalDate;

/** An event that a collapsible calendar shows on its day. */
public abstract class CollapsibleCalendarEvent {

    public abstract LocalDate getCollapsibleEventLocalDate();
}
