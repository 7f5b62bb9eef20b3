/*
 * Checks the static splitting helpers of IWPath directly, with no service, always passing path
 * style 0, which slash-delimited inputs use.
 */
package com.melvaza.api.filesys;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class IWPathTest
{
    /**
     * Style value passed to every helper below.
     */
    static final int SLASH = 0;

    @Test
    void extractLastNameGivesTheTextAfterTheLastDelimiter()
    {
        assertEquals("b", IWPath.extractLastName(SLASH, "a/b"));
        assertEquals("a", IWPath.extractLastName(SLASH, "/a"));
        // A path with no delimiter has no last name to extract.
        assertThrows(IWPath.ExtractSubPathException.class, () -> IWPath.extractLastName(SLASH, "ab"));
    }

    @Test
    void applyHostNameReplacesAnyOtherHost()
    {
        // A "//host" prefix is replaced by the given host, kept when equal, and added to a path
        // that has none.
        assertEquals("//hx/a", IWPath.applyHostName(SLASH, "//h/a", "hx"));
        assertEquals("//h/a", IWPath.applyHostName(SLASH, "//h/a", "h"));
        assertEquals("//h/a", IWPath.applyHostName(SLASH, "/a", "h"));
        // A host-only path with nothing after it still gets its host replaced.
        assertEquals("//hx", IWPath.applyHostName(SLASH, "//h", "hx"));
        // A relative path cannot take a host.
        assertThrows(IWPath.NotAbsoluteException.class, () -> IWPath.applyHostName(SLASH, "a", "h"));
    }

    @Test
    void areaPathAndAreaRelPathOfPathsEndingAtTheAreaOrBelowIt()
    {
        // Each row holds the input, the expected area path and the expected area-relative path;
        // the area is a child of WORKAREA or EDITION, or STAGING itself, and the relative part is
        // empty when the path ends at the area.
        String[][] cases = {
            {"/x/WORKAREA/wa", "/x/WORKAREA/wa", ""},
            {"/x/EDITION/e1", "/x/EDITION/e1", ""},
            {"/x/STAGING", "/x/STAGING", ""},
            {"/x/EDITION/e1/f", "/x/EDITION/e1", "f"}};
        for (String[] c : cases) {
            // The input path is passed as the message, so a failure names the row.
            assertEquals(c[1], IWPath.extractAreaPath(SLASH, c[0]), c[0]);
            assertEquals(c[2], IWPath.extractAreaRelPath(SLASH, c[0]), c[0]);
        }
        // A path with no area segment cannot be split.
        assertThrows(IWPath.ExtractSubPathException.class, () -> IWPath.extractAreaPath(SLASH, "/x/main/dir"));
        assertThrows(IWPath.ExtractSubPathException.class, () -> IWPath.extractAreaRelPath(SLASH, "/x/main/dir"));
    }
}
