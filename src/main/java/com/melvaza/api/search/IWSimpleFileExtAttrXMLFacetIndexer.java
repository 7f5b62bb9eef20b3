package com.melvaza.api.search;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Use this class to have the connector index the extended attribute
 * metadata of a file.
 * <ul>
 *
 *   <li>If you wish for all keys to be indexed, set the value of the
 *   indexAll flag passed in to the constructor to
 *   <code>true</code>.</li>
 *
 *   <li>If you want the property for a key to be indexed, set the
 *   value of the indexAll flag you pass in to the constructor
 *   to <code>false</code> and then add the key into the map by
 *   using the setExtAttrFormatterMap method.</li>
 *
 * </ul>
 *
 * <p>If you do not wish
 * to alter the format of the property, specify
 * <code>IWIndexTextFormatter</code> as the value for the key. If
 * you wish to format the value, use one of the formatters found in the
 * <code>com.melvaza.api.search</code> package.
 *
 * <p>The actual string representation of the facet
 * looks something like this:
 *
 *<pre><code>
 *&lt;extended_attr&gt;
 *  &lt;partial_attrs&gt;
 *    &lt;key name="mydatakey1"&gt;
 *      &lt;text_type /&gt;
 *    &lt;/key&gt;
 *    &lt;key name="mydatakey2"&gt;
 *      &lt;numeric_type /&gt;
 *    &lt;/key&gt;
 *    &lt;key name="mydatakey3"&gt;
 *      &lt;xml_type /&gt;
 *    &lt;/key&gt;
 *    &lt;key name="mydatakey4"&gt;
 *      &lt;date_type format="yyyy"/&gt;
 *    &lt;/key&gt;
 *  &lt;/partial_attrs&gt;
 *&lt;/extended_attr&gt;
 * </code></pre>
 *
 * @see Subject
 * @see SubjectFacetIndexer
 * @see IWIndexFormatter
 */
public class IWSimpleFileExtAttrXMLFacetIndexer extends IWXMLIndex.SubjectFacetIndexer {

    /**
     * Keep this value fixed so instances serialized earlier still deserialize.
     */
    static final long serialVersionUID = -1078025459104493542L;

    //Server name: extended_attr
    private static final String tagName = "extended_attr";

    /**
     * Null until setExtAttrFormatterMap is called with a map. The caller's map is kept by
     * reference, so later changes to it show up here.
     */
    private Map formatterMap = null;
    private boolean indexAll = false;
    private IWIndexFormatter defaultFormatter = null;

    /**
     * @param indexAll set true to index all extended attributes, false
     *                 otherwise(then you can use setExtAttrFormatterMap to
     *                 specify what attributes need to be indexed).
     */
    public IWSimpleFileExtAttrXMLFacetIndexer(boolean indexAll) {
        // Fixed for the life of the instance, because only the constructor sets it.
        this.indexAll = indexAll;
    }

    /**
     * Returns the server name for the tag associated with the class.
     * Used in creating the XSLT style sheet that converts your search
     * result into an XML document.
     *
     * <p>To get at this tag in your XSLT style sheet, use an
     * expression as follows:
     *
     * <code>&lt;xsl:value-of select="extended_attr"/&gt;</code>
     */
    public static String getTag () {
        // The same name wraps the facet XML that toString builds.
        return tagName;
    }

