package com.melvaza.api.search;

/**
 * Indexes the value of a facet as a date, read with the given date format pattern (for example
 * "yyyy-MM-dd").
 */
public class IWIndexDateFormatter extends IWIndexFormatter {

    static final long serialVersionUID = 4402525855716075956L;

    /**
     * Stored as given; it is not checked here.
     */
    private final String pattern;

    /**
     * @param pattern
     *            the date format pattern
     */
    public IWIndexDateFormatter(String pattern) {
        this.pattern = pattern;
    }

    /**
     * Returns the date format pattern given to the constructor. The facet indexers compare date
     * formatters by this pattern and write it into their XML form.
     *
     * @return the date format pattern
     */
    public String getLocalizedFormatPattern() {
        return pattern;
    }
}
