package com.melvaza.api.filesys;

import com.melvaza.api.utility.IWIllegalException;
import com.melvaza.api.utility.IWInvalidException;

/*******************************************************************************
 * <p/>
 * Utility functions for working with paths in areas.
 *
 */
@SuppressWarnings("serial")
public final class IWPath
	{
    /**
     * Thrown if path is not a legal path
     */
    public static class IllegalException extends IWIllegalException {
      protected String path;
      /**
       * code is accepted but not stored. getPath returns the string passed in.
       */
      public IllegalException(int code, String path) {
        super("Illegal path: \"" + path  + "\".");
        this.path = path;

      }
      public String getPath() { return this.path; }
    }

    /**
     * Thrown if an a sub-path cannot be extracted from a path.
     */
    public static class ExtractSubPathException extends RuntimeException
        {
        protected String path;
        public ExtractSubPathException(int code, String path) {
          super("Cannot extract sub path from: \"" + path  + "\".");
          this.path = path;
        }
        public String getPath() { return this.path; }
        }

    /**
     * Thrown if path is not an absolute path.
     */
    public static class NotAbsoluteException extends IWInvalidException {
      protected String path;
      public NotAbsoluteException(int code, String path) {
        super("Path is not absolute: \"" + path  + "\".");
        this.path = path;
      }
      public String getPath() { return this.path; }
    }

    public static final char nameExtensionDelimiterChar = '.';
    public static final char slashDelimiterChar = '/';
    public static final char backslashDelimiterChar = '\\';
    public static final String nameExtensionDelimiterString = ".";
    public static final String slashDelimiterString = "/";
    public static final String backslashDelimiterString = "\\";

    /**
     * Bit 0x01 of mode picks the backslash delimiter. The helpers below choose delimiters and host
     * prefixes from this bit alone.
     */
    public static final int smDelimiterBackslash = 0x01;

    /**
     * For sub-commands that do string comparisons. Leave this flag off to
     * compare case-insensitive. Turn this flag on to compare case-sensitive.
     */
    public static final int smInputCaseSensitive = 0x02;

    public static final int smOutputLongHost = 0x04;
    public static final int smOutputShortHost = 0x08;

    /**
     * Work area indicator for relative file system
     */
    private static final int smWorkAreaCollectionPlaceHolder = 0x10;

    /**
     * Branch edition indicator for relative file system
     */
    private static final int smBranchEditionCollectionPlaceHolder = 0x20;

    /**
     * Staging edition indicator for relative file system.
     */
    private static final int smStagingEditionCollectionPlaceHolder = 0x40;

    /**
     * Specifies the check-point collection place holder
     */
    private static final int smCheckpointCollectionPlaceHolder = 0x80;

    /**
     * Designates an explicit staging area.
     */
    private static final int smStagingExplicit = 0x0100;
    /**
     * Designates that the special path component prefix for this area root
     * is included on output.
     */
    private static final int smAreaRootExplicit = 0x0200;

    /**
     * Set when either host output form is wanted.
     */
    public static final int smOutputHost = smOutputShortHost | smOutputLongHost;

    public static final int smStandard = 2139095350;

    public static final int smWindowsStandard = 2139095349;

    private static final String workareaPlaceholder = "WORKAREA";
    private static final String stagingPlaceholder = "STAGING";
    private static final String editionPlaceholder = "EDITION";

    // Functions:

public static char getDelimiterChar(int mode)
    {
    return (mode & smDelimiterBackslash) == smDelimiterBackslash ?
           backslashDelimiterChar : slashDelimiterChar;
    }

/**
 * Returns the delimiter the mode does not use, so callers can detect a path that mixes separators.
 */
static char getBadDelimiterChar(int mode)
    {
    return (mode & smDelimiterBackslash) != smDelimiterBackslash ?
           backslashDelimiterChar : slashDelimiterChar;
    }

static String getHostPrefix(int mode)
    {
    return (mode & smDelimiterBackslash) == smDelimiterBackslash ?
           "\\\\" : "//";
    }

/**
 * The double delimiter of the other style. Finding it in a path means the host prefix used the
 * wrong separator.
 */
static String getBadHostPrefix(int mode)
    {
    return (mode & smDelimiterBackslash) != smDelimiterBackslash ?
           "\\\\" : "//";
    }

public static String getDelimiterString(int mode)
    {
    return (mode & smDelimiterBackslash) == smDelimiterBackslash ?
           backslashDelimiterString : slashDelimiterString;
    }

/**
 * A well-formed path is one in which only the correct path separator character
 * is used and if a host prefix is given it is used correctly.
 */
public static boolean isLegal(int mode, String src)
    {
    // Rules: no other-style host prefix anywhere, a correct host prefix only at index 0, and no
    // trailing delimiter except on the root. With slashes, "", "/" and "//h/a" pass, while "/a/"
    // and "/a//b" fail.
    boolean legal = true;
    String correctHostPrefix;
    String badHostPrefix;
    char correctDelimiterChar;
    
    correctDelimiterChar = (mode & smDelimiterBackslash) == smDelimiterBackslash ? backslashDelimiterChar : slashDelimiterChar;
            
    correctHostPrefix = (mode & smDelimiterBackslash) == smDelimiterBackslash ? "\\\\" : "//";
    badHostPrefix = (mode & smDelimiterBackslash) != smDelimiterBackslash ? "\\\\" : "//";
    
    
    int badPrefixPos = src.indexOf(badHostPrefix, 0);
    if (badPrefixPos != -1)
        legal = false;
   
    int srcLen = src.length();
    // lastIndexOf finds the final host prefix, so a doubled delimiter anywhere after index 0 makes
    // the path illegal.
    int hostPrefixPos = src.lastIndexOf(correctHostPrefix);
    
    // Path can contain at most one host.
    if (hostPrefixPos > 0)
        legal = false;
    
    if (srcLen != 0 && src.charAt(srcLen-1) == correctDelimiterChar && srcLen != 1)
        legal = false;
    
    return legal;
    }

public static boolean isAbsolute(int mode, String src)
    {
    char delimiterChar;
    String hostPrefix;
    
    int srcLen = src.length();
    
    delimiterChar = (mode & smDelimiterBackslash) == smDelimiterBackslash ? backslashDelimiterChar : slashDelimiterChar;
            
    hostPrefix = (mode & smDelimiterBackslash) == smDelimiterBackslash ? "\\\\" : "//";
    
    boolean is_absolute;
    // With slashes, "" and "a/b" are relative and "/", "/a" and "//h/a" are absolute. "//" and
    // "///x" are not absolute, because two delimiters open a host prefix that needs a name.
    switch (srcLen)
        {
        case 0: 
            is_absolute = false;
            break;
        case 1:
            if (src.charAt(0) == delimiterChar)
                is_absolute = true;
            else
                is_absolute = false;
            break;
        case 2:
            if (src.charAt(0) == delimiterChar && src.charAt(1) != delimiterChar)
                is_absolute = true;
            else
                is_absolute = false;
            break;
        default:
            if (src.startsWith(hostPrefix, 0))
                {
                // Length is at least 3 here, so charAt(2) exists. A third delimiter means an empty
                // host name.
                if (src.charAt(2) != delimiterChar)
                    is_absolute = true;
                else
                    is_absolute = false;
                }
            else if (src.charAt(0) == delimiterChar)
                is_absolute = true;
            else
                is_absolute = false;
            break;
        }
    
    return is_absolute;
    }

public static boolean equals(int mode,String src1, String src2)
    {
    boolean caseSensitive;
    int src1Host;
    int src2Host;
    
    
    char delimiterChar = getDelimiterChar(mode);
    
    int src1Len = src1.length();
    // The host offset is where the host part ends: 0 without a host, the next delimiter after the
    // name, or the length when the path is only a host. For "//h/a" it is 3.
    if (src1Len <= 2 || src1.charAt(0) != delimiterChar || src1.charAt(1) != delimiterChar)
        src1Host = 0;
    else
        {
        src1Host = src1.indexOf(delimiterChar, 2);
        if(src1Host == -1)
        src1Host = src1Len;
        }

    int src2Len = src2.length();
    if (src2Len <= 2 || src2.charAt(0) != delimiterChar || src2.charAt(1) != delimiterChar)
        src2Host = 0;
    else
        {
        src2Host = src2.indexOf(delimiterChar, 2);
        if (src2Host == -1)
        src2Host = src2Len;
        }
    
    boolean comparison;

    caseSensitive = (mode & smInputCaseSensitive) != 0 ? true : false;
    // Equal host offsets, including both 0, compare the whole strings. Otherwise only the text
    // from each offset on is compared, so "//h/a" equals "/a".
    if (src1Host == src2Host)
        {
        comparison = caseSensitive ? src1.equals(src2) : src1.equalsIgnoreCase(src2);
        }
    else
        {
        if (src1Len - src1Host == src2Len - src2Host)
            comparison = src1.regionMatches(caseSensitive ? false: true,src1Host, src2, src2Host,src1Len - src1Host);
        else 
            comparison = false;
        }

    return comparison;
    }

/**
 * Returns src without a trailing delimiter unless src is a root.
 */
public static String trimTrailingDelimiter(int mode, String src)
    {
    char delimiterChar;
    String hostPrefix;
    String result;

    // Uses the other style's host prefix, so mixed-separator paths are rejected before trimming.
    hostPrefix = getBadHostPrefix(mode);

    int srcLen = src.length();

    delimiterChar = (mode & smDelimiterBackslash) == smDelimiterBackslash ? backslashDelimiterChar : slashDelimiterChar;

    // Is there a bad host prefix?
    if ( src.indexOf(hostPrefix, 0) != -1 )
        throw new IllegalException(0,src);

    // Only one trailing delimiter is removed: "/a/" gives "/a" and "/a//" gives "/a/". "" and "/"
    // come back unchanged.
    if (srcLen == 0)
        result = src;
    else if (src.charAt(srcLen - 1) != delimiterChar)
        result = src;
    // Special Case: If src is a root, then do not trim it.
    else if (srcLen == 1)
        result = src;
    else
        result = src.substring(0, srcLen-1);

    return result;
    }

/**
 * Pulls just the host name part out of src and returns it as a String.
 */
public static String extractHostName(int mode, String src)
                                        throws NotAbsoluteException, IllegalException
    {
    int lastChar;
    String str;
    int srcLen;

    char delimiterChar = getDelimiterChar(mode);

    srcLen = src.length();

    // With slashes, "//h/a" and "//h" give "h", and "/" and "/a" give null. "//" and "///a" are
    // illegal, and "" and "a" are not absolute.
    if (srcLen == 0 || src.charAt(0) != delimiterChar)
        throw new NotAbsoluteException(0,src);

    // Special Case: If src is a root, then there is no host name.
    if (srcLen == 1 || src.charAt(1) != delimiterChar)
            str = null;
    else if (srcLen == 2 || src.charAt(2) == delimiterChar)
        throw new IllegalException(0,src);
    else
        {
        lastChar = src.indexOf(delimiterChar, 2);
        if (lastChar == -1)
            lastChar = srcLen;
        str = src.substring(2, lastChar);
        }
    return str;
    }


/**
 * Adds/replaces hostName in src's path. If src currently starts with a host name,
 * then it is replaced with hostName. If src currently does not start with a
 * host name, then hostName is added.
 *
 * errors: NotAbsoluteException, IllegalException
 */
public static String applyHostName(int mode, String src, String hostName)
                                        throws NotAbsoluteException, IllegalException
    {
    char delimiterChar;
    int lastChar;
    String newpath;
    int srcLen;

    delimiterChar = getDelimiterChar(mode);

    // With slashes and host h, "/" becomes "//h", "/a" becomes "//h/a", and "//old/a" becomes
    // "//h/a". "///a" is rejected because its host is empty.
    srcLen = src.length();

    // Make sure that they didn't try for a multiple hosts in hostName.
    if (hostName.indexOf(delimiterChar) != -1)
        throw new IllegalException(0,hostName);

    // Check for an absolute non-empty src.
    if (srcLen == 0 || src.charAt(0) != delimiterChar)
        throw new NotAbsoluteException(0,src);

    // Special Case: If src is a root, then add a host name.
    if (srcLen == 1)
         newpath = "" + delimiterChar + delimiterChar + hostName;
    else if (src.charAt(1) != delimiterChar)
        newpath = "" + delimiterChar + delimiterChar + hostName + src;
    else
        {
        // Check for multiple host error.
        if (srcLen > 2 && src.charAt(1) == delimiterChar &&
            src.charAt(2) == delimiterChar)
            {
            throw new IllegalException(0,src);
            }

        // lastChar ends the existing host name, or equals the length when src is only a host.
        lastChar = src.indexOf(delimiterChar, 2);
        if (lastChar == -1)
            lastChar = srcLen;
        // Compares the existing host with hostName. When they are equal src is returned without
        // rebuilding.
        if (src.substring(2, lastChar).equals(hostName))
            {
            // Reuse of original.
            newpath = src;
            }
        else
            newpath = "" + delimiterChar + delimiterChar + hostName +
                src.substring(lastChar);
        }

    return newpath;
    }

/**
 * Removes the host name part of src.
 * src should start with at least one delimiter. If it contains a host
 * name then it must have the form: //host/
 */
public static String trimHostName(int mode,String src)
                throws NotAbsoluteException, IllegalException
    {
    int lastChar;
    char delimiterChar;
    int srcLen;
    String str = "";

    delimiterChar = getDelimiterChar(mode);

    // With slashes, "//h/a" gives "/a", and "/" and "/a" come back unchanged. "//h" and "//" are
    // illegal, and "a" is not absolute. Longer paths without a leading double delimiter are
    // returned as given.
    srcLen = src.length();

    if ( src.equals("") )
        throw new NotAbsoluteException(0,str);
    else if (srcLen > 2)
        {
        if (src.charAt(0) != delimiterChar ||
            src.charAt(1) != delimiterChar)
            {
            str = src;
            }
        else
            {
            lastChar = src.indexOf(delimiterChar, 2);
            if (lastChar == -1)
                {
                // Input is hostname only with no path.
                throw new IllegalException(0, "");
                }
            else
                {
                // Keeps the delimiter that ended the host, so the result stays absolute.
                str = src.substring(lastChar);
                }
            }
        }
    else
        {
        switch (srcLen)
            {
            case 1:
                if (src.charAt(0) == delimiterChar)
                    {
                    str = src;
                    }
                else
                    throw new NotAbsoluteException(0,src);
                break;

            case 2:
                if (src.charAt(0) == delimiterChar)
                    {
                    if (src.charAt(1) == delimiterChar)
                        throw new IllegalException(0,src);
                    else
                        {
                        str = src;
                        break;
                        }
                    }
                else
                    throw new IllegalException(0,src);
            }

        if (srcLen == 2 && src.charAt(0) == delimiterChar && src.charAt(1) == delimiterChar)
            {
            // Input is hostname only with no path.
            throw new IllegalException(0,src.substring(0,1));
            }
        if ( src.charAt(0) == delimiterChar )
            {
            str = src;
            }
        }

    return str;
    }

/**
 * Extracts the text after the last delimiter of path. Fails if path
 * contains no delimiter. For "/a" and for "a/b" it produces the last name, "a"
 * and "b".
 */
public static String extractLastName(int mode, String path)
                                throws ExtractSubPathException
    {
    String newpath;
    char delimiterChar;
    int lastChar;

    delimiterChar = getDelimiterChar(mode);

    lastChar = path.lastIndexOf(delimiterChar);
    if (lastChar <= 1)
        {
        if (lastChar == -1)
            throw new ExtractSubPathException(0,path);
        else if (lastChar == 0)
            newpath = path.substring(1);
        else if (path.charAt(0) != delimiterChar)
            newpath = path.substring(2);
        else
            {
            // A last delimiter at index 1 after a leading delimiter is an empty host prefix, which
            // has no name to extract.
            throw new ExtractSubPathException(0,path);
            }
        }
    else
        newpath = path.substring(lastChar+1);

    return newpath;
    }

/**
 * Extracts all path components, except for the last one, from path. Requires
 * that the last component isn't a root.
 */
public static String extractParentSubPath(int mode, String path)
                                throws ExtractSubPathException
    {
    String newpath;

    char delimiterChar = getDelimiterChar(mode);

    // With slashes, "/a/b" gives "/a", "/a" gives the root "/", "a/b" gives "a" and "//h/a" gives
    // "//h". "a" and "//h" throw.
    int lastChar = path.lastIndexOf(delimiterChar);
    if (lastChar <= 1)
        {
        if (lastChar == -1)
            throw new ExtractSubPathException(0,path);
        else if (lastChar == 0)
            newpath = getDelimiterString(mode);
        else if (path.charAt(0) != delimiterChar)
            newpath = path.substring(0,1);
        else
            {
            throw new ExtractSubPathException(0,path);
            }
        }
    else
        newpath = path.substring(0,lastChar);

    return newpath;
    }

/**
 * If path starts with prefix, then it removes the prefix and the delimiter
 * following it. If path does not start with prefix, then it throws
 * an ExtractSubPathException.
 *
 * This function is most often used to remove a leading portion of a path. An
 * empty string is returned if prefix consumes all of path.
 */
public static String extractSubPathWithoutPrefix(int mode,String path, String prefix)
                                throws ExtractSubPathException
    {
    String newpath;
    char delimiterChar;
    int pathLen;
    int prefixLen;

    delimiterChar = getDelimiterChar(mode);

    pathLen = path.length();
    prefixLen = prefix.length();

    // A prefix must end on a component boundary: with prefix "/a", "/a/b" gives "b" but "/ab"
    // throws. Prefix "/" turns "/a/b" into "a/b" but rejects "//h/a".
    if (prefixLen == 0)
        newpath = path;
    else if (!path.startsWith(prefix))
        throw new ExtractSubPathException(0,path);
    else if (prefixLen == pathLen)
        newpath = "";
    else if (prefixLen == 1 && prefix.charAt(0) == delimiterChar)
        {
        // path is longer than the prefix here, so charAt(1) exists. A second delimiter marks a
        // host path.
        if (path.charAt(1) == delimiterChar)
            {
            throw new ExtractSubPathException(0,path);
            }
        newpath = path.substring(1);
        }
    else
        {
        if (path.charAt(prefixLen) != delimiterChar)
            throw new ExtractSubPathException(0,path);
        newpath = path.substring(prefixLen+1);

        }

    return newpath;
    }

/**
 * If path ends with suffix, then it removes the suffix and the delimiter
 * preceding it. If path does not end with suffix, then it throws
 * ExtractSubPathException.
 *
 * 1) If the resulting path would be root and there are two delimiters
 *    between root and suffix then it is not valid for this function.
 *
 * An empty string is returned if suffix consumes all of path.
 */
public static String extractSubPathWithoutSuffix(int mode,String path, String suffix)
        throws ExtractSubPathException
    {
    String newpath;
    char delimiterChar;
    int pathLen;
    int suffixLen;
    int index;

    delimiterChar = getDelimiterChar(mode);

    pathLen = path.length();
    suffixLen = suffix.length();
    if (suffixLen == 0)
        {
        newpath = path;
        }
    else if ( !path.endsWith(suffix) )
        throw new ExtractSubPathException(0,path);
    else if (suffixLen == pathLen)
        {
        newpath = "";
        }
    else
        {
        // Check for delimiter preceeding suffix.
        index = pathLen-suffixLen-1;
        // index is where the delimiter before suffix must sit. For "/a/b" with suffix "b" it is 2,
        // giving "/a".
        if (path.charAt(index) != delimiterChar)
            throw new ExtractSubPathException(0,path);

        // A delimiter at 0 leaves the root, so "/b" with "b" gives "/". A second delimiter at 1
        // would make a host path and is rejected.
        if (index == 0)
            {
            if (path.charAt(1) == delimiterChar)
                throw new ExtractSubPathException(0,path);
            else
                newpath = getDelimiterString(mode);
            }
        else if (index == 1)
            {
            // Delimiter at 1: "a/b" with "b" gives "a", but "//b" throws as a host path.
            if (path.charAt(0) == delimiterChar)
                throw new ExtractSubPathException(0,path);
            else
                newpath = path.substring(0, 1);
            }
        else
            newpath = path.substring(0, index);
        }

    return newpath;
    }

/**
 * Appends the path, relPath, onto the tail of base.
 * @param base is the base path. Base can be any legal path,
 * including a relative path. If base is "", then relPath is returned.
 *
 * @param relPath is a relative path. If it is "", then base is returned.
 * It must not start with a delimiter or contain the wrong delimiter.
 *
 */
public static String addRelPath(int mode, String base, String relPath)
    {
    String newpath;

    // With slashes, "" and "b" give "b", "/" and "b" give "/b", and "/a" and "b" give "/a/b".
    // Throws if base holds the other style's host prefix, or if relPath starts with a delimiter or
    // holds a backslash.
    String hostPrefix = getBadHostPrefix(mode);

    char delimiterChar = getDelimiterChar(mode);
    char delimiterChar2 = getBadDelimiterChar(mode);

    int baseLen = base.length();
    int relPathLen = relPath.length();

    // Is there a bad host prefix?
    if ( base.indexOf(hostPrefix, 0) != -1 )
        throw new IllegalException(0,base);

    // Is there a mixture of slashes/backslashes?
    // Also, one can't simply append an absolute path.
    if (relPath.indexOf(delimiterChar2) != -1 || relPath.indexOf(delimiterChar) == 0)
        {
        throw new IllegalException(0,base);
        }

    if (baseLen == 0)
        {
        newpath = relPath;
        }
    // An empty relative component leaves base unchanged.
    else if (relPath.equals(""))
        {
        newpath = base;
        }
    // Is base a root?
    else if (base.length() == 1 &&
             base.charAt(0) == delimiterChar)
        newpath = base + relPath;
    // Does the relPath already contain a root?
    else if (relPathLen > 0 && relPath.charAt(0) == delimiterChar)
        newpath = base + relPath;
    else
        newpath = base + delimiterChar + relPath;

    return newpath;
    }

/**
 * Cuts off the relative portion of the path, leaving only the path to
 * the area root.
 */
public static String extractAreaPath(int mode,String path)
        throws ExtractSubPathException
    {
    String pathToWA = "";
    char delimiterChar = getDelimiterChar(mode);

    int pathLen = path.length();
    int placeholderLen;

    // Placeholders are found as plain, case-sensitive substrings, checked in the order WORKAREA,
    // STAGING, EDITION, and the first one present wins. mode only selects the delimiter.
    int placeholderIndex = path.indexOf(workareaPlaceholder);

    // If the path contains a work area relative placeholder.
    if (placeholderIndex != -1)
        {
        placeholderLen = workareaPlaceholder.length();
        // The search starts one past the delimiter after WORKAREA, so the area name is kept:
        // "/x/WORKAREA/wa/dir" gives "/x/WORKAREA/wa". When no delimiter follows the name, the
        // path ends at the area and is returned whole.
        placeholderIndex = path.indexOf(delimiterChar,placeholderIndex+placeholderLen+1);
        pathToWA = placeholderIndex == -1 ? path : path.substring(0,placeholderIndex);
        }
    // If the path contains a staging placeholder.
    else if ((placeholderIndex = path.indexOf(stagingPlaceholder)) != -1)
        {
        placeholderLen = stagingPlaceholder.length();
        // No name follows this placeholder, so "/x/STAGING/dir" gives "/x/STAGING".
        pathToWA = path.substring(0,placeholderIndex+placeholderLen);
        }
    // If the path contains an edition placeholder.
    else if ((placeholderIndex = path.indexOf(editionPlaceholder)) != -1)
        {
        placeholderLen = editionPlaceholder.length();
        // As with WORKAREA, the edition name is kept: "/x/EDITION/e1/f" gives "/x/EDITION/e1".
        placeholderIndex = path.indexOf(delimiterChar,placeholderIndex+placeholderLen+1);
        pathToWA = placeholderIndex == -1 ? path : path.substring(0,placeholderIndex);
        }
    // If the path does not contain any relative placeholders.
    else
        throw new ExtractSubPathException(0,path);

    return pathToWA;
    }

/**
 * Returns a path that is relative to the root of the area.
 */
public static String extractAreaRelPath(int mode,String path)
        throws ExtractSubPathException
    {
    String pathToWA = "";
    char delimiterChar = getDelimiterChar(mode);

    int pathLen = path.length();
    int relPathIndex;
    int placeholderLen;

    int placeholderIndex = path.indexOf(workareaPlaceholder);

    // If the path contains a work area relative placeholder.
    if (placeholderIndex != -1)
        {
        placeholderLen = workareaPlaceholder.length();
        // Skips the area name, so "/x/WORKAREA/wa/dir/f" gives "dir/f".
        relPathIndex = path.indexOf(delimiterChar,placeholderIndex+placeholderLen+1);
        pathToWA = relPathIndex == -1 ? "" : path.substring(relPathIndex+1);
        }
    // If the path contains a staging placeholder.
    else if ( (placeholderIndex = path.indexOf(stagingPlaceholder)) !=-1)
        {
        placeholderLen = stagingPlaceholder.length();
        // Skips STAGING and the delimiter after it, so "/x/STAGING/dir/f" gives "dir/f".
        pathToWA  = path.substring(Math.min(pathLen, placeholderIndex+placeholderLen+1));
        }
    // If the path contains an edition placeholder.
    else if ((placeholderIndex = path.indexOf(editionPlaceholder)) != -1)
        {
        placeholderLen = editionPlaceholder.length();
        relPathIndex = path.indexOf(delimiterChar, placeholderIndex+placeholderLen+1);
        pathToWA = relPathIndex == -1 ? "" : path.substring(relPathIndex+1);
        }
    // If the path does not contain any relative placeholders.
    else
        throw new ExtractSubPathException(0,path);

    return pathToWA;
    }

    /**
     * Only static members, so no instances are made.
     */
    private IWPath() {}
    }
