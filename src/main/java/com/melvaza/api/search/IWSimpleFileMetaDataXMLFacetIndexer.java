package com.melvaza.api.search;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Use this class to have the connector index the metadata xml of
 * an Melvaza file.
 * <ul>
 *   <li>If you construct the default IWSimpleFileMetaDataXMLFacetIndexer,
 *   don't specify the formatter and metadata string.</li>
 *   <li>A custom metadata string can be supplied by using the constructor
 *   <code>IWSimpleFileMetaDataXMLFacetIndexer(IWIndexFormatter formatter, String metadataString)</code></li>
 * </ul>
 *
 * @see Subject
 * @see SubjectFacetIndexer
 * @see IWIndexXMLFormatter
 */

public class IWSimpleFileMetaDataXMLFacetIndexer extends IWXMLIndex.SubjectFacetIndexer {

    /**
     * Keep this value fixed so instances serialized earlier still deserialize.
     */
    static final long serialVersionUID = 1617907021118656998L;

    //Server tag name: metadata
    private static final String tagName ="metadata";
    private IWIndexFormatter formatter = null;
    /**
     * Stays null when the default constructor is used.
     */
    private String metadataStr;

    /**
     * Default Constructor
     */
    public IWSimpleFileMetaDataXMLFacetIndexer(){
        // The default always uses the XML formatter, and the metadata string remains null.
        formatter = new IWIndexXMLFormatter(true);
    }

    /**
     * Constructor for overriding the meta data xml string.
     *
     *@param formatter IWIndexFormatter
     *       The formatter to use.
     *@param metadataStr String
     *       The xml string of a metadata file.
     */
    public IWSimpleFileMetaDataXMLFacetIndexer(IWIndexFormatter formatter, String metadataStr){
        // Neither argument is checked, so either one may be null.
        this.formatter = formatter;
        this.metadataStr = metadataStr;
    }

    /**
     * Returns the server tag name for the tag associated with the class.
     * Used in creating the XSLT style sheet that converts your search
     * result into an XML document.
     *
     * <p>To get at this tag in your XSLT style sheet, use an
     * expression as follows:
     *
     * <code>&lt;xsl:value-of select="metadata"/&gt;</code>
     */

    public static String getTag () {
        return tagName;
    }

    public Collection getSearchInfoCollection(){
        // This facet adds no per-key search info. Each call returns a new empty list.
        return new ArrayList(0); // empty specInfoCollection for this class.
    }

    protected IWIndexFormatter getFormatter(){
        return formatter;
    }

    protected String getMetadataString(){
        return this.metadataStr;
    }


}