    public Collection getSearchInfoCollection() {
        // With no map set, this returns an empty list without creating one.
        if (formatterMap == null) return new ArrayList(0);

        Collection infoList = new ArrayList(formatterMap.size());
        Iterator it = formatterMap.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            IWIndexFormatter fmtr = (IWIndexFormatter) formatterMap.get(key);
            // The attribute key is used both as the name and as the XPath of the search info.
            infoList.add(new SearchInfo(key, fmtr, key));  // Key as XPath
        }
        return infoList;
    }

    /**
     * Sets the key and IWIndexFormatter
     * pairs into the indexer.
     * The keys are the Meta Attribute Keys.
     *
     * <p>For example:
     * <p>
     *  IWIndexFormatter fmtr = new IWIndexTextFormatter();<br>
     *  indexer.setExtAttrFormatterMap( java.util.Collections.singletonMap( "key", fmtr ) );</p>
     * <p>or
     * <p>
     * Map fmtrMap = new HashMap();<br>
     *  fmtrMap.put("mydatakey1", new IWIndexTextFormatter());<br>
     *  fmtrMap.put("mydatakey2", new IWIndexNumberFormatter());<br>
     *  fmtrMap.put("mydatakey3", new IWIndexXMLFormatter(false));<br>
     *  fmtrMap.put("mydatakey4", new IWIndexDateFormatter("yyyy"));<br>
     *  indexer.setExtAttrFormatterMap(fmtrMap);</p>
     *
     * @param formatterMap Map of String (key of the Extended Attribute Key) as keys
     * and IWIndexFormatter objects as values.
     *
     * @throws IllegalArgumentException if one or more Object values are
     * not IWIndexFormatter classes.
     */
    public void setExtAttrFormatterMap(Map formatterMap) {
        // A null map is accepted and clears any earlier map. Every value is checked before
        // anything is stored, so a rejected map leaves the previous one in place. A null value
        // also fails instanceof and is rejected. A key that is not a String fails the cast with
        // ClassCastException.
        if (formatterMap != null) {
            Iterator it = formatterMap.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                if (! (formatterMap.get(key) instanceof IWIndexFormatter)) {
                    throw new IllegalArgumentException("value for key: " +
                                                         key +
                                                         "is not an IWIndexFormatter type.");
                }
            }
        }

        this.formatterMap = formatterMap;
    }


    protected boolean indexAllKeys() {
        return indexAll;
    }

    protected Map getFormatterMap() {
        // Created lazily so callers never see null. After this call, getSearchInfoCollection sees
        // an empty map instead of null.
        if (formatterMap == null) formatterMap = new HashMap(0);
        return formatterMap;
    }

    protected IWIndexFormatter getDefaultFormatter() {
        // Created on first use, and the same text formatter instance is then returned every time.
        if (defaultFormatter == null) {
            defaultFormatter = new IWIndexTextFormatter();
        }
        return defaultFormatter;
    }

    /**
     * Determines if two IWSimpleFileExtAttrXMLFacetIndexer instances
     * contain the same contents.  This includes the set of
     * Formatter Classes keyed by the KeyNames, the date patterns of
     * date formatters, as well as whether the indexAllKeys switch is
     * on or off.
     *
     * @param indexer an instance of IWSimpleFileExtAttrXMLFacetIndexer.
     *
     * @return <code>true</code> if the two indexers have the exact same
     * contents; otherwise, <code>false</code>
     */
    public boolean equals(IWSimpleFileExtAttrXMLFacetIndexer indexer) {

        // The argument must not be null. This method takes the concrete type, so Java only picks
        // it when the argument's static type is this class. Indexers whose indexAll flags differ
        // are never equal.
        if ((indexAllKeys() && !indexer.indexAllKeys()) ||
            (!indexAllKeys() && indexer.indexAllKeys()))
            {
                return false;
            }

        // Both calls may create empty maps as a side effect, so an unset map and an empty map
        // compare equal.
        Map thisFormatterMap = getFormatterMap();
        Map indexerFormatterMap = indexer.getFormatterMap();

        // Make sure both maps are the same size
        if (indexerFormatterMap.size() != thisFormatterMap.size())
            {
                return false;
            }

        // Get the class from these two maps and ensure both
        // values are of the same type.
        Iterator keyIter = thisFormatterMap.keySet().iterator();
        while (keyIter.hasNext())
            {
                Object thisKey = keyIter.next();
                // indexerKey holds the other indexer's formatter for the same key, not a key. With
                // equal sizes, finding every key here means the key sets match.
                Object indexerKey = indexerFormatterMap.get(thisKey);
                if (indexerKey == null)
                    {
                        // A quick test...
                        return false;
                    }

                Object thisValue = thisFormatterMap.get(thisKey);
                // Formatters for a key must be the same class. Beyond the class, only date
                // formatters are compared further, by their localized pattern.
                if (thisValue.getClass().getName() !=
                    indexerKey.getClass().getName())
                    {
                        return false;
                    }
                else if (thisValue instanceof IWIndexDateFormatter)
                    {
                        String thisDatePattern =
                            ((IWIndexDateFormatter)thisValue).getLocalizedFormatPattern();
                        String indexerDatePattern =
                            ((IWIndexDateFormatter)indexerKey).getLocalizedFormatPattern();
                        if (!thisDatePattern.equals(indexerDatePattern))
                            {
                                return false;
                            }
                    }
            }
        return true;
    }


    /**
     * The result has the shape shown in the class comment. indexAll picks all_attrs or
     * partial_attrs as the wrapper, and mapped keys are listed in either case.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();

        sb.append("<").append(getTag()).append(">");
        if (indexAllKeys()) {
            sb.append("<all_attrs>");
        } else {
            sb.append("<partial_attrs>");
        }

        // Keys come out in the map's own iteration order, which a HashMap does not fix.
        Iterator itr = getFormatterMap().keySet().iterator();
        while (itr.hasNext()) {
            String key = (String)itr.next();
            sb.append("<key name=\"").append(key).append("\">");
            IWIndexFormatter formatter =
                (IWIndexFormatter)getFormatterMap().get(key);
            // The checks are independent, not else-if. A formatter matching none of these classes
            // leaves the element empty, e.g. <key name="k"></key>.
            if (formatter instanceof IWIndexDateFormatter) {
                String theValue =
                    ((IWIndexDateFormatter)formatter).getLocalizedFormatPattern();
                sb.append("<date_type format=\"").append(theValue).append("\"/>");
            }
            if (formatter instanceof IWIndexNumberFormatter) {
                sb.append("<numeric_type />");
            }
            if (formatter instanceof IWIndexTextFormatter) {
                sb.append("<text_type />");
            }
            if (formatter instanceof IWIndexXMLFormatter) {
                sb.append("<xml_type />");
            }
            sb.append("</key>");
        }

        if (indexAllKeys()) {
            sb.append("</all_attrs>");
        } else {
            sb.append("</partial_attrs>");
        }
        sb.append("</").append(getTag()).append(">");

        return sb.toString();
    }
}
