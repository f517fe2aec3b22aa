package app.filter;

import java.util.List;

/**
 * Subclasses define the matching rule; lists are raw, untyped List values.
 */
public abstract class ListFilter {

    /** Returns the entries of the given list that match the filter text. */
    public abstract List filter(List m, String filter);
}
