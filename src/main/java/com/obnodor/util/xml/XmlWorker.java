package com.obnodor.util.xml;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads XML documents.
 */
public class XmlWorker
{
	/**
	 * Parses an XML document.
	 * 
	 * @param pStream the stream with the document
	 * @return the document node
	 * @throws Exception if the document can't be read or parsed
	 */
	public XmlNode read(InputStream pStream) throws Exception
	{
		return new XmlNode(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(pStream));
	}
}
