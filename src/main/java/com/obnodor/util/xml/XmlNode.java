package com.obnodor.util.xml;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A node of an XML document: the document, an element or an attribute.
 */
public class XmlNode
{
	/** the DOM node */
	private Node nNode;
	
	/**
	 * Creates a new instance of XmlNode.
	 * 
	 * @param pNode the DOM node
	 */
	XmlNode(Node pNode)
	{
		nNode = pNode;
	}
	
	/**
	 * Gets the elements at a path such as "/classpath/classpathentry", from the document root.
	 * 
	 * @param pPath the element names, separated by '/'
	 * @return the elements, or an empty list if there are none
	 */
	public List<XmlNode> getNodes(String pPath)
	{
		List<Node> tNodes = new ArrayList<Node>();
		tNodes.add(nNode.getOwnerDocument() == null ? nNode : nNode.getOwnerDocument());
		
		for (String tName : pPath.split("/"))
		{
			if (tName.length() > 0)
			{
				List<Node> tChildren = new ArrayList<Node>();
				for (Node tNode : tNodes)
				{
					tChildren.addAll(getChildElements(tNode, tName));
				}
				tNodes = tChildren;
			}
		}
		
		List<XmlNode> tResult = new ArrayList<XmlNode>();
		for (Node tNode : tNodes)
		{
			tResult.add(new XmlNode(tNode));
		}
		return tResult;
	}
	
	/**
	 * Gets an attribute or, if there is no such attribute, the first child element with the given name.
	 * 
	 * @param pName the name
	 * @return the node, or null if there is none
	 */
	public XmlNode getNode(String pName)
	{
		if (nNode instanceof Element && ((Element)nNode).hasAttribute(pName))
		{
			return new XmlNode(((Element)nNode).getAttributeNode(pName));
		}
		
		List<Node> tChildren = getChildElements(nNode, pName);
		return tChildren.isEmpty() ? null : new XmlNode(tChildren.get(0));
	}
	
	/**
	 * Gets the child elements of a node with the given name.
	 * 
	 * @param pParent the parent node
	 * @param pName the element name
	 * @return the child elements in document order
	 */
	private static List<Node> getChildElements(Node pParent, String pName)
	{
		List<Node> tChildren = new ArrayList<Node>();
		for (Node tChild = pParent.getFirstChild(); tChild != null; tChild = tChild.getNextSibling())
		{
			if (tChild.getNodeType() == Node.ELEMENT_NODE && pName.equals(tChild.getNodeName()))
			{
				tChildren.add(tChild);
			}
		}
		return tChildren;
	}
	
	/**
	 * Gets the text of the node.
	 * 
	 * @return the attribute value or the element's text
	 */
	public String getValue()
	{
		return nNode.getTextContent();
	}
}
